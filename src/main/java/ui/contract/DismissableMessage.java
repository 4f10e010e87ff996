/*
 * Declares showing a loading overlay from its view state, and dismissing it again.
 */
package ui.contract;

import app.ui.state.LoadingOverlayViewState;

public interface DismissableMessage {

    void show(LoadingOverlayViewState viewState);

    void dismiss();
}
