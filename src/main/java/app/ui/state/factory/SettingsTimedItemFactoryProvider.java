package app.ui.state.factory;

import app.content.data.SecondarySettingsStore;

public final class SettingsTimedItemFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SecondarySettingsStore> provider;

    public SettingsTimedItemFactoryProvider(javax.inject.Provider<SecondarySettingsStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new factory around the provider's settings store.
        return new SettingsTimedItemFactory((SecondarySettingsStore) this.provider.get());
    }
}
