/*
 * Provider whose get builds a new AddIconHolder on each call. The nested Holder keeps one shared
 * factory, created in its static initializer.
 */
package app.ui.state.factory;

/**
 * Factory for creating only [AddIconHolder].
 */
public final class AddIconHolderFactory implements t.a.a {

    @Override
    public Object get() {
        return new AddIconHolder();
    }

    public static final class Holder {

        public static final AddIconHolderFactory instance;

        static {
            instance = new AddIconHolderFactory();
        }
    }
}
