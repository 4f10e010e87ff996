/*
 * Click handler that forwards each tap to the presenter's onDeleteTapped. The outcome does not
 * depend on which view was tapped.
 */
package app.diary;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import app.selveria.diary.SelveRiaView;

public final class ActionClickListener implements View.OnClickListener {
  public final SelveRiaView presenter;

  public ActionClickListener(FlexboxLayout textItemsContainer, boolean active,
      SelveRiaView presenter, String entryId) {
    this.presenter = presenter;
  }

  @Override public final void onClick(View view) {
    this.presenter.onDeleteTapped();
  }
}
