/*
 * Fills a NotificationConfig of the REMINDERS kind whose intent opens MoodSpaceActivity at the
 * BS_HOME destination. Unlike BsTodayNotification, all three texts come from string resources
 * (collapsed text, title, expanded text), so only the context and requestCode vary.
 */
package app.syvavik;

import android.content.Context;

import app.notify.model.NotificationConfig;
import app.settings3.ScreenDestination;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import u.p.b.j;

public final class ReminderNotification extends NotificationConfig {

    public ReminderNotification(Context context, int requestCode) {
        super("REMINDERS", requestCode, MoodSpaceActivity.createIntent(context, ScreenDestination.BS_HOME.name()), R.color.off_purple, R.drawable.bs_notification_icon, R.drawable.ic_moodspace_bunny, context.getString(R.string.bs_notification_collapsed), context.getString(R.string.bs_title), context.getString(R.string.bs_notification_expanded), 0, false, null, 0, 7680);
        j.e(context, "context");
    }
}
