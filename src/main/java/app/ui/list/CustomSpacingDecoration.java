/*
 * Lets the caller set each item's offsets from its section view state, then removes any bottom
 * space from the bottom item. An item with no SectionViewState gets no offsets.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.SectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Function2<SectionViewState, Rect, Unit> applySpacing;

    public CustomSpacingDecoration(Function2<? super SectionViewState, ? super Rect, Unit> onApplySpaceChecker) {
        this.applySpacing = (Function2<SectionViewState, Rect, Unit>) onApplySpaceChecker;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        SectionViewState sectionViewState = app.util.AppUtilsKt.getSectionViewState(parent, view);
        if (sectionViewState != null) {
            applySpacing.invoke(sectionViewState, outRect);
            if (app.util.AppUtilsKt.isBottomItem(parent, view)) {
                // This runs after the callback, so it overrides any bottom value the callback set,
                // while the other sides it set stay.
                outRect.bottom = 0;
            }
        }
    }
}
