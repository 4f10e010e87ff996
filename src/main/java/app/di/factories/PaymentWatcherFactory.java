/*
 * Creates a new PaymentWatcher on every get() from one fetch of the payment manager provider; as a
 * raw Provider, its Object result must be cast by callers.
 */
package app.di.factories;

import app.core.provider.PaymentManager;
import javax.inject.Provider;

public final class PaymentWatcherFactory implements Provider {
    public final Provider<PaymentManager> paymentManagerProvider;

    @Override
    public Object get() {
        PaymentManager paymentManager = this.paymentManagerProvider.get();
        return new PaymentWatcher(paymentManager);
    }

    public PaymentWatcherFactory(Provider<PaymentManager> paymentManagerProvider) {
        this.paymentManagerProvider = paymentManagerProvider;
    }
}
