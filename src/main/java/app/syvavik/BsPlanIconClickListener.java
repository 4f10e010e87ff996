/*
 * Handles a tap on a plan icon by branching on the ordinal of the view's planState. Ordinals 1 and
 * 2 add a reminder and ordinals 3 and 4 add a day, each for the item's activityId. Ordinal 0 shows
 * a random plan idea in a popup beside the icon. The reminder and day paths reach the planner and
 * the item through the view's registered listener, whose host binding carries both. If that
 * listener, planner or item is null, the tap does nothing, and any other ordinal is ignored.
 */
package app.syvavik;

import android.content.Context;
import android.view.View;

import boundless.pelnemex.ui.scheduling.BsPlanIconImageView;

import app.bottomsheet.planned.DayPlannerView;
import app.bottomsheet.planned.PlannedActivityViewState;
import app.databinding.EmotionPlanBaseBinding;
import app.databinding.EmotionPlanItemBinding;
import app.ui.common.popup.TextPopup;
import app.ui.listeners2.PlanIconClickListener;
import app.ui.listeners2.PlanIconTouchListener;

import u.p.b.j;

public final class BsPlanIconClickListener implements View.OnClickListener {
    /**
     * The icon's state and listeners are read at click time, not at construction, so changes made
     * after setup take effect.
     */
    public final BsPlanIconImageView view;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        BsPlanIconImageView bsPlanIconImageView = this.view;
        // Branches on the raw ordinal rather than on named constants, so reordering the planState
        // enum changes which action a tap runs.
        int ordinal = bsPlanIconImageView.planState.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            BsPlanIconImageView.ReminderClickListener listener2 = bsPlanIconImageView.editReminderClickListener;
            if (listener2 != null) {
                // The cast requires a PlanIconTouchListener (the ReminderClickListener) whose host
                // is an EmotionPlanItemBinding. Anything else throws ClassCastException.
                EmotionPlanBaseBinding binding = (EmotionPlanItemBinding) ((PlanIconTouchListener) listener2).host;
                PlannedActivityViewState item = binding.mViewModel;
                DayPlannerView planner = binding.mListener;
                if (planner != null && item != null) {
                    planner.addReminder(item.activityId);
                }
            }
        } else if (ordinal == 3 || ordinal == 4) {
            BsPlanIconImageView.EmotionClickListener listener3 = bsPlanIconImageView.editEmotionClickListener;
            if (listener3 != null) {
                // The same applies here: the cast requires a PlanIconClickListener (the
                // EmotionClickListener) holding an EmotionPlanItemBinding.
                EmotionPlanBaseBinding emotionPlanItemBinding = (EmotionPlanItemBinding) ((PlanIconClickListener) listener3).host;
                PlannedActivityViewState item2 = emotionPlanItemBinding.mViewModel;
                DayPlannerView planner2 = emotionPlanItemBinding.mListener;
                if (!(planner2 == null || item2 == null)) {
                    planner2.addDay(item2.activityId);
                }
            }
        } else if (ordinal == 0) {
            BsPlanIconImageView view = bsPlanIconImageView;
            // Picks one entry of planIdeas at random on each tap. Kotlin's random throws
            // NoSuchElementException if that list is empty.
            String stringResource = kotlin.collections.CollectionsKt.random(bsPlanIconImageView.planIdeas, kotlin.random.Random.Default);
            j.e(view, "onView");
            j.e(stringResource, "text");
            Context context = view.getContext();
            j.d(context, "onView.context");
            new TextPopup(context).show(view, stringResource, TextPopup.HorizontalAlignment.TO_TOP_RIGHT_OR_FROM_TOP_RIGHT, TextPopup.VerticalAlignment.ABOVE_OR_BELOW);
        }
    }

    public BsPlanIconClickListener(BsPlanIconImageView bsPlanIconImageView) {
        this.view = bsPlanIconImageView;
    }
}
