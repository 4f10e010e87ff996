/*
 * Supplies SugarServiceImpl instances for dependency injection from two providers, one for the
 * Application and one for the SelveRiaEntryMapper.
 */
package boundless.moodgym.services.sugar;

import boundless.pelnemex.services.sugar.SelveRiaEntryMapper;
import android.app.Application;

import javax.inject.Provider;

public final class SugarServiceImpl_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<SelveRiaEntryMapper> selveRiaEntryMapperProvider;

    public SugarServiceImpl_Factory(Provider<Application> applicationProvider,
            Provider<SelveRiaEntryMapper> selveRiaEntryMapperProvider) {
        this.applicationProvider = applicationProvider;
        this.selveRiaEntryMapperProvider = selveRiaEntryMapperProvider;
    }

    public static SugarServiceImpl_Factory create(Provider<Application> applicationProvider,
            Provider<SelveRiaEntryMapper> selveRiaEntryMapperProvider) {
        return new SugarServiceImpl_Factory(applicationProvider, selveRiaEntryMapperProvider);
    }

    public static SugarServiceImpl newInstance(Application application, SelveRiaEntryMapper selveRiaEntryMapper) {
        return new SugarServiceImpl(application, selveRiaEntryMapper);
    }

    @Override
    public SugarServiceImpl get() {
        // Both providers are asked on every call, so each get() yields a new SugarServiceImpl.
        // Whether the mapper is shared depends on what its provider returns.
        return newInstance(this.applicationProvider.get(), this.selveRiaEntryMapperProvider.get());
    }
}
