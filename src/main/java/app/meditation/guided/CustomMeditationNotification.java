/*
 * Builds the reminder notification config for custom meditation. It passes the "REMINDERS" string,
 * an intent for MoodSpaceActivity carrying the custom meditation destination name, coral colour,
 * the meditation icons and three texts read from string resources, with fixed constants for the
 * rest.
 */
package app.meditation.guided;

import android.content.Context;
import android.content.Intent;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import app.settings3.ScreenDestination;
import app.notify.model.NotificationConfig;

public final class CustomMeditationNotification extends NotificationConfig {
    public CustomMeditationNotification(Context context, int collapsedText) {
        super("REMINDERS", collapsedText, (Intent) MoodSpaceActivity.createIntent(context, ScreenDestination.MM_CUSTOM_MEDITATION.name()), R.color.coral, R.drawable.mm_notification_icon, R.drawable.ic_moodspace_bunny, context.getString(R.string.mm_notification_collapsed), context.getString(R.string.mm_title), context.getString(R.string.mm_notification_expanded), 0, false, null, 0, 7680);
    }
}
