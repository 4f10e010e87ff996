/*
 * Injection provider that builds a new FileShareWriter on each get. The AppConfigFetcher it passes
 * supplies the package name, and the writer derives its FileProvider authority from that name, so
 * both providers must be ready before the first get.
 */
package app.player;

import android.app.Application;

import app.platform.AppConfigFetcher;

import javax.inject.Provider;

public final class FileShareWriterFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<AppConfigFetcher> appConfigFetcherProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        AppConfigFetcher appConfigFetcher = appConfigFetcherProvider.get();
        return new FileShareWriter(application, appConfigFetcher);
    }

    public FileShareWriterFactory(Provider<Application> applicationProvider, Provider<AppConfigFetcher> appConfigFetcherProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigFetcherProvider = appConfigFetcherProvider;
    }
}
