package app.player;

import app.billing.purchases.BillingManager;
import app.ui.host.BaseActivity;
import javax.inject.Provider;

/**
 * Every get() builds a new BillingPurchaser with the activity and manager fetched from the
 * providers at that moment.
 */
public final class BillingPurchaserFactory implements Provider {
   public final Provider<BaseActivity> activityProvider;
   public final Provider<BillingManager> wrapperProvider;

   @Override
   public Object get() {
      return new BillingPurchaser(this.activityProvider.get(), this.wrapperProvider.get());
   }

   public BillingPurchaserFactory(Provider<BaseActivity> activityProvider, Provider<BillingManager> wrapperProvider) {
      this.activityProvider = activityProvider;
      this.wrapperProvider = wrapperProvider;
   }
}
