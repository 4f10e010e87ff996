/*
 * Creates a new SectionVsBuilder on each get(), and Instance keeps one provider for shared use.
 */
package app.ui.state.factory;

public final class SectionVsBuilderProvider implements t.a.a {
    @Override
    public Object get() {
        return new SectionVsBuilder();
    }

    public static final class Instance {
        public static final SectionVsBuilderProvider instance = new SectionVsBuilderProvider();
    }
}
