/*
 * Paints filled rounded rectangles behind runs of list rows, beneath the rows themselves. onDraw
 * walks the visible children in order and looks up each child's section state through AppUtilsKt.
 * It opens a group when a subtitle follows a non-subtitle, or at the second child unless that
 * child is a date row. It closes the group on the row before a subtitle, done or button-bar row,
 * or at the last child. One Rect is reused, and its left, top and right come from the row that
 * opens the group.
 */
package app.syvavik;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.DoneSectionViewState;
import app.ui.state.SectionViewState;
import app.ui.state.SubtitleSectionViewState;
import app.util.AppUtilsKt;

import u.p.b.j;

public final class RoundedDividerDecoration extends RecyclerView.ItemDecoration {
    public final int color;
    public final float radius;

    public RoundedDividerDecoration(int color, float radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        j.e(canvas, "canvas");
        j.e(parent, "parent");
        j.e(state, "state");
        canvas.save();
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect();
        int childCount = parent.getChildCount();
        // True while rect holds a group's top edge but no bottom has been drawn yet.
        boolean roundedGroupFlag = false;
        int i = 0;
        SectionViewState previousType = null;
        while (i < childCount) {
            View childView = parent.getChildAt(i);
            j.d(childView, "childView");
            SectionViewState currentType = AppUtilsKt.getSectionViewState(parent, childView);
            if (roundedGroupFlag && i + 1 == parent.getChildCount()) {
                // Close the open group at the last child
                rect.bottom = childView.getBottom();
                canvas.drawRoundRect(AppUtilsKt.toRectF(rect), this.radius, this.radius, paint);
            } else if (i + 1 == parent.getChildCount() && (currentType instanceof SubtitleSectionViewState)) {
                rect.left = childView.getLeft();
                rect.top = childView.getTop();
                rect.right = childView.getRight();
                rect.bottom = childView.getBottom();
                canvas.drawRoundRect(AppUtilsKt.toRectF(rect), this.radius, this.radius, paint);
            }
            int i2 = i + 1;
            // The last row has no next row to look at, so opening or closing a group is decided
            // only for earlier rows.
            if (i2 == parent.getChildCount()) {
                break;
            }
            View nextChildView = parent.getChildAt(i2);
            j.d(nextChildView, "nextChildView");
            SectionViewState nextType = AppUtilsKt.getSectionViewState(parent, nextChildView);
            // Example: rows Date, Subtitle, Item, Item, Done. Row 1 opens a group (a subtitle
            // after a date), and rows 2 and 3 keep it open. At row 3 the next row is Done, so one
            // box spans from row 1's top to row 3's bottom, and row 4 draws nothing.
            if (!(previousType instanceof SubtitleSectionViewState) && (currentType instanceof SubtitleSectionViewState) || (i == 1 && !(currentType instanceof DateSectionViewState))) {
                rect.left = childView.getLeft();
                rect.top = childView.getTop();
                rect.right = childView.getRight();
                roundedGroupFlag = true;
            } else if (roundedGroupFlag && ((nextType instanceof SubtitleSectionViewState) || (nextType instanceof DoneSectionViewState) || (nextType instanceof ButtonBarSectionViewState))) {
                rect.bottom = childView.getBottom();
                canvas.drawRoundRect(AppUtilsKt.toRectF(rect), this.radius, this.radius, paint);
                roundedGroupFlag = false;
            }
            previousType = currentType;
            i = i2;
        }
        canvas.restore();
    }
}
