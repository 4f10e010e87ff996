/*
 * Creates a new BillingResultMapper on each get() call, passing the logger supplier's value cast
 * to AppLogger.
 */
package app.billing.purchases;

import app.platform.AppLogger;

public final class BillingResultMapperFactory implements t.a.a {
    public final t.a.a<AppLogger> loggerProvider;

    public BillingResultMapperFactory(final t.a.a<AppLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return new BillingResultMapper((AppLogger)this.loggerProvider.get());
    }
}
