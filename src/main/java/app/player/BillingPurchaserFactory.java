/*
 * Each get() call builds a fresh BillingPurchaser from the current values of the activity and
 * manager providers, so no instance is shared between callers.
 */
package app.player;

import app.billing.purchases.BillingManager;
import app.ui.host.BaseActivity;
import t.a.a;
import javax.inject.Provider;

public final class BillingPurchaserFactory implements a {
   public final a<BaseActivity> activityProvider;
   public final a<BillingManager> wrapperProvider;

   @Override
   public Object get() {
      return new BillingPurchaser(this.activityProvider.get(), this.wrapperProvider.get());
   }

   public BillingPurchaserFactory(a<BaseActivity> activityProvider, a<BillingManager> wrapperProvider) {
      this.activityProvider = activityProvider;
      this.wrapperProvider = wrapperProvider;
   }
}
