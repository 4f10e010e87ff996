package app.ui.state.factory;

public final class FancyButtonItemFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<FancyButtonVsBuilder> provider;

    public FancyButtonItemFactoryProvider(javax.inject.Provider<FancyButtonVsBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Asks for a builder on every call and wraps it in a new factory.
        return new FancyButtonItemFactory((FancyButtonVsBuilder) this.provider.get());
    }
}
