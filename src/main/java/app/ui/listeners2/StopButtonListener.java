/*
 * Stop click listener for an animated stop button, holding the host it was constructed with.
 */
package app.ui.listeners2;

import boundless.moodgym.ui.common.views.StopAnimatedButton;

public final class StopButtonListener implements StopAnimatedButton.StopClickListener {
    public final StopHost host;

    public interface StopHost {
    }

    public StopButtonListener(StopHost host, int position) {
        super();
        this.host = host;
    }
}
