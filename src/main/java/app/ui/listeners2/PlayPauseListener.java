/*
 * Routes a play-pause button click to the player presenter held by the host binding, choosing the
 * call by the action code given at construction. Action 1 pauses, action 2 starts, and any other
 * value does nothing.
 */
package app.ui.listeners2;

import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;

import app.databinding.BaseMeditationBinding;
import app.databinding.MeditationPlayerBinding;

import app.meditation.player.ui.PlayerPresenter;

import java.util.Objects;

public final class PlayPauseListener implements PlayPauseAnimatedButton.OnClickListener {
    public final PlayPauseHost host;
    public final int action;

    @Override
    public void onClick() {
        PlayPauseHost playPauseHost = this.host;
        int action = this.action;
        // The host must be a MeditationPlayerBinding, or this cast throws ClassCastException.
        BaseMeditationBinding binding = (MeditationPlayerBinding) playPauseHost;
        Objects.requireNonNull(binding);
        switch(action) {
            case 1: {
                PlayerPresenter presenter = binding.mControls;
                // When no presenter is bound yet, the click is dropped silently.
                if(presenter != null) {
                    presenter.onPause();
                    return;
                }
                break;
            }
            case 2: {
                PlayerPresenter presenter = binding.mControls;
                if(presenter != null) {
                    presenter.onStart();
                }
            }
        }
    }

    public interface PlayPauseHost {
    }

    public PlayPauseListener(PlayPauseHost host, int action) {
        super();
        this.host = host;
        this.action = action;
    }
}
