/*
 * Reminder click listener for a plan icon view, keeping a reference to the host that was passed in
 * at construction.
 */
package app.ui.listeners2;

import boundless.pelnemex.ui.scheduling.BsPlanIconImageView;

public final class PlanIconTouchListener implements BsPlanIconImageView.ReminderClickListener {
    public final PlanIconTouchHost host;

    public interface PlanIconTouchHost {
    }

    public PlanIconTouchListener(PlanIconTouchHost host, int position) {
        super();
        this.host = host;
    }
}
