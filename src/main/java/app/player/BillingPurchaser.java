/*
 * Turns a payment method into a Play Billing purchase. onError calls navigate with
 * NotificationRoute on the manager's analytics service, blocks while SKU details are queried, and
 * picks the entry whose SKU equals the method's id. It then blocks again while the billing flow is
 * launched against the stored activity. Both blocking calls run on the calling thread, one after
 * the other, and any throwable from either is rethrown unchanged.
 */
package app.player;

import com.android.billingclient.api.SkuDetails;

import app.action.NotificationRoute;
import app.billing.error.UnknownProductException;
import app.billing.purchases.BillingManager;
import app.billing.purchases.FetchSkuDetailsContinuationKt;
import app.billing.purchases.LaunchBillingFlowContinuationKt;
import app.payment.model.PaymentMethod;
import app.ui.host.BaseActivity;
import ui.contract.ErrorListener;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class BillingPurchaser implements ErrorListener {
   @Override
   public void onError(PaymentMethod paymentMethod) {
      try {
         BillingManager billingManager = this.billingWrapper;
         BaseActivity intent=this.activity;
         final String productId = paymentMethod.id;
         billingManager.analyticsService.navigate(NotificationRoute.INSTANCE);
         // runBlocking holds the calling thread until querySkuDetails finishes, and its result is
         // then treated as a List of SkuDetails.
         Object skuList = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FetchSkuDetailsContinuationKt.querySkuDetails(billingManager, continuation));

         Iterator iterator;

         iterator = ((List)skuList).iterator();

         SkuDetails skuDetails;
         String id;
         // This linear search stops at the first SkuDetails whose getSku() equals productId, and
         // Objects.equals lets a null id match a null SKU. Running off the end leaves skuDetails
         // null, so an empty list also ends in UnknownProductException.
         do {
            if (!iterator.hasNext()) {
               skuDetails = null;
               break;
            }
            skuDetails = (SkuDetails)iterator.next();
            id = skuDetails.getSku();
         } while(!Objects.equals(id, productId));

         if (skuDetails == null) {
            throw new UnknownProductException();
         }
         final SkuDetails chosenSkuDetails = skuDetails;
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LaunchBillingFlowContinuationKt.launchBillingFlow(billingManager.billingClientProvider, billingManager.logger, billingManager.billingResultMapper, intent, chosenSkuDetails, continuation));
      } catch (Throwable thrown) {
         // rethrow never returns normally, and this throw only tells the compiler that the path
         // ends here.
         throw rethrow(thrown);
      }
   }


    public BillingPurchaser( final BaseActivity activity, BillingManager billingInAppPaymentsWrapper) {
        this.activity = activity;
        this.billingWrapper = billingInAppPaymentsWrapper;
    }

    // Passes checked exceptions from the blocking calls through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final BaseActivity activity;
    public final BillingManager billingWrapper;
}
