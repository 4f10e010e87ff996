/*
 * Provider whose get returns a new PlaceholderState on every call. The nested Holder keeps one
 * shared factory, created in a static initializer.
 */
package app.ui.state.factory;

/**
 * Factory for creating only [PlaceholderState].
 */
public final class PlaceholderFactory implements t.a.a {


    @Override
    public Object get() {
        return new PlaceholderState();
    }

    public static final class Holder {

        public static final PlaceholderFactory instance;

        static {
            instance = new PlaceholderFactory();
        }
    }
}
