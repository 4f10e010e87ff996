package app.ui.views;

import android.view.View;

import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;

/**
 * Handles clicks on a [PlayPauseAnimatedButton], notifying listeners if the button is clicked while
 * at one of its two end states.
 */
public final class PlayPauseClickListener implements View.OnClickListener {

    public final PlayPauseAnimatedButton button;

    public PlayPauseClickListener(PlayPauseAnimatedButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        PlayPauseAnimatedButton.OnClickListener listener;
        // Exact float equality, so only the exact end value counts; any progress slightly off it
        // falls to the branch below.
        if (button.getProgress() == 0.9174311F) {
            listener = button.listenerAtMax;
            if (listener == null) {
                return;
            }
        } else {
            // Anything between the two end states happens during animation, so it is ignored
            if (button.getProgress() != 0.0F) {
                return;
            }
            // At zero progress the min listener is used; a missing listener drops the click.
            listener = button.listenerAtMin;
            if (listener == null) {
                return;
            }
        }
        listener.onClick();
    }
}
