package app.ui.state.factory;

import app.platform.StringResources;

public final class HowItWorksItemFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> provider;

    public HowItWorksItemFactoryProvider(javax.inject.Provider<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new factory from whatever resources the provider returns.
        return new HowItWorksItemFactory((StringResources) this.provider.get());
    }
}
