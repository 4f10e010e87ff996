/*
 * Zero-argument callback that, on every invoke, passes the entry id captured at construction to
 * the presenter's onTitleChanged.
 */
package app.diary;

import com.google.android.flexbox.FlexboxLayout;

import app.selveria.diary.SelveRiaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiaryStringAction extends Lambda<Unit> implements Function0<Unit> {
  public final SelveRiaView presenter;
  public final String entryId;

  @Override
  public Unit invoke() {
    // The same stored id is sent on each call; the id is fixed at construction and nothing here
    // changes it.
    presenter.onTitleChanged(entryId);
    return Unit.INSTANCE;
  }

  public DiaryStringAction(FlexboxLayout textItemsContainer, boolean active,
      SelveRiaView presenter, String entryId) {
    super(0);
    this.presenter = presenter;
    this.entryId = entryId;
  }
}
