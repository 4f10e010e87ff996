/*
 * Creates a new PurchaseMapper on each get() call, passing the supplier's value cast to AppLogger.
 */
package app.payments.service;

import app.platform.AppLogger;

public final class PurchaseMapperFactory implements t.a.a {
    public final t.a.a<AppLogger> loggerProvider;

    public PurchaseMapperFactory(final t.a.a<AppLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return new PurchaseMapper((AppLogger)this.loggerProvider.get());
    }
}
