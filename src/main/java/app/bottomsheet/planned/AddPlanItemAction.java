/*
 * Appends the editor's pending activity to the day being edited and redraws the sheet, as a
 * zero-argument function object. It copies the current plan list, adds the pending entry, stores a
 * rebuilt day in the editor, then calls refreshViewState on the presenter.
 */
package app.bottomsheet.planned;

import app.velvaza.DayPlanEditor;
import planner.DayOfPlans;
import planner.PlannedActivity;

import java.util.List;

import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPlanItemAction extends Lambda<Unit> implements Function0<Unit> {
  public final DayPlannerBottomSheet presenter;

  public AddPlanItemAction(DayPlannerBottomSheet presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override public Unit invoke() {
    DayPlanEditor editor = presenter.dayOfPlansEditor;
    List<PlannedActivity> plans = kotlin.collections.CollectionsKt.toMutableList(editor.newDayOfPlans.plans);
    PlannedActivity pendingEntry = editor.activity;
    // The pending entry must be set before this runs, since it is checked before being added.
    Intrinsics.checkNotNull(pendingEntry);
    plans.add(pendingEntry);
    editor.newDayOfPlans = DayOfPlans.copy(editor.newDayOfPlans, 0L, plans, null, null, 13);
    presenter.refreshViewState();
    return Unit.INSTANCE;
  }
}
