/*
 * Declares the shared views and the two variable setters for the meditation player layout. A
 * subclass such as MeditationPlayerBinding fills the final view fields through the constructor and
 * implements setControls and setPlayerState. Each setter stores its variable, marks it dirty and
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.MmProgressAndControlsViewState;
import app.meditation.player.ui.PlayerPresenter;
import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;
import boundless.moodgym.ui.common.views.StopAnimatedButton;
import boundless.pelnemex.ui.mindfulness.MeditationProgressView;

public abstract class BaseMeditationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public PlayerPresenter mControls;

    /**
     * View state that drives the buttons, progress view and time text when the subclass rebinds.
     */
    public MmProgressAndControlsViewState mPlayerState;
    public final PlayPauseAnimatedButton playPauseButton;
    public final MeditationProgressView progressView;
    public final StopAnimatedButton stopButton;
    public final TextView timeText;

    /**
     * The int is passed unchanged to ViewDataBinding, and the views arrive already mapped from the
     * layout.
     */
    public BaseMeditationBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, PlayPauseAnimatedButton playPauseAnimatedButton, MeditationProgressView meditationProgressView, StopAnimatedButton stopAnimatedButton, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.playPauseButton = playPauseAnimatedButton;
        this.progressView = meditationProgressView;
        this.stopButton = stopAnimatedButton;
        this.timeText = textView;
    }

    public abstract void setControls(PlayerPresenter playerPresenter);

    public abstract void setPlayerState(MmProgressAndControlsViewState mmProgressAndControlsViewState);
}
