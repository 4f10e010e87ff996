/*
 * Adds trailing space after the item that isBottomItem reports as the bottom item and leaves all
 * other items' offsets untouched.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Orientation;

public final class BottomItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Orientation orientation;

    // Bit 2 of defaults selects the default orientation.
    public BottomItemSpacingDecoration(int spacing, Orientation orientation, int defaults) {
        // With bit 2 set, the orientation argument is ignored, so even a null one becomes
        // VERTICAL. Without that bit, a null orientation makes the switch in getItemOffsets throw.
        if ((defaults & 2) != 0) {
            orientation = Orientation.VERTICAL;
        }
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        if (app.util.AppUtilsKt.isBottomItem(parent, view)) {
            // A vertical list gets space below the item and a horizontal list gets space to its
            // right; no other side of outRect is written.
            switch (orientation) {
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
