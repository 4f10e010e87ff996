package app.payments.service;

import app.platform.AppLogger;

public final class PurchaseMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AppLogger> loggerProvider;

    public PurchaseMapperFactory(final javax.inject.Provider<AppLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Creates a new mapper per call with the provided logger.
        return new PurchaseMapper((AppLogger)this.loggerProvider.get());
    }
}
