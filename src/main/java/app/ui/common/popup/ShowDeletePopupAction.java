/*
 * Shows a floating delete button next to an anchor view and arms the next touch to act on it. It
 * inflates the delete layout and tints the button's background and icon from the view state's
 * colors. It then wraps the root in a popup window, centered on the anchor and placed above or
 * below it. The placed coordinate goes into a DismissPopupListener installed on the shared touch
 * listener, which decides on the following touch whether to call the delete callback.
 */
package app.ui.common.popup;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DeleteButtonBinding;
import app.ui.listeners.TouchFeedbackListener;
import app.ui.state.FloatingDeleteViewState;
import app.ui.Coordinate;

import boundless.pelnemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeletePopupAction extends Lambda<Unit> implements Function0<Unit> {
    public final View anchorView;
    public final Function0 deleteCallback;
    public final TouchFeedbackListener touchListener;
    public final FloatingDeleteViewState viewState;

    public ShowDeletePopupAction(
            View anchorView,
            TouchFeedbackListener touchListener,
            FloatingDeleteViewState viewState,
            Function0 deleteCallback
    ) {
        super(0);
        this.anchorView = anchorView;
        this.touchListener = touchListener;
        this.viewState = viewState;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public Unit invoke() {
        Context context = anchorView.getContext();
        TextPopup popup = new TextPopup(context);
        // The layout is inflated with no parent and attachToRoot false, so its root can become the
        // popup's content view.
        ViewDataBinding binding = DataBindingUtil.inflate(
                popup.layoutInflaterFor(popup.getContext()),
                R.layout.popup_delete,
                null,
                false
        );
        // The cast expects popup_delete's binding to be a DeleteButtonBinding; any other binding
        // type throws ClassCastException here.
        DeleteButtonBinding deleteBinding = (DeleteButtonBinding) binding;
        ImageView deleteButton = deleteBinding.deleteButton;
        deleteButton.getBackground().setTint(viewState.backgroundColor);
        // SRC_IN keeps the icon's alpha shape and replaces its color with iconColor.
        deleteBinding.deleteButton.setColorFilter(viewState.iconColor, PorterDuff.Mode.SRC_IN);
        PopupWindow window = popup.createPopupWindow(deleteBinding.getRoot());
        // The dismiss listener uses the returned coordinate as the left and top of the hit
        // rectangle.
        Coordinate anchor = popup.positionPopup(
                window,
                anchorView,
                deleteBinding.getRoot(),
                TextPopup.HorizontalAlignment.CENTERED,
                TextPopup.VerticalAlignment.ABOVE_OR_BELOW
        );
        // The next touch dismisses the popup and deletes when it lands on the button
        touchListener.onCoordinate = new DismissPopupListener(window, touchListener, anchor, deleteCallback);
        return Unit.INSTANCE;
    }
}
