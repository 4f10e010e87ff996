/*
 * Wraps a no-argument callback around the presenter: invoking it sends a help click to the
 * presenter's navigator.
 */
package app.selveria.diary;

import kotlin.Unit;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public final class NavigateAction extends k implements u.p.a.a {
   public NavigateAction(SelveRiaPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }
   public final SelveRiaPresenter presenter;

   @Override
   public Object invoke() {
      this.presenter.navigator.onHelpClicked();
      return l.a;
   }
}
