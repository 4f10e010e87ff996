/*
 * Emotion click listener for a plan icon view, holding the host that was passed in at
 * construction.
 */
package app.ui.listeners2;

import boundless.pelnemex.ui.scheduling.BsPlanIconImageView;

public final class PlanIconClickListener implements BsPlanIconImageView.EmotionClickListener {
    public final PlanIconHost host;

    public interface PlanIconHost {
    }

    public PlanIconClickListener(PlanIconHost host, int position) {
        super();
        this.host = host;
    }
}
