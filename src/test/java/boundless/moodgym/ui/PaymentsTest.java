/*
 * Drives the app's payment paths under Robolectric against an in-process billing service.
 * PlayStore registers itself as the service the Play Billing client binds to, and answers its
 * calls from fixed bundles. Tests reach a purchase in one of two ways: through that store (buy
 * button, proxy activity, activity result), or by emitting a purchase straight into the app's
 * purchase stream with StartApp.buyFullUnlock. Every test starts from the same @Before state: the
 * static store flags are reset, the store is installed, and one launch is marked as past its first
 * start, so each later launch() is a returning user. Assertions read the home menu and exercise
 * lists by section id, and several tests relaunch the activity to check that a purchase or a
 * dismissal outlasts it.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.buyFullUnlock;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.row;
import static boundless.moodgym.ui.StartApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.player.BillingPurchaser;
import app.settings3.LoadingResult;
import app.sytera.SyteRaFragment;
import app.ui.state.SectionViewState;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.List;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import boundless.moodgym.R;
import com.google.android.gms.internal.play_billing.zzd;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * The product id of the full unlock. skuDetails lists this product only when a query asks for
     * it, and the JSON purchase in aPurchaseInTheStoreUnlocksAndIsAcknowledged carries it as
     * productId.
     */
    private static final String FULL_UNLOCK = "boundless.moodspace.inapp.full.unlock";

    /**
     * The Play Store's billing service, as the Play Billing client binds to it on a device: it
     * offers the full unlock for 4.99 EUR, holds no purchase, and declines to start a purchase
     * unless a test lets it sell.
     */
    static final class PlayStore extends Binder implements zzd {
        /** The purchase token the store was asked to acknowledge. */
        static String acknowledged;
        /** Set by a test's own call: the store answers a buy with its buy screen. */
        static boolean sells;

        /**
         * attachInterface registers this object under the billing service's descriptor. A
         * queryLocalInterface call with that descriptor then returns this object, so the client
         * calls the overrides below directly instead of through a parcel.
         */
        PlayStore() {
            attachInterface(this, "com.android.vending.billing.IInAppBillingService");
        }

        /**
         * Makes the bind intent both resolve and connect. The added resolve info lets the client
         * find the service by action and package, and Robolectric's bindService then hands over a
         * fresh PlayStore for that component. Each install makes a new binder, but the static
         * flags are shared by all of them.
         */
        static void install() {
            Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
            ResolveInfo store = new ResolveInfo();
            store.serviceInfo = new ServiceInfo();
            store.serviceInfo.packageName = "com.android.vending";
            store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, store);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(store.serviceInfo.packageName, store.serviceInfo.name), new PlayStore());
        }

        /**
         * Every reply bundle starts here. Code 0 is the one all the successful answers in this
         * class carry, and code 3 is the one used to turn a request down.
         */
        private static Bundle answer(int responseCode) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", responseCode);
            return bundle;
        }

        /**
         * Prices only what was asked for. A query whose ITEM_ID_LIST holds FULL_UNLOCK gets one
         * JSON entry; any other query, or one with no list, still gets code 0 with an empty
         * DETAILS_LIST. The micros field is the price times one million, so 4.99 gives 4990000.
         */
        private static Bundle skuDetails(Bundle query) {
            Bundle bundle = answer(0);
            ArrayList<String> details = new ArrayList<>();
            ArrayList<String> asked = query.getStringArrayList("ITEM_ID_LIST");
            if (asked != null && asked.contains(FULL_UNLOCK)) {
                details.add("{\"productId\":\"" + FULL_UNLOCK + "\",\"type\":\"inapp\",\"price\":\"€4.99\","
                        + "\"price_amount_micros\":4990000,\"price_currency_code\":\"EUR\","
                        + "\"title\":\"Full unlock\",\"description\":\"Every exercise\"}");
            }
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        /** The store's own buy screen, which the client starts from its proxy activity. */
        private static Bundle buyScreen() {
            Bundle bundle = answer(0);
            // FLAG_IMMUTABLE is set because recent Android versions reject a PendingIntent made
            // without a mutability flag. The intent only has to exist: the test answers the
            // proxy's request itself instead of running a screen.
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }

        /**
         * A successful query that finds nothing owned. The three lists are parallel and stay empty
         * together, so every test starts with no purchase.
         */
        private static Bundle noPurchases() {
            Bundle bundle = answer(0);
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
            return bundle;
        }

        @Override public IBinder asBinder() { return this; }
        /**
         * Most overrides ignore their arguments and return a fixed code or bundle. Only skuDetails
         * reads its query, zzd records the token it is given, and zzg depends on sells.
         */
        @Override public int zza(int apiVersion, String packageName, String token) { return 3; }
        @Override public int zzb(int apiVersion, String packageName, String type) { return 0; }
        @Override public int zzc(int apiVersion, String packageName, String type, Bundle extras) { return 0; }
        /**
         * Keeps the token for the assertEquals in aPurchaseInTheStoreUnlocksAndIsAcknowledged, and
         * answers with code 0.
         */
        @Override public Bundle zzd(int apiVersion, String packageName, String token, Bundle extras) { acknowledged = token; return answer(0); }
        @Override public Bundle zze(int apiVersion, String packageName, String token, Bundle extras) { return answer(3); }
        @Override public Bundle zzf(int apiVersion, String packageName, String sku, String type, String payload) { return answer(3); }
        /**
         * The only answer a test can switch. With sells false the buy tap gets code 3 and the
         * sales pitch stays open; with sells true the client receives BUY_INTENT and starts its
         * proxy activity.
         */
        @Override public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) { return sells ? buyScreen() : answer(3); }
        @Override public Bundle zzh(int apiVersion, String packageName, String sku, String type, Bundle extras) { return answer(3); }
        @Override public Bundle zzi(int apiVersion, String packageName, String type, String token) { return noPurchases(); }
        @Override public Bundle zzj(int apiVersion, String packageName, String type, String token, Bundle extras) { return noPurchases(); }
        @Override public Bundle zzk(int apiVersion, String packageName, String type, Bundle query) { return skuDetails(query); }
        @Override public Bundle zzl(int apiVersion, String packageName, String type, Bundle query, Bundle extras) { return skuDetails(query); }
        @Override public Bundle zzm(int apiVersion, String packageName, String type, String token, Bundle extras) { return noPurchases(); }
    }

    @Before
    public void returningUserWithThePlayStore() throws InterruptedException {
        // Reset before install because both fields are static and outlive each test. Without the
        // reset, a true sells or a recorded token from one test would change the next.
        PlayStore.sells = false;
        PlayStore.acknowledged = null;
        PlayStore.install();
        // This first launch only gives access to the activity's key-value store. Once the flag is
        // written there, every launch() in the test comes up past onboarding.
        StartApp.firstStartDone(launch());
    }

    /**
     * Glide's tag mark is process-wide and every launch sets it, so it has to be cleared before
     * the next test starts the app.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    private static RecyclerView openDiary(MoodSpaceActivity activity) throws InterruptedException {
        // Drawer item 3 is the one eachDrawerItemOpensItsScreen expects to open
        // app.diary.SelveRiaHomeFragment. Its itemList holds SALES_PROMPT while the user is locked
        // and NEW_ENTRY once they have paid.
        openFromDrawer(activity, 3);
        return shown(activity).getView().findViewById(R.id.itemList);
    }

    private static SyteRaFragment openSalesPitchFromTheDiary(MoodSpaceActivity activity) throws InterruptedException {
        // Goes through the diary's SALES_PROMPT row, so row() throws an AssertionError if the user
        // already owns the unlock.
        return StartApp.openSalesPitch(activity, openDiary(activity));
    }

    /** The section ids on the home screen's workout menu. */
    private static List<String> homeSections(MoodSpaceActivity activity) {
        // Reads the adapter's items rather than its views, so sections scrolled off screen still
        // count. Every item must be a SectionViewState, or the cast throws.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BindingRecyclerViewAdapter<?> items = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            sections.add(((SectionViewState) items.getAdapterItem(i)).getSectionId());
        }
        return sections;
    }

    @Test
    public void anUnpaidUserSeesTheFullUnlockForSaleAndStaysLocked() throws Exception {
        MoodSpaceActivity activity = launch();
        SyteRaFragment salesPitch = openSalesPitchFromTheDiary(activity);
        RecyclerView cards = salesPitch.getView().findViewById(R.id.cardsRecyclerView);
        Button buy = row(cards, "BUY_BUTTON").findViewById(R.id.pay_button);
        // The button text is also the assertion message, so a failure shows the price actually on
        // the button.
        assertTrue(buy.getText().toString(), buy.getText().toString().contains("4.99"));
        buy.performClick();
        StartApp.settle();
        // The store declines, so the pitch stays and the diary's new entry stays locked.
        assertTrue(shown(activity) instanceof SyteRaFragment);
        RecyclerView diary = openDiary(activity);
        // row() throws an AssertionError when no row has the id. A bare call therefore asserts
        // that the row is present, and assertThrows asserts that it is absent.
        row(diary, "SALES_PROMPT");
        assertThrows(AssertionError.class, () -> row(diary, "NEW_ENTRY"));
    }

    @Test
    public void aPurchaseUnlocksAndIsThankedOnce() throws Exception {
        MoodSpaceActivity activity = launch();
        // buyFullUnlock emits the purchase into the app's stream directly, so this path never goes
        // through PlayStore's buy screen.
        buyFullUnlock(openSalesPitchFromTheDiary(activity));
        assertTrue(shown(activity) instanceof app.entrymap.HomeFragment);
        assertTrue(homeSections(activity).contains("THANKS_FOR_PAYMENT"));
        assertFalse(homeSections(activity).contains("SALES_PROMPT"));
        // Tapping the card's button dismisses it. The lines after it check that the menu drops the
        // card at once and that the diary shows NEW_ENTRY in place of the sales prompt.
        row(activity.findViewById(R.id.recyclerView), "THANKS_FOR_PAYMENT")
                .findViewById(R.id.annoucement_thanks_for_payment_button).performClick();
        StartApp.settle();
        assertFalse(homeSections(activity).contains("THANKS_FOR_PAYMENT"));
        RecyclerView diary = openDiary(activity);
        row(diary, "NEW_ENTRY");
        assertThrows(AssertionError.class, () -> row(diary, "SALES_PROMPT"));

        // A fresh activity must show neither card, so both the dismissal and the purchase have to
        // outlast the activity that saw them.
        activity = launch();
        assertFalse(homeSections(activity).contains("THANKS_FOR_PAYMENT"));
        assertFalse(homeSections(activity).contains("SALES_PROMPT"));
    }

    @Test
    public void aPurchaseInTheStoreUnlocksAndIsAcknowledged() throws Exception {
        MoodSpaceActivity activity = launch();
        SyteRaFragment salesPitch = openSalesPitchFromTheDiary(activity);
        // From here on zzg answers with buyScreen, so the tap below makes the client start its
        // proxy activity.
        PlayStore.sells = true;
        row(salesPitch.getView().findViewById(R.id.cardsRecyclerView), "BUY_BUTTON").findViewById(R.id.pay_button).performClick();
        StartApp.settle();
        // The client starts its proxy activity, which opens the store's buy screen; the user pays
        // there, and Android hands the store's answer back to the proxy.
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class,
                shadowOf(activity).getNextStartedActivity()).create().get();
        // Unlike buyFullUnlock's purchase, this one has acknowledged set to false, so the app
        // still has something to acknowledge.
        String json = "{\"orderId\":\"order-3\",\"packageName\":\"boundless.pelnemex\","
                + "\"productId\":\"" + FULL_UNLOCK + "\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-3\",\"acknowledged\":false}";
        // Replies to the proxy's own request code with RESULT_OK and the purchase extras, in the
        // form the store's screen returns them.
        shadowOf(proxy).callOnActivityResult(shadowOf(proxy).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK,
                new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", json).putExtra("INAPP_DATA_SIGNATURE", "signature"));
        StartApp.settle();
        assertTrue(shown(activity) instanceof app.entrymap.HomeFragment);
        row(openDiary(activity), "NEW_ENTRY");

        // Acknowledging runs at most every 20 s (the app's start ran it), so a later start does it.
        Thread.sleep(20_000);
        // This launch runs the acknowledgement. PlayStore.zzd stores the token it receives, which
        // is how the assertion below sees token-3.
        activity = launch();
        assertEquals("token-3", PlayStore.acknowledged);
        row(openDiary(activity), "NEW_ENTRY");
    }

    @Test
    public void announcementCardsStayGoneOnceDismissed() throws Exception {
        MoodSpaceActivity activity = launch();
        // On a returning user's first launch in this test, WHATS_NEW is among the home sections
        // until its v5 view is tapped.
        assertTrue(homeSections(activity).contains("WHATS_NEW"));
        row(activity.findViewById(R.id.recyclerView), "WHATS_NEW").findViewById(R.id.annoucement_whats_new_v5).performClick();
        StartApp.settle();
        // With no card above it, the day's one card that helps us takes its place.
        assertFalse(homeSections(activity).contains("WHATS_NEW"));
        assertTrue(homeSections(activity).contains("FEEDBACK_PROMPT"));
        row(activity.findViewById(R.id.recyclerView), "FEEDBACK_PROMPT").findViewById(R.id.annoucement_basic_actionable_v3).performClick();
        StartApp.settle();
        assertFalse(homeSections(activity).contains("FEEDBACK_PROMPT"));

        // After a restart neither comes back, and no other such card shows on the same day.
        activity = launch();
        List<String> sections = homeSections(activity);
        // Checks every card of this kind, not only the two that were tapped, so any of them
        // showing after the restart fails with its id as the message.
        for (String card : List.of("WHATS_NEW", "FEEDBACK_PROMPT", "RATE_PROMPT", "SURVEY_PROMPT", "SHARE_PROMPT")) {
            assertFalse(card, sections.contains(card));
        }
    }

    @Test
    public void anUpdateCardComesFirstUntilClosed() throws Exception {
        try {
            // A very high available version makes the installed version count as older, so the
            // update card shows. The finally block restores 0.0.0 even when an assertion fails.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("available_app_version", "99.0.0"));
            MoodSpaceActivity activity = launch();
            List<String> sections = homeSections(activity);
            assertTrue(sections.contains("UPDATE_AVAILABLE"));
            // While the update card is up, WHATS_NEW is held back; it comes back only once the
            // update card is closed.
            assertFalse(sections.contains("WHATS_NEW"));
            row(activity.findViewById(R.id.recyclerView), "UPDATE_AVAILABLE").findViewById(R.id.annoucement_update_close).performClick();
            StartApp.settle();
            assertFalse(homeSections(activity).contains("UPDATE_AVAILABLE"));
            assertTrue(homeSections(activity).contains("WHATS_NEW"));

            activity = launch();
            assertFalse(homeSections(activity).contains("UPDATE_AVAILABLE"));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("available_app_version", "0.0.0"));
        }
    }

    @Test
    public void aSubscriberManagesTheSubscriptionInTheStore() throws Exception {
        MoodSpaceActivity activity = launch();
        SyteRaFragment salesPitch = openSalesPitchFromTheDiary(activity);
        // A one-month subscription, already acknowledged. It is fed through the pitch's
        // BillingPurchaser stream, the same way buyFullUnlock feeds the full unlock.
        String json = "{\"orderId\":\"order-2\",\"packageName\":\"boundless.pelnemex\","
                + "\"productId\":\"boundless.moodspace.subscription.one.month\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-2\",\"acknowledged\":true}";
        ((BillingPurchaser) salesPitch.viewModel.paymentUiFlows).billingWrapper.purchaseStreamManager
                .emitQueryResult(new LoadingResult<>(List.of(new Purchase(json, "signature"))));
        StartApp.settle();

        // Each check below runs on a fresh activity, so the subscriber state must outlast the
        // activity that received the purchase.
        activity = launch();
        // Drawer item 9 is expected to leave the app with a view intent to the store's
        // subscription page.
        openFromDrawer(activity, 9);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/account/subscriptions", store.getDataString());

        activity = launch();
        // The home screen's CANCEL_SUBSCRIPTION card must start the same intent as the drawer
        // item; it is read from the activity's next started intent.
        row(activity.findViewById(R.id.recyclerView), "CANCEL_SUBSCRIPTION").findViewById(R.id.annoucement_basic_actionable_v4).performClick();
        StartApp.settle();
        store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/account/subscriptions", store.getDataString());
    }

    /** Taps the diary example's situation and returns the message then on screen. */
    private static String tapTheExample(MoodSpaceActivity activity) throws InterruptedException {
        // Opens the diary and taps its HOW_DOES_IT_WORK row. The test expects this to bring up the
        // example whose SITUATION row is then looked up in the activity's recyclerView.
        row(openDiary(activity), "HOW_DOES_IT_WORK").findViewById(R.id.workout_home_pages_prompt_item_v1).performClick();
        StartApp.settle();
        View field = row(activity.findViewById(R.id.recyclerView), "SITUATION").findViewById(R.id.common_section_text_entry_v3);
        // Sends a dispatched down/up pair rather than calling performClick, so handlers that react
        // to touch events run.
        StartApp.tap(field);
        StartApp.settle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar is on screen, so the caller's assertEquals fails and
        // reports null instead of throwing.
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void theDiaryExampleKeepsTheUnlockMessageUntilPaid() throws Exception {
        // As on the day planner's example, a locked example keeps its unlock message up.
        MoodSpaceActivity activity = launch();
        // Before paying, tapping the locked example shows the generic payment prompt.
        assertEquals(activity.getString(R.string.payments_prompt_generic), tapTheExample(activity));

        buyFullUnlock(openSalesPitchFromTheDiary(activity));
        // After the unlock, the same tap shows the example's own hint, so the message depends on
        // payment state alone.
        assertEquals(activity.getString(R.string.td_prompt_when_trying_to_write_in_example), tapTheExample(activity));
    }
}
