/*
 * Holds the README's start run and the helpers the other UI tests share. The helpers work on
 * Robolectric's main looper. settle, settleUntil and idle run it, and the sleeps in settle and
 * settleUntil give background threads real time to post, so a test calls one of them after every
 * action whose effects it reads. Screens are reached through the drawer, rows by section id, and
 * purchases either through the sales pitch or with buyFullUnlock. firstStartDone, launch and
 * forgetGlideRequests set up the per-test state the rest rely on.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player.BillingPurchaser;
import app.settings3.LoadingResult;
import app.sytera.SyteRaFragment;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.SpringyFabMenu;
import app.ui.views.SpringyFabItem;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: boots the Application from the manifest, launches the launcher
 * activity, saves what the first start shows as target/start-first.png, then launches it again as
 * a returning user and saves the screen as target/start-screen.png (and the open drawer as
 * target/start-drawer.png), printing the view tree of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = launchIntent();
        // Uses the class named by the manifest's launch intent rather than MoodSpaceActivity, so
        // the run starts whatever the launcher would. getLaunchIntentForPackage returns null when
        // there is no launcher activity, and getComponent then throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        settle();
        // Saved before firstStartDone, so start-first.png shows what a new user sees.
        show(first, "start-first");
        // From here on a returning user, whose first start (with its onboarding) is behind them.
        firstStartDone((MoodSpaceActivity) first);
        // The same launch intent again; the flag written just above makes this the returning
        // user's start.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        settle();
        show(activity, "start-screen");
        // Looks for the drawer as the content view's first child. When that child is not a
        // DrawerLayout, no drawer image is saved.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) content;
            // false opens the drawer without animation, so one settle is enough before drawing.
            drawer.openDrawer(GravityCompat.START, false);
            settle();
            show(activity, "start-drawer");
        }
    }

    /**
     * Gives the work started on background threads two seconds to post its results, and runs
     * what it posts to the main thread, moving the main thread's clock on so that animations run.
     */
    public static void settle() throws InterruptedException {
        // 20 rounds of 100 ms. Each round sleeps in real time so background threads can post, then
        // runs the main looper over the same 100 ms of its clock.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The intent the launcher starts the app with. */
    public static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Marks the first start done, as home does on a new user's first start. */
    public static void firstStartDone(MoodSpaceActivity activity) {
        // Writes false under the enum key's name through the repository the activity holds, so the
        // activity must already be created. Later launches that read this store start as a
        // returning user.
        activity.deepLinkViewModel.firstAppStartHandler.moodSpaceKeyValueRepository
                .putValue(app.content.data.GeneralPreferences.Key.IS_FIRST_APP_START.name(), false);
    }

    /**
     * Runs the main thread, and lets background work post to it, until the condition holds or the
     * steps run out.
     */
    /** Launches the app's activity as the launcher does and lets it settle. */
    public static MoodSpaceActivity launch() throws InterruptedException {
        // setup() runs create, start and resume and makes the activity visible. settle() then lets
        // its startup work finish before the test reads the screen.
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, launchIntent()).setup().get();
        settle();
        return activity;
    }

    /** The screen in the activity's content frame. */
    public static Fragment shown(MoodSpaceActivity activity) {
        // Returns null when contentFrame is empty; callers cast the result or test it with
        // instanceof.
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Taps the side menu's item, once the menu holds it, and lets its screen settle. */
    public static void openFromDrawer(MoodSpaceActivity activity, int itemId) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.drawer);
        // Waits up to 40 steps for the item to appear. The assertion then fails if the menu cannot
        // perform that id.
        settleUntil(() -> drawer.getMenu().findItem(itemId) != null, 40);
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        settle();
    }

    /** Scrolls the list to the row of the section and returns its view. */
    public static View row(RecyclerView list, String sectionId) {
        // Matches by section id rather than by position. An adapter item that is not a
        // SectionViewState throws a ClassCastException.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?> items = (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?>) list.getAdapter();
        for (int position = 0; position < items.getItemCount(); position++) {
            if (sectionId.equals(((SectionViewState) items.getAdapterItem(position)).getSectionId())) {
                // Scrolling plus one idle() lays the row out so that a view holder exists. If the
                // holder is still null, the search goes on to later items with the same id, and
                // the method throws only after the last one.
                list.scrollToPosition(position);
                idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    return holder.itemView;
                }
            }
        }
        // Callers rely on this AssertionError: wrapping the call in assertThrows checks that a row
        // is absent.
        throw new AssertionError("no row " + sectionId);
    }

    /** Taps the payment prompt in an exercise's home list and returns the sales pitch it opens. */
    public static SyteRaFragment openSalesPitch(MoodSpaceActivity activity, RecyclerView home) throws InterruptedException {
        // The cast throws a ClassCastException if the prompt opened anything other than a
        // SyteRaFragment.
        row(home, "SALES_PROMPT").findViewById(R.id.payment_prompt_item_v1).performClick();
        settle();
        return (SyteRaFragment) shown(activity);
    }

    /** Opens an exercise home's FAB menu and taps the item. */
    public static void menu(MoodSpaceActivity activity, String itemId) throws InterruptedException {
        SpringyFabMenu menu = activity.findViewById(R.id.menu);
        // The items are tapped only after the menu has been opened and settled.
        menu.findViewById(R.id.fabMenuButton).performClick();
        settle();
        for (SpringyFabItem item : menu.menuItems) {
            // Taps every item whose id matches. When none matches, nothing is tapped and no error
            // is raised.
            if (item.binding.mItem.itemId.equals(itemId)) {
                item.binding.icon.performClick();
            }
        }
        settle();
    }

    /** A finger's tap on the view: down, then up 50 ms later. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events are at (1, 1) in the view and share downTime now. Only the up event moves 50
        // ms on, well under a long press, so the gesture stays a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The store answers the app's purchase query with the full unlock, as after a purchase. */
    public static void buyFullUnlock(SyteRaFragment salesPitch) throws JSONException, InterruptedException {
        // Already acknowledged, and emitted straight into the sales pitch's purchase stream, so no
        // buy button or store screen is involved.
        String json = "{\"orderId\":\"order-1\",\"packageName\":\"boundless.pelnemex\","
                + "\"productId\":\"boundless.moodspace.inapp.full.unlock\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":true}";
        ((BillingPurchaser) salesPitch.viewModel.paymentUiFlows).billingWrapper.purchaseStreamManager
                .emitQueryResult(new LoadingResult<>(List.of(new Purchase(json, "signature"))));
        settle();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        // Unlike settle, this does not move the clock, so only tasks already due run, such as the
        // layout a scroll in row() needs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void settleUntil(java.util.function.BooleanSupplier condition, int steps) throws InterruptedException {
        // The condition is checked before each step, so one that is already true costs no time.
        // Otherwise each step sleeps 20 ms and moves the looper 50 ms, so 40 steps wait at most
        // 0.8 s of real time and 2 s of looper time.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Glide lets the app set its view tag id only before its first image request in the process;
     * each app start in this JVM sets it again, so a test that starts the app clears that mark
     * when it ends.
     */
    public static void forgetGlideRequests() throws ReflectiveOperationException {
        // Looks the field up by name. If ViewTarget has no such field, getDeclaredField throws
        // NoSuchFieldException and the @After methods fail the test.
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class
                .getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        // The target is null because the field is static. Setting it false lets the next app start
        // set its tag id again.
        used.setBoolean(null, false);
    }

    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 × 1920, so every image has the same size whatever the test's display
        // configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        // Written under target in the working directory, which must already exist. Quality 100
        // changes nothing for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + ")");
        print(root, "");
    }

    static void print(View view, String indent) {
        // Skips INVISIBLE and GONE views together with all their children, so the printed tree
        // holds only what is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Ids of 0 or below print no name. A resource lookup throws for ids made at run time,
            // and the catch turns that into no name as well.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException unnamed) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // For example, a visible TextView with id title and text Hi, two levels down, prints as
        // four spaces followed by TextView #title "Hi".
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces to the indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
