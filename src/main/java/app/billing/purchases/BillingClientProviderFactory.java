package app.billing.purchases;

import android.app.Application;

import app.action.Presenter;
import app.platform.AppLogger;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class BillingClientProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AppLogger> loggerProvider;
    public final javax.inject.Provider<BillingResultMapper> resultMapperProvider;
    public final javax.inject.Provider<Presenter> analyticsProvider;

    public BillingClientProviderFactory(final javax.inject.Provider<Application> applicationProvider, final javax.inject.Provider<AppLogger> loggerProvider, final javax.inject.Provider<BillingResultMapper> resultMapperProvider, final javax.inject.Provider<Presenter> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Builds a new BillingClientProvider per call. Arguments are positional (application,
        // logger, result mapper, analytics), so a change to the constructor's parameter order must
        // be mirrored here.
        return new BillingClientProvider(this.applicationProvider.get(), this.loggerProvider.get(),
                this.resultMapperProvider.get(), this.analyticsProvider.get());
    }
}
