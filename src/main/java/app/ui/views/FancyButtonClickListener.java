package app.ui.views;

import android.view.View;

import app.databinding.CommonSectionButtonBarBinding;
import app.ui.listeners2.FancyButtonListener;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.ThoughtListener;
import boundless.moodgym.ui.common.views.FancyButton;

import kotlin.Unit;

/**
 * Listens for click events on a [FancyButton] and calls the listeners registered on it.
 */
public final class FancyButtonClickListener implements View.OnClickListener {

    public final FancyButton button;

    public FancyButtonClickListener(FancyButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Call the button's clickCallback if one is registered
        kotlin.jvm.functions.Function0<Unit> clickCallback = button.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }

        // Also delegate to the button's listener if it has one
        FancyButton.ClickListener listener = button.listener;
        if (listener != null) {
            // The listener must be a FancyButtonListener whose host is a
            // CommonSectionButtonBarBinding, or this cast throws.
            FancyButtonListener buttonListener = (FancyButtonListener) listener;
            FancyButtonListener.FancyButtonHost host = buttonListener.host;
            int position = buttonListener.position;
            CommonSectionButtonBarBinding binding = (CommonSectionButtonBarBinding) host;

            ButtonBarSectionViewState.ButtonPosition pressedButtonPosition;
            // Positions 1, 2 and 3 map to left, center and right; any other value drops the click.
            if (position == 1) {
                pressedButtonPosition = ButtonBarSectionViewState.ButtonPosition.LEFT;
            } else if (position == 2) {
                pressedButtonPosition = ButtonBarSectionViewState.ButtonPosition.CENTER;
            } else if (position == 3) {
                pressedButtonPosition = ButtonBarSectionViewState.ButtonPosition.RIGHT;
            } else {
                return;
            }

            ButtonBarSectionViewState section = binding.mSection;
            ThoughtListener thoughtListener = binding.mListener;
            // Nothing happens until the binding has both a section and a listener.
            if (thoughtListener == null || section == null) {
                return;
            }
            thoughtListener.onThought(section.sectionId, pressedButtonPosition);
        }
    }
}
