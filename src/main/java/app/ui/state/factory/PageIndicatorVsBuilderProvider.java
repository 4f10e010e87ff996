/*
 * Creates a new PageIndicatorVsBuilder on each get(), and Instance keeps one shared provider that
 * is built when Instance is first used.
 */
package app.ui.state.factory;

public final class PageIndicatorVsBuilderProvider implements t.a.a {
    @Override
    public Object get() {
        return new PageIndicatorVsBuilder();
    }

    public static final class Instance {
        public static final PageIndicatorVsBuilderProvider instance = new PageIndicatorVsBuilderProvider();
    }
}
