/*
 * Creates a new FancyButtonVsBuilder on each get(), and Instance keeps one provider that is built
 * when Instance is first used.
 */
package app.ui.state.factory;

public final class FancyButtonVsBuilderProvider implements t.a.a {
    @Override
    public Object get() {
        return new FancyButtonVsBuilder();
    }

    public static final class Instance {
        public static final FancyButtonVsBuilderProvider instance = new FancyButtonVsBuilderProvider();
    }
}
