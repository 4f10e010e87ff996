/*
 * Launches the main activity under the app's own MoodSpaceApplication and checks what start-up
 * leaves behind: a shown toolbar, notification channels, and a drawer with its header and menu.
 * The second test calls TaskInfoProviderImpl's foreground and background phase methods directly.
 * It reads the total app time from the app time tracker's key-value repository after each stretch,
 * including a repeated background phase.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import android.app.NotificationManager;
import boundless.moodgym.R;
import android.content.Context;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.views.SideMenuHeaderView;
import boundless.pelnemex.platform.TaskInfoProviderImpl;
import boundless.pelnemex.ui.MoodSpaceApplication;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    @Test
    public void startShowsMainScreenAndDrawerAfterStartupTasks() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // No application is configured in @Config here, unlike the tests that use the plain
        // Application, so the app's own class is running.
        assertTrue(context instanceof MoodSpaceApplication);
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, StartApp.launchIntent()).setup().get();
        StartApp.settle();

        assertTrue(activity.getToolbar().isShown());
        // Notification channels exist only if start-up created them.
        assertFalse(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().isEmpty());

        DrawerLayout drawerContainer = activity.getDrawerContainer();
        // false opens the drawer without animation, so it is open without waiting for frames.
        drawerContainer.openDrawer(GravityCompat.START, false);
        NavigationView drawer = activity.findViewById(R.id.drawer);
        // The side menu's state comes from work on background threads.
        for (int i = 0; i < 10 && drawer.getHeaderCount() == 0; i++) {
            StartApp.settle();
        }
        assertTrue(drawerContainer.isDrawerOpen(GravityCompat.START));
        assertTrue(drawer.getHeaderView(0) instanceof SideMenuHeaderView);
        Menu menu = drawer.getMenu();
        assertNotNull(menu.findItem(R.id.drawerHome));
        assertTrue(menu.findItem(R.id.drawerWorkoutsSubMenu).getSubMenu().size() > 0);
    }

    @Test
    public void eachStretchInTheForegroundIsAddedToTheAppTimeOnce() throws InterruptedException {
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, StartApp.launchIntent()).setup().get();
        StartApp.settle();
        MoodSpaceApplication app = (MoodSpaceApplication) activity.getApplication();
        // Cast to the implementation to call the phase methods without real lifecycle events.
        TaskInfoProviderImpl phases = (TaskInfoProviderImpl) app.taskInfoProvider;
        long before = app.appTimeTracker.moodSpaceKeyValueRepository.getTotalAppTime();
        phases.onMoveToForeground();
        StartApp.settle();
        // The 50 ms sleep gives the stretch a measurable length. The check uses at least 50
        // because settling adds real time.
        Thread.sleep(50);
        phases.onMoveToBackground();
        StartApp.settle();
        long total = app.appTimeTracker.moodSpaceKeyValueRepository.getTotalAppTime();
        assertTrue(total >= before + 50);

        // The phases' flow keeps only the latest unread one, so the same phase can come twice; it
        // adds nothing, and the next stretch is still counted.
        phases.onMoveToBackground();
        StartApp.settle();
        // A repeated background phase leaves the total unchanged.
        assertEquals(total, app.appTimeTracker.moodSpaceKeyValueRepository.getTotalAppTime());
        phases.onMoveToForeground();
        StartApp.settle();
        Thread.sleep(50);
        phases.onMoveToBackground();
        StartApp.settle();
        // The next full stretch is counted again from the new total.
        assertTrue(app.appTimeTracker.moodSpaceKeyValueRepository.getTotalAppTime() >= total + 50);
    }
}
