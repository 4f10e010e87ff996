/*
 * Injection provider that creates a new ResourceProvider on each get. The Application supplies the
 * Resources captured at construction, and the AppConfigFetcher decides whether error messages show
 * raw exception text.
 */
package app.player;

import android.app.Application;

import app.platform.AppConfigFetcher;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<AppConfigFetcher> appConfigFetcherProvider;

    @Override
    public Object get() {
        // Both providers are read again on every call.
        Application application = applicationProvider.get();
        AppConfigFetcher appConfigFetcher = appConfigFetcherProvider.get();
        return new ResourceProvider(application, appConfigFetcher);
    }

    public ResourceProviderFactory(Provider<Application> applicationProvider, Provider<AppConfigFetcher> appConfigFetcherProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigFetcherProvider = appConfigFetcherProvider;
    }
}
