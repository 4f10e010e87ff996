/*
 * Adds trailing space after every item except the one isBottomItem reports as the bottom item.
 * This puts gaps between items without adding space at the end of the list.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Orientation;

public final class NotBottomItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final Orientation listOrientation;

    // Bit 2 of defaults selects the default orientation.
    public NotBottomItemSpacingDecoration(int spacing, Orientation listOrientation, int defaults) {
        // With bit 2 set, the argument is ignored and VERTICAL is used. Without that bit, a null
        // orientation makes the switch below throw.
        if ((defaults & 2) != 0) {
            listOrientation = Orientation.VERTICAL;
        }
        this.spacing = spacing;
        this.listOrientation = listOrientation;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        if (!app.util.AppUtilsKt.isBottomItem(parent, view)) {
            switch (listOrientation) {
                case VERTICAL:
                    outRect.bottom = spacing;
                    break;
                case HORIZONTAL:
                    outRect.right = spacing;
                    break;
            }
        }
    }
}
