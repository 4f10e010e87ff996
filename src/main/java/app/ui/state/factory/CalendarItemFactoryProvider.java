package app.ui.state.factory;

import app.platform.StringResources;

public final class CalendarItemFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> provider;

    public CalendarItemFactoryProvider(javax.inject.Provider<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new CalendarItemFactory from the provider's resources.
        return new CalendarItemFactory((StringResources) this.provider.get());
    }
}
