/*
 * On each click, shows one randomly chosen hint from the button's view state in a text popup
 * anchored to the button.
 */
package app.ui.views;

import android.content.Context;
import android.view.View;

import app.ui.common.popup.TextPopup;
import app.ui.state.ShowHintButtonViewState;
import boundless.moodgym.ui.common.views.ShowHintButton;

/**
 * A listener for click events on a [ShowHintButton], which shows one of its hints in a popup.
 */
public final class ShowHintClickListener implements View.OnClickListener {

    public final ShowHintButton button;

    public ShowHintClickListener(ShowHintButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        ShowHintButton button = this.button;
        ShowHintButtonViewState state = button.state;
        // With no state set, a click does nothing.
        if (state != null) {
            // random throws on an empty collection, so the state must hold at least one hint.
            String hintText = kotlin.collections.CollectionsKt.random(state.hints, kotlin.random.Random.Default);
            Context context = button.getContext();
            // A new popup is built on every click and is placed above the button, or below it.
            new TextPopup(context)
                    .show(button, hintText, TextPopup.HorizontalAlignment.TO_TOP_RIGHT_OR_FROM_TOP_RIGHT,
                            TextPopup.VerticalAlignment.ABOVE_OR_BELOW);
        }
    }
}
