/*
 * Robolectric tests of reminder alarms and push notifications. Each test starts with a returning
 * user's activity and the shadow alarm manager. An alarm is fired by rebroadcasting the intent
 * saved in its pending intent. Notifications are read from the shadow notification manager.
 * Tapping one starts a new activity from its content intent, which shows which screen it opens.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.zaltelin.CloudFragment;
import app.reminder.Reminder;
import boundless.moodgym.R;
import boundless.pelnemex.platform.engagement.MoodSpaceFcmService;
import boundless.pelnemex.ui.MoodSpaceApplication;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Both fields are set in returningUser before every test.
     */
    private MoodSpaceActivity activity;
    private ShadowAlarmManager alarms;

    /** A returning user. */
    @Before
    public void returningUser() throws InterruptedException {
        // The first launch completes the first start, and the second launch is the activity under
        // test.
        StartApp.firstStartDone(launch());
        activity = launch();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    private List<Notification> notifications() {
        // Returns every notification posted so far. The tests rely on the first one in the list
        // being the one just fired.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** Fires the alarm as the alarm manager would: its broadcast reaches the app. */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws InterruptedException {
        // The intent saved in the alarm's pending intent is sent through the activity. Settling
        // afterwards lets the receiver's work finish before notifications are read.
        activity.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        StartApp.settle();
    }

    /** Taps the notification and starts the activity its intent names. */
    private static MoodSpaceActivity tap(Notification notification) throws InterruptedException {
        // A new activity is built and set up with the notification's saved intent, so the activity
        // under test is left unchanged.
        MoodSpaceActivity opened = Robolectric.buildActivity(MoodSpaceActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        StartApp.settle();
        return opened;
    }

    @Test
    public void aDailyReminderShowsItsExercisesNotificationCountsTheMissReArmsAndOpensItsScreen() throws Exception {
        // Turns on the Three Clouds reminder through its card, exactly as HomeTest does.
        HomeTest.tapCard(activity, "THREE_CLOUDS", R.id.workout_menu_item_v6);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The alarm is kept so that its trigger time can be compared after the reminder is
        // rearmed.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();

        fire(alarm);
        Notification shown = notifications().get(0);
        assertEquals("Three Clouds", title(shown));
        assertEquals(R.drawable.tc_notification_icon, shown.getSmallIcon().getResId());
        MoodSpaceApplication app = (MoodSpaceApplication) activity.getApplication();
        Reminder reminder = app.reminderManager.getOrCreateReminder(Reminder.ReminderType.THREE_CLOUDS);
        // One firing with no exercise in between leaves missedCount at 1.
        assertEquals(1, reminder.missedCount);
        // There is still exactly one alarm, and it triggers no earlier than the fired one, so the
        // reminder was rearmed rather than duplicated.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(alarms.getNextScheduledAlarm().triggerAtTime >= alarm.triggerAtTime);

        // The notification opens the three-clouds screen, CloudFragment.
        assertTrue(shown(tap(shown)) instanceof CloudFragment);
    }

    @Test
    public void aPlansReminderShowsThePlansText() throws Exception {
        MoodSpaceApplication app = (MoodSpaceApplication) activity.getApplication();
        // Built as the day planner builds a plan's reminder, then set for late tonight.
        Reminder plan = new Reminder(null, Reminder.ReminderType.BEHAVIOURAL_SCHEDULING,
                Reminder.RepeatType.SINGLE_FIRE, true, System.currentTimeMillis(), 0, "Walk by the river", null, 128);
        app.reminderManager.rescheduleReminder(plan, 23, 59);
        StartApp.settle();

        // The plan's alarm is the next scheduled one, and firing it posts the plan's own text as
        // the notification text.
        fire(alarms.getNextScheduledAlarm());
        assertEquals("Walk by the river", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void bootReArmsEveryReminder() throws Exception {
        HomeTest.tapCard(activity, "THREE_CLOUDS", R.id.workout_menu_item_v6);
        HomeTest.tapCard(activity, "THOUGHT_DIARY", R.id.workout_menu_item_v6);
        AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Every alarm is cancelled through the real AlarmManager API, so only the boot handling
        // can bring them back.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            manager.cancel(alarm.operation);
        }
        assertEquals(0, alarms.getScheduledAlarms().size());

        // The broadcast is sent from the activity. Two alarms afterwards means each reminder that
        // was turned on is rearmed.
        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StartApp.settle();
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aPushMessageOfEachTypeShowsItsNotificationWhichOpensHome() throws Exception {
        // The service is created through Robolectric and its handler is called directly, without
        // any messaging backend.
        MoodSpaceFcmService service = Robolectric.buildService(MoodSpaceFcmService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "announcement")
                .addData("title", "New sounds").addData("body", "Rain is back").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "whats-new")
                .addData("title", "Version 2").addData("body", "Darker nights").build());
        // A poll message is expected to post nothing, which is why two notifications are expected
        // from three messages.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "poll")
                .addData("title", "Ignored").build());
        StartApp.settle();

        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        assertTrue(shown.stream().anyMatch(notification -> title(notification).equals("New sounds")));
        assertTrue(shown.stream().anyMatch(notification -> title(notification).equals("Version 2")));
        // Tapping the first notification opens home, and the fragment is compared by class name.
        assertEquals("app.entrymap.HomeFragment", shown(tap(shown.get(0))).getClass().getName());
    }
}
