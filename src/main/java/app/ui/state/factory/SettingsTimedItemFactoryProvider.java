/*
 * Builds a new SettingsTimedItemFactory on each get(), passing it the SecondarySettingsStore that
 * the wrapped provider returns at that call, cast to that type.
 */
package app.ui.state.factory;

import app.content.data.SecondarySettingsStore;

public final class SettingsTimedItemFactoryProvider implements t.a.a {
    public final t.a.a<SecondarySettingsStore> provider;

    public SettingsTimedItemFactoryProvider(t.a.a<SecondarySettingsStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new SettingsTimedItemFactory((SecondarySettingsStore) this.provider.get());
    }
}
