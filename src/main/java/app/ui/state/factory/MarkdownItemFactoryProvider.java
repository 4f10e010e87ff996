/*
 * Creates a new MarkdownItemFactory, which holds no state, on each get(), and Instance keeps one
 * shared provider.
 */
package app.ui.state.factory;

public final class MarkdownItemFactoryProvider implements t.a.a {
    @Override
    public Object get() {
        return new MarkdownItemFactory();
    }

    public static final class Instance {
        public static final MarkdownItemFactoryProvider instance = new MarkdownItemFactoryProvider();
    }
}
