/*
 * Provider that makes a new SideMenuViewStateCreator on every get call, asking each of its four
 * javax.inject providers for a dependency at that moment.
 */
package app.sidemenu;

import javax.inject.Provider;

import app.contract.Clock;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.core.provider.PaymentManager;

public final class SideMenuViewStateCreatorFactory implements Provider<SideMenuViewStateCreator> {

    public final Provider<StringResources> resourcesProvider;

    public final Provider<TimeFormatter> timeFormatterProvider;

    public final Provider<Clock> dataBackupServiceProvider;

    public final Provider<PaymentManager> paymentManagerProvider;

    /**
     * Providers are stored without null checks, so a null one fails only when get runs.
     */
    public SideMenuViewStateCreatorFactory(Provider<StringResources> resourcesProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<Clock> dataBackupServiceProvider, Provider<PaymentManager> paymentManagerProvider) {
        this.resourcesProvider = resourcesProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.dataBackupServiceProvider = dataBackupServiceProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }

    @Override
    public SideMenuViewStateCreator get() {
        Provider<StringResources> provider = this.resourcesProvider;
        Provider<TimeFormatter> provider2 = this.timeFormatterProvider;
        Provider<Clock> provider3 = this.dataBackupServiceProvider;
        Provider<PaymentManager> provider4 = this.paymentManagerProvider;
        // Dependencies are passed in the creator's constructor order: resources, time formatter,
        // clock, payment manager; the creator then rejects any null one with an exception.
        SideMenuViewStateCreator sideMenuViewStateCreator = new SideMenuViewStateCreator(provider.get(), provider2.get(), provider3.get(), provider4.get());
        return sideMenuViewStateCreator;
    }
}
