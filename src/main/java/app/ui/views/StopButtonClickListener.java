package app.ui.views;

import android.view.View;

import app.databinding.MeditationPlayerBinding;
import app.meditation.player.ui.PlayerPresenter;
import app.ui.listeners2.StopButtonListener;
import boundless.moodgym.ui.common.views.StopAnimatedButton;

/**
 * Delegates a click on the [StopAnimatedButton], while it is visible, to the registered
 * [StopAnimatedButton.StopClickListener].
 */
public final class StopButtonClickListener implements View.OnClickListener {

    public final StopAnimatedButton button;

    public StopButtonClickListener(StopAnimatedButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        View buttonView = this.button;
        // 0 is View.VISIBLE; clicks while invisible or gone are ignored.
        if (buttonView.getVisibility() == 0) {
            StopAnimatedButton.StopClickListener clickListener = this.button.clickListener;
            if (clickListener != null) {
                // The listener must be a StopButtonListener whose host is a
                // MeditationPlayerBinding, or this cast throws.
                PlayerPresenter presenter =
                        ((MeditationPlayerBinding) ((StopButtonListener) clickListener).host).mControls;
                // With no presenter bound the click does nothing.
                if (presenter != null) {
                    presenter.onStop();
                }
            }
        }
    }
}
