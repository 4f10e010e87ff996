/*
 * A one-argument callback that unboxes its Boolean argument, discards the value and shows a new
 * AnnouncementDialogFragment on the activity's support fragment manager under the tag "Debug". A
 * non-Boolean argument throws ClassCastException, and a null one throws NullPointerException.
 */
package app.pelnemex;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.announcements.ui.AnnouncementDialogFragment;

import u.p.a.l;
import kotlin.jvm.functions.Function1;

public final class ShowDebugDialog extends u.p.b.k implements l {
  public final MoodSpaceActivity activity;

  public ShowDebugDialog(MoodSpaceActivity moodSpaceActivity) {
    super(1);
    this.activity = moodSpaceActivity;
  }

  @Override
  public Object j(Object value) {
    ((Boolean) value).booleanValue();
    AnnouncementDialogFragment dialog = new AnnouncementDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "Debug");
    return u.l.a;
  }
}
