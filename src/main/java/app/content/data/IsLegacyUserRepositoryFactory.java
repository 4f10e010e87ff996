/*
 * Creates a new IsLegacyUserRepository on each get() call from four held sources: settings, debug
 * payment controller, app config fetcher and dispatchers. In a debuggable build the repository's
 * constructor starts collecting the debug channel. Each get() in such a build therefore starts
 * another collection alongside its fresh cached value.
 */
package app.content.data;

import app.announcements.ui.DebugPaymentController;
import app.contract.Settings;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;

public final class IsLegacyUserRepositoryFactory implements t.a.a {
    public final t.a.a<Settings> sharedPreferencesProvider;
    public final t.a.a<DebugPaymentController> debugRepositoryProvider;
    public final t.a.a<AppConfigFetcher> appConfigFetcherProvider;
    public final t.a.a<AppDispatchers> dispatcherProviderProvider;

    public IsLegacyUserRepositoryFactory(t.a.a<Settings> provider, t.a.a<DebugPaymentController> provider2, t.a.a<AppConfigFetcher> provider3, t.a.a<AppDispatchers> provider4) {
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
