/*
 * Shows a plan's status as a clickable icon. It maps each PlanStatus to a drawable, or to a
 * caller-supplied emotion icon for the ordinal 4 status, and loads it only when the resource
 * changes. The constructor starts at NO_PLAN and draws at once. setPlanState and
 * setSelectedEmotionIcon both redraw through updatePlanIcon, while the listeners and ideas list
 * are only stored for the click handler.
 */
package boundless.pelnemex.ui.scheduling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import boundless.pelnemex.R;

import app.syvavik.BsPlanIconClickListener;

import app.ui.glide.ImageViewKt;

import planner.PlannedActivity.PlanStatus;

import java.util.List;

import u.e;
import u.m.f;
import u.p.b.j;
import kotlin.NoWhenBranchMatchedException;

public final class BsPlanIconImageView extends ImageView {
    /**
     * Read again by setSelectedEmotionIcon so an emotion change redraws under the current status.
     */
    public PlanStatus planState;

    public List<String> planIdeas;

    public EmotionClickListener editEmotionClickListener;

    public ReminderClickListener editReminderClickListener;

    public int selectedEmotionIcon;

    /**
     * Null until the first updatePlanIcon call, so the constructor's first draw always loads a
     * drawable.
     */
    public Integer currentIconRes;

    public BsPlanIconImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        j.e(context, "context");
        this.planIdeas = f.g;
        this.planState = PlanStatus.NO_PLAN;
        // The click handler is given this view, so it can reach the listeners and ideas stored
        // below.
        setOnClickListener(new BsPlanIconClickListener(this));
        this.updatePlanIcon(this.planState);
    }

    public final void updatePlanIcon(PlanStatus state) {
        int iconRes;
        // The last state shows the icon of the selected emotion
        switch (state.ordinal()) {
            // Cases follow PlanStatus ordinals, so reordering that enum changes which icon each
            // status gets.
            case 2:
                iconRes = R.drawable.ic_alarm_on;
                break;
            case 1:
                iconRes = R.drawable.ic_alarm_off;
                break;
            case 3:
                iconRes = R.drawable.ic_add_emotion;
                break;
            case 0:
                iconRes = R.drawable.ic_lightbulb;
                break;
            case 4:
                iconRes = this.selectedEmotionIcon;
                break;
            default:
                throw new e();
        }

        // Only reload the drawable when the resource actually changes
        Integer iconRes2 = this.currentIconRes;
        if (iconRes2 == null || iconRes != (iconRes2.intValue())) {
            ImageViewKt.loadResource(this, iconRes);
        }

        // Stored even when no reload happened, keeping it equal to what is on screen.
        this.currentIconRes = iconRes;
    }

    public final void setEditEmotionClickListener(EmotionClickListener clickListener) {
        j.e(clickListener, "clickListener");
        this.editEmotionClickListener = clickListener;
    }

    public final void setEditReminderClickListener(ReminderClickListener clickListener) {
        j.e(clickListener, "clickListener");
        this.editReminderClickListener = clickListener;
    }

    public final void setPlanIdeas(List<String> ideas) {
        j.e(ideas, "ideas");
        // Ideas do not affect the icon, so nothing is redrawn here.
        if (j.a(this.planIdeas, ideas)) {
            return;
        }

        this.planIdeas = ideas;
    }

    public final void setPlanState(PlanStatus state) {
        j.e(state, "state");
        // An unchanged status returns before redrawing. Emotion changes redraw through
        // setSelectedEmotionIcon instead.
        if (state == this.planState) {
            return;
        }

        this.planState = state;
        this.updatePlanIcon(state);
    }

    public final void setSelectedEmotionIcon(Integer emotionIcon) {
        int currentEmotionIcon = this.selectedEmotionIcon;
        if (emotionIcon != null && currentEmotionIcon == emotionIcon.intValue()) {
            return;
        }

        // A null icon is stored as 0 and always triggers a redraw, even if 0 was already stored.
        // Under the ordinal 4 status, updatePlanIcon then loads resource 0 unless currentIconRes
        // is already 0.
        this.selectedEmotionIcon = emotionIcon != null ? emotionIcon.intValue() : 0;
        this.updatePlanIcon(this.planState);
    }

    public interface EmotionClickListener {
    }

    public interface ReminderClickListener {
    }
}
