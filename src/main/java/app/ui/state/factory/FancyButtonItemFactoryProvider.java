/*
 * Builds a new FancyButtonItemFactory on each get(), casting whatever the wrapped provider returns
 * at that call to FancyButtonVsBuilder.
 */
package app.ui.state.factory;

public final class FancyButtonItemFactoryProvider implements t.a.a {
    public final t.a.a<FancyButtonVsBuilder> provider;

    public FancyButtonItemFactoryProvider(t.a.a<FancyButtonVsBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new FancyButtonItemFactory((FancyButtonVsBuilder) this.provider.get());
    }
}
