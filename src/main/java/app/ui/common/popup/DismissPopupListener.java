/*
 * Handles the first touch after the delete popup appears: it closes the popup, unhooks itself from
 * the touch listener, and calls the delete callback only when that touch lies inside the popup's
 * rectangle.
 */
package app.ui.common.popup;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.listeners.TouchFeedbackListener;
import app.ui.Coordinate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissPopupListener extends Lambda<Unit> implements Function1<Coordinate, Unit> {

    public final Coordinate anchor;
    public final Function0 deleteCallback;
    public final PopupWindow popupWindow;
    public final TouchFeedbackListener touchListener;

    public DismissPopupListener(
            PopupWindow popupWindow,
            TouchFeedbackListener touchListener,
            Coordinate anchor,
            Function0 deleteCallback
    ) {
        super(1);
        this.popupWindow = popupWindow;
        this.touchListener = touchListener;
        this.anchor = anchor;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public Unit invoke(Coordinate coordinate) {
        popupWindow.dismiss();
        // Clearing the hook makes this a one-shot handler for touches routed through onCoordinate.
        touchListener.onCoordinate = null;
        int left = anchor.x;
        int top = anchor.y;
        View contentView = popupWindow.getContentView();
        int right = left + contentView.getWidth();
        View contentView1 = popupWindow.getContentView();
        int bottom = anchor.y + contentView1.getHeight();
        // The anchor is the top-left corner and the content view's size sets the other corner, so
        // anchor (100, 40) with a 60 by 30 view gives Rect(100, 40, 160, 70). Because contains
        // excludes the right and bottom edges, a touch at (160, 50) does not delete.
        Rect boundingArea = new Rect(left, top, right, bottom);
        if (boundingArea.contains(coordinate.x, coordinate.y)) {
            deleteCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
