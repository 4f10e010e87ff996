/*
 * Builds a new HintIcons on each get(), and Instance holds one shared provider.
 */
package app.ui.state.factory;

public final class ItemFactoryProvider implements t.a.a {
    @Override
    public Object get() {
        return new HintIcons();
    }

    public static final class Instance {
        public static final ItemFactoryProvider instance = new ItemFactoryProvider();
    }
}
