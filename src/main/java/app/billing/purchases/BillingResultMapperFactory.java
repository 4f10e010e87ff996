package app.billing.purchases;

import app.platform.AppLogger;

public final class BillingResultMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AppLogger> loggerProvider;

    public BillingResultMapperFactory(final javax.inject.Provider<AppLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Creates a new result mapper per call with the provided logger.
        return new BillingResultMapper((AppLogger)this.loggerProvider.get());
    }
}
