/*
 * Challenge reminder notification settings: tapping the notification opens MoodSpaceActivity at
 * the TC_TODAY destination, using the challenge colour, icons and texts.
 */
package app.zaltelin;

import android.content.Context;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import app.settings3.ScreenDestination;
import app.notify.model.NotificationConfig;

public final class ZalteLinReminderNotification extends NotificationConfig {
  public ZalteLinReminderNotification(Context context, int notificationId) {
    // The destination is passed as the enum constant's name string, so renaming TC_TODAY changes
    // the value the activity receives.
    super("REMINDERS", notificationId, MoodSpaceActivity.createIntent(context, ScreenDestination.TC_TODAY.name()), R.color.pastel_orange, R.drawable.tc_notification_icon, R.drawable.ic_moodspace_bunny, context.getString(R.string.tc_notification_collapsed), context.getString(R.string.tc_title), context.getString(R.string.tc_notification_expanded), 0, false, (String) null, 0, 7680);
  }
}
