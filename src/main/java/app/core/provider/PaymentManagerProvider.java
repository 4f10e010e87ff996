/*
 * Builds a new PaymentManager on every get() call from four suppliers, each read at that moment:
 * the debug payment controller, subscription preferences, a progress source and the logger.
 */
package app.core.provider;

import app.contract.ProgressSource;
import app.content.data.SubscriptionPreferences;
import app.platform.AppLogger;
import app.announcements.ui.DebugPaymentController;
import t.a.a;
import javax.inject.Provider;

public final class PaymentManagerProvider implements a {
    public final a<DebugPaymentController> clientProvider;
    public final a<SubscriptionPreferences> repositoryProvider;
    public final a<ProgressSource> billingProvider;
    public final a<AppLogger> loggerProvider;

    public PaymentManagerProvider(a<DebugPaymentController> clientProvider, a<SubscriptionPreferences> repositoryProvider, a<ProgressSource> billingProvider, a<AppLogger> loggerProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.billingProvider = billingProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns Object. Nothing is cached, so each call yields a distinct PaymentManager.
     */
    @Override
    public Object get() {
        DebugPaymentController client = clientProvider.get();
        SubscriptionPreferences repository = repositoryProvider.get();
        ProgressSource billing = billingProvider.get();
        AppLogger logger = loggerProvider.get();

        return new PaymentManager(client, repository, billing, logger);
    }
}
