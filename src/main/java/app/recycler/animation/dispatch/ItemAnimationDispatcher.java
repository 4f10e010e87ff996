/*
 * Starts remove and add animations on a RecyclerView holder, either plain or with a
 * caller-supplied AnimatorListener for start, end and cancel callbacks.
 */
package app.recycler.animation.dispatch;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAnimationDispatcher {
     void animateRemove(RecyclerView.ViewHolder adapter);
     void animateRemoveWithListener(RecyclerView.ViewHolder adapter, Animator.AnimatorListener listener);
     void animateAdd(RecyclerView.ViewHolder adapter);
     void animateAddWithListener(RecyclerView.ViewHolder holder, Animator.AnimatorListener animatorListener);
}
