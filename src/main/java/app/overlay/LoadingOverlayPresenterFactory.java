package app.overlay;

import o.p.b.r_2;

import t.a.a;

public final class LoadingOverlayPresenterFactory implements a {
    public final a<r_2> fragmentManagerProvider;

    public LoadingOverlayPresenterFactory(a<r_2> provider) {
        this.fragmentManagerProvider = provider;
    }

    @Override
    public Object get() {
        // Each get() builds a new presenter around whatever the provider returns at that moment.
        return new LoadingOverlayPresenter(this.fragmentManagerProvider.get());
    }
}
