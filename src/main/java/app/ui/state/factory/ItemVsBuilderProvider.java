/*
 * Creates a new ItemVsBuilder on each get(), and Instance holds one shared provider for callers.
 */
package app.ui.state.factory;

public final class ItemVsBuilderProvider implements t.a.a {
    @Override
    public Object get() {
        return new ItemVsBuilder();
    }

    public static final class Instance {
        public static final ItemVsBuilderProvider instance = new ItemVsBuilderProvider();
    }
}
