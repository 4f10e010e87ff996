package app.ui.state.factory;

public final class PageIndicatorModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<PageIndicatorVsBuilder> provider;

    public PageIndicatorModelProvider(javax.inject.Provider<PageIndicatorVsBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Asks for a fresh builder on every call and wraps it in a new model.
        return new PageIndicatorModel((PageIndicatorVsBuilder) this.provider.get());
    }
}
