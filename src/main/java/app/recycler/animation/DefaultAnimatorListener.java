/*
 * Listens to the animation for one ChangeInfo in BaseItemAnimator. On end it detaches itself,
 * restores the view's alpha and translations, passes the stored holder to h, removes a non-null
 * holder from pendingChanges and calls dispatchFinishedWhenDone.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the item view and finishes the change animation once it ends.
 */
public final class DefaultAnimatorListener extends BaseItemAnimator.AnimatorListenerBase {
    public final  ViewPropertyAnimator animator;
    public final BaseItemAnimator.ChangeInfo viewHolder;
    public final BaseItemAnimator adapter;
    public final  View itemView;

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Start does no work beyond requiring adapter to be non-null, which throws
        // NullPointerException otherwise.
        Objects.requireNonNull(adapter);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.animator.setListener(null);
        // Alpha goes back to 1 and both translations to 0, so the view ends fully opaque and
        // unshifted whatever end values the animation had.
        itemView.setAlpha(1f);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        // h receives the holder even when it is null; only the pendingChanges removal below checks
        // for null.
        adapter.h(viewHolder.holder);
        // The holder is read from ChangeInfo at end time rather than at construction, so it
        // reflects that field as it stands now.
        RecyclerView.ViewHolder holder = viewHolder.holder;
        if (holder != null) {
            BaseItemAnimator mAnimator = adapter;
            mAnimator.pendingChanges.remove(holder);
        }
        // Runs after the holder has left pendingChanges, so that call sees the updated list.
        BaseItemAnimator.dispatchFinishedWhenDone(adapter);
    }

    public DefaultAnimatorListener(BaseItemAnimator adapter, BaseItemAnimator.ChangeInfo viewHolder,
                                   ViewPropertyAnimator animator, View itemView) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.animator = animator;
        this.itemView = itemView;
    }

}
