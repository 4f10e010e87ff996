/*
 * Builds a new WorkoutMenuItems on each get(), so each one gets fresh supplier fields, using the
 * StringResources that the wrapped provider returns at that call.
 */
package app.ui.state.factory;

import app.platform.StringResources;

public final class WorkoutMenuItemsProvider implements t.a.a {
    public final t.a.a<StringResources> provider;

    public WorkoutMenuItemsProvider(t.a.a<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new WorkoutMenuItems((StringResources) this.provider.get());
    }
}
