/*
 * Adds leading space before the item at adapter position 0: on the top edge in vertical lists and
 * on the left edge in horizontal ones.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Orientation;

public final class TopItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Orientation orientation;

    // Bit 2 of defaults selects the default orientation.
    public TopItemSpacingDecoration(int spacing, Orientation orientation, int defaults) {
        // Bit 2 replaces the orientation argument with VERTICAL, even a null one that would
        // otherwise make the switch throw.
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
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so
        // such a view gets no spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            switch (orientation) {
                case VERTICAL:
                    outRect.top = spacing;
                    break;
                case HORIZONTAL:
                    outRect.left = spacing;
                    break;
            }
        }
    }
}
