/*
 * Hands out a new ToolbarStateFactory on every get() call, and the nested Instance holder keeps
 * one shared provider.
 */
package app.ui.state.factory;

public final class BuilderProvider implements t.a.a {
    @Override
    public Object get() {
        return new ToolbarStateFactory();
    }

    public static final class Instance {
        public static final BuilderProvider instance = new BuilderProvider();
    }
}
