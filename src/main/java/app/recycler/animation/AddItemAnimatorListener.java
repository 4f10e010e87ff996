/*
 * Listens to one item's translation animation in BaseItemAnimator. On cancel it zeroes the
 * translation on each axis that moved. On end it detaches itself, passes the holder to h, drops it
 * from pendingMoves and calls dispatchFinishedWhenDone.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;

public final class AddItemAnimatorListener extends BaseItemAnimator.AnimatorListenerBase {
    public final View itemView;
    public final ViewPropertyAnimator animator;
    public final int deltaY;
    public final RecyclerView.ViewHolder viewHolder;
    public final int deltaX;
    public final BaseItemAnimator adapter;


    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Start does no work beyond requiring adapter to be non-null, which throws
        // NullPointerException otherwise.
        Objects.requireNonNull(adapter);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Only axes with a non-zero delta are reset; for example, deltaX 0 and deltaY 40 leave X
        // as it is and set Y back to 0.
        if (deltaX != 0) {
            itemView.setTranslationX(0f);
        }
        if (deltaY != 0) {
            itemView.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the listener first stops it from firing again if the same view animator runs a
        // later animation.
        this.animator.setListener(null);
        adapter.h(viewHolder);
        // Removal comes before dispatchFinishedWhenDone, so the holder is already out of
        // pendingMoves when that runs.
        adapter.pendingMoves.remove(viewHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(adapter);
    }

    public AddItemAnimatorListener(BaseItemAnimator adapter, RecyclerView.ViewHolder viewHolder,
                                   int deltaX, View itemView, int deltaY, ViewPropertyAnimator animator) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
    }

}
