/*
 * Fills a NotificationConfig of the SCHEDULED_ACTIVITY kind whose intent opens MoodSpaceActivity
 * at the BS_TODAY destination. The caller's content string is passed twice, around the bs_title
 * string, with the same colour and icons as ReminderNotification.
 */
package app.syvavik;

import android.content.Context;

import app.notify.model.NotificationConfig;
import app.settings3.ScreenDestination;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import u.p.b.j;

public final class BsTodayNotification extends NotificationConfig {

    public BsTodayNotification(Context context, int requestCode, String content) {
        super("SCHEDULED_ACTIVITY", requestCode, MoodSpaceActivity.createIntent(context, ScreenDestination.BS_TODAY.name()), R.color.off_purple, R.drawable.bs_notification_icon, R.drawable.ic_moodspace_bunny, content, context.getString(R.string.bs_title), content, 0, false, null, 0, 7680);
        j.e(context, "context");
        j.e(content, "content");
    }
}
