/*
 * Diary reminder notification settings: tapping the notification opens MoodSpaceActivity at the
 * TD_NEW_DIARY destination, using the diary colour, icons and texts.
 */
package app.diary;

import android.content.Context;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import app.settings3.ScreenDestination;
import app.notify.model.NotificationConfig;

public final class SelveRiaReminderNotification extends NotificationConfig {
  public SelveRiaReminderNotification(Context context, int notificationId) {
    // The destination is passed as the enum constant's name string, so renaming TD_NEW_DIARY
    // changes the value the activity receives.
    super("REMINDERS", notificationId, MoodSpaceActivity.createIntent(context, ScreenDestination.TD_NEW_DIARY.name()), R.color.dusty_purple, R.drawable.td_notification_icon, R.drawable.ic_moodspace_bunny, context.getString(R.string.td_notification_collapsed), context.getString(R.string.td_title), context.getString(R.string.td_notification_expanded), 0, false, (String) null, 0, 7680);
  }
}
