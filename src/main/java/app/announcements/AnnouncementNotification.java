/*
 * Describes an announcement notification as a NotificationConfig whose tap intent opens
 * MoodSpaceActivity at the HOME destination, with a purple color and the announcement icon. The
 * title fills two constructor fields and the body fills one.
 */
package app.announcements;

import android.content.Context;

import app.settings3.ScreenDestination;
import app.notify.model.NotificationConfig;
import boundless.moodgym.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import u.p.b.j;

public final class AnnouncementNotification extends NotificationConfig {
    public AnnouncementNotification(Context context, String title, String body) {
        super("ANNOUNCEMENTS", 5, MoodSpaceActivity.createIntent(context, ScreenDestination.HOME.name()), R.color.desaturated_purple, R.drawable.notification_announcement, R.drawable.ic_moodspace_bunny, title, title, body, 0, false, null, 0, 7680);
        j.e(context, "context");
        j.e(title, "title");
        j.e(body, "body");
    }
}
