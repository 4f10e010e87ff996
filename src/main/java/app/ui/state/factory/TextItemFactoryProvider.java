/*
 * Creates a new TextItemFactory on each get(), and Instance holds one shared provider.
 */
package app.ui.state.factory;

public final class TextItemFactoryProvider implements t.a.a {
    @Override
    public Object get() {
        return new TextItemFactory();
    }

    public static final class Instance {
        public static final TextItemFactoryProvider instance = new TextItemFactoryProvider();
    }
}
