/*
 * Builds a new PageIndicatorModel on each get(), around the PageIndicatorVsBuilder that the
 * wrapped provider returns at that call.
 */
package app.ui.state.factory;

public final class PageIndicatorModelProvider implements t.a.a {
    public final t.a.a<PageIndicatorVsBuilder> provider;

    public PageIndicatorModelProvider(t.a.a<PageIndicatorVsBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PageIndicatorModel((PageIndicatorVsBuilder) this.provider.get());
    }
}
