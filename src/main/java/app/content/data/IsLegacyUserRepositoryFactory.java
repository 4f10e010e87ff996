package app.content.data;

import app.announcements.ui.DebugPaymentController;
import app.contract.Settings;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;

/**
 * Builds a new IsLegacyUserRepository on each get call, taking every dependency from its provider
 * at that moment. Each instance built with the debug config enabled starts its own channel
 * collector.
 */
public final class IsLegacyUserRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Settings> sharedPreferencesProvider;
    public final javax.inject.Provider<DebugPaymentController> debugRepositoryProvider;
    public final javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider;
    public final javax.inject.Provider<AppDispatchers> dispatcherProviderProvider;

    public IsLegacyUserRepositoryFactory(javax.inject.Provider<Settings> provider, javax.inject.Provider<DebugPaymentController> provider2, javax.inject.Provider<AppConfigFetcher> provider3, javax.inject.Provider<AppDispatchers> provider4) {
        this.sharedPreferencesProvider = provider;
        this.debugRepositoryProvider = provider2;
        this.appConfigFetcherProvider = provider3;
        this.dispatcherProviderProvider = provider4;
    }

    @Override
    public Object get() {
        return new IsLegacyUserRepository(sharedPreferencesProvider.get(), debugRepositoryProvider.get(), appConfigFetcherProvider.get(), dispatcherProviderProvider.get());
    }
}
