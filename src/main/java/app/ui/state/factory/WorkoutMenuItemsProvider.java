package app.ui.state.factory;

import app.platform.StringResources;

public final class WorkoutMenuItemsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> provider;

    public WorkoutMenuItemsProvider(javax.inject.Provider<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new menu factory from the provider's resources.
        return new WorkoutMenuItems((StringResources) this.provider.get());
    }
}
