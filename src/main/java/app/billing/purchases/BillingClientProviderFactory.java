/*
 * Builds a new BillingClientProvider on each get() call from four suppliers: the application, the
 * logger, the billing result mapper and the analytics presenter.
 */
package app.billing.purchases;

import android.app.Application;

import app.action.Presenter;
import app.platform.AppLogger;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;

public final class BillingClientProviderFactory implements t.a.a {
    public final t.a.a<Application> applicationProvider;
    public final t.a.a<AppLogger> loggerProvider;
    public final t.a.a<BillingResultMapper> resultMapperProvider;
    public final t.a.a<Presenter> analyticsProvider;

    public BillingClientProviderFactory(final t.a.a<Application> applicationProvider, final t.a.a<AppLogger> loggerProvider, final t.a.a<BillingResultMapper> resultMapperProvider, final t.a.a<Presenter> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each supplier's get() runs once per call, and its value is passed in the provider
        // constructor's positional order: application, logger, mapper, presenter.
        return new BillingClientProvider(this.applicationProvider.get(), this.loggerProvider.get(),
                this.resultMapperProvider.get(), this.analyticsProvider.get());
    }
}
