/*
 * Checks where the side menu's items and the app's deep links lead, each time on a freshly built
 * activity so no earlier navigation carries over. A screen is named by the class of the fragment
 * in contentFrame, a dialog by the fragment tagged DIALOG_TAG, and a step that leaves the app by
 * the action of the intent it started. select() and opened() consume that started intent, so the
 * next check begins with none pending. Deep links are checked twice: resolved() asks the package
 * manager whether the manifest routes the URI to MoodSpaceActivity, then start() delivers the
 * intent and opened() reports what it produced.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import app.sidemenu.MenuItemClickAction;
import app.sidemenu.SideMenuViewModel.SideMenuViewState.MenuItemType;
import boundless.moodgym.R;

import com.google.android.material.navigation.NavigationView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideMenuAndDeepLinksTest {

    /** A returning user: the first start, which shows onboarding, is behind them. */
    @Before
    public void returningUser() throws InterruptedException {
        // Builds and settles one activity only to mark the first start done, so every activity
        // built after this skips onboarding.
        StartApp.firstStartDone(start(launch()));
    }

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    private static MoodSpaceActivity start(Intent intent) throws InterruptedException {
        // setup() brings the activity to resumed and visible.
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, intent).setup().get();
        // The condition is never true, so settleUntil always runs all 40 steps: 0.8 s of real
        // sleep and 2 s of main looper time.
        StartApp.settleUntil(() -> false, 40);
        return activity;
    }

    private static Intent launch() {
        // Only builds the intent, unlike StartApp.launch; start() is what builds and settles the
        // activity.
        return StartApp.launchIntent();
    }

    private static String shown(MoodSpaceActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Returns the class name rather than the fragment, so assertions compare plain strings,
        // and null stands for an empty frame.
        return fragment == null ? null : fragment.getClass().getName();
    }

    /** Taps the drawer item and returns the screen it opens, or the intent it starts. */
    private static Object select(int itemId) throws InterruptedException {
        // Each selection starts a new activity, so every item is tapped from the home screen
        // rather than from the screen the previous item opened.
        MoodSpaceActivity activity = start(launch());
        NavigationView drawer = activity.findViewById(R.id.drawer);
        // Waits up to 40 steps for the item to be in the menu before tapping it.
        StartApp.settleUntil(() -> drawer.getMenu().findItem(itemId) != null, 40);
        String before = shown(activity);
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        // Stops at the first sign that the tap did something: a started intent, peeked so it is
        // not consumed, or a different fragment class. If 40 steps pass with neither, it falls
        // through and returns the unchanged screen, which fails the caller's assertion.
        StartApp.settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || !java.util.Objects.equals(before, shown(activity)), 40);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a screen is reported only when no intent
        // was started.
        return started != null ? started : shown(activity);
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws InterruptedException {
        assertEquals("app.entrymap.HomeFragment", shown(start(launch())));
        assertEquals("app.diary.SelveRiaHomeFragment", select(3));
        assertEquals("app.zaltelin.HomeFragment", select(4));
        assertEquals("app.meditation.guided.HomeFragment", select(5));
        assertEquals("app.syvavik.HomeFragment", select(6));
        assertEquals("app.pelnemex.whatsnew.WhatsNewFragment", select(R.id.drawerWhatsNew));
        assertEquals("app.ui.onboarding.OnboardingFragment", select(8));
        assertEquals("app.settings.SettingsFragment", select(15));
    }

    @Test
    public void theDrawerItemsThatLeaveTheAppStartTheirIntents() throws InterruptedException {
        Intent share = (Intent) select(R.id.drawerShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real request in EXTRA_INTENT, so the checks read that inner
        // intent.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));
        Uri logo = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://boundless.pelnemex.fileprovider/shareable-data/share-image.jpeg", logo.toString());

        Intent rate = (Intent) select(R.id.drawerRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market", rate.getData().getScheme());

        Intent feedback = (Intent) select(R.id.drawerFeedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent email = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());

        Intent privacy = (Intent) select(R.id.drawerPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());

        // Shown to subscribers only; the billing stand-in reports none, so its action runs here.
        MoodSpaceActivity activity = start(launch());
        // Builds the menu's click action for MANAGE_SUBSCRIPTION from the activity's
        // sideMenuViewModel and invokes it, since there is no drawer item to tap.
        new MenuItemClickAction(activity.sideMenuViewModel, MenuItemType.MANAGE_SUBSCRIPTION).invoke();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("/store/account/subscriptions", manage.getData().getPath());
    }

    @Test
    public void eachDeepLinkOpensItsDestination() throws InterruptedException {
        // Each pair is a URI and its expected outcome: a fragment or dialog class name, or an
        // intent action when the link leaves the app.
        String[][] links = {
            {"moodspace://home", "app.entrymap.HomeFragment"},
            {"https://www.app.example/home", "app.entrymap.HomeFragment"},
            {"moodspace://feedback", Intent.ACTION_CHOOSER},
            {"https://www.app.example/feedback", Intent.ACTION_CHOOSER},
            {"moodspace://data_export", "app.dataio.DataExportDialog"},
            {"http://www.app.example/data_export", "app.dataio.DataExportDialog"},
        };
        for (String[] link : links) {
            // BROWSABLE is the category a browser adds when it follows a link, so resolution here
            // goes through the manifest's browsable filters.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).addCategory(Intent.CATEGORY_BROWSABLE);
            // The URI is the assertion message, so a failure names the link.
            assertEquals(link[0], MoodSpaceActivity.class.getName(), resolved(view));
            assertEquals(link[0], link[1], opened(start(view)));
        }
        // A host or path that DeepLinkHostParser does not handle is not handed to the app.
        for (String link : new String[] {"moodspace://journal", "https://www.app.example/Settings", "http://www.app.example/"}) {
            assertEquals(link, null, resolved(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)));
        }
        // Notifications name the destination in an extra; an unknown one goes home.
        String[][] locations = {
            {"HOME", "app.entrymap.HomeFragment"}, {"TD_NEW_DIARY", "app.diary.DiaryFragment"},
            {"TC_TODAY", "app.zaltelin.CloudFragment"}, {"BS_TODAY", "app.syvavik.DayOfPlansFragment"},
            {"BS_HOME", "app.syvavik.HomeFragment"}, {"MM_CUSTOM_MEDITATION", "app.meditation.guided.CustomFragment"},
            {"FEEDBACK", Intent.ACTION_CHOOSER}, {"NOWHERE", "app.entrymap.HomeFragment"},
        };
        for (String[] location : locations) {
            // Uses the launcher intent with the extra, not a VIEW intent, so only
            // DEEP_LINK_LOCATION chooses the destination.
            assertEquals(location[0], location[1], opened(start(launch().putExtra("DEEP_LINK_LOCATION", location[0]))));
        }
    }

    /** The action of the intent the activity started, else the dialog or the screen it shows. */
    private static String opened(MoodSpaceActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG");
        // Checks in priority order: a started intent wins over a dialog, and a dialog wins over
        // the fragment in contentFrame.
        return started != null ? started.getAction() : dialog != null ? dialog.getClass().getName() : shown(activity);
    }

    /** The app's activity that the system hands this intent to, or null. */
    private static String resolved(Intent intent) {
        // Only the first match is reported. An empty list means no filter in the manifest matched,
        // and then the result is null.
        List<ResolveInfo> activities = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        return activities.isEmpty() ? null : activities.get(0).activityInfo.name;
    }
}
