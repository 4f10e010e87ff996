/*
 * A no-argument callback that only checks the activity's sideMenuViewModel field. When the field
 * is null, u.p.b.j.j receives the name and throw null raises a NullPointerException if that call
 * returns; otherwise it returns l.a.
 */
package app.pelnemex;

import boundless.pelnemex.ui.MoodSpaceActivity;

import kotlin.Unit;
import u.p.a.a;
import kotlin.jvm.functions.Function0;
import u.l;

public final class SideMenuInitCheck extends u.p.b.k implements a {
  public final MoodSpaceActivity activity;

  public SideMenuInitCheck(MoodSpaceActivity moodSpaceActivity) {
    super(0);
    this.activity = moodSpaceActivity;
  }

  @Override
  public Object invoke() {
    if (this.activity.sideMenuViewModel == null) {
      u.p.b.j.j("sideMenuViewModel");
      throw null;
    }
    return l.a;
  }
}
