/*
 * Creates a new LoadingOverlayPresenter on each get(), using the FragmentManager the provider
 * returns at that moment.
 */
package app.overlay;

import androidx.fragment.app.FragmentManager;

import t.a.a;
import javax.inject.Provider;

public final class LoadingOverlayPresenterFactory implements a {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public LoadingOverlayPresenterFactory(Provider<FragmentManager> provider) {
        this.fragmentManagerProvider = provider;
    }

    @Override
    public Object get() {
        return new LoadingOverlayPresenter(this.fragmentManagerProvider.get());
    }
}
