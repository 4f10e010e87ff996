package app.ui.views;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import boundless.moodgym.ui.common.views.SpringyFabMenu;

import java.util.concurrent.TimeUnit;

/**
 * Listens for touch events on the [SpringyFabMenu].
 *
 * Passes every event to the menu's gesture detector and, when a drag ends, moves the button back to
 * its initial position.
 */
public final class SpringyFabMenuTouchListener implements View.OnTouchListener {

    public final SpringyFabMenu menu;

    public SpringyFabMenuTouchListener(SpringyFabMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is ACTION_UP; only a finger lift can end a drag.
        if (event.getAction() == 1) {
            SpringyFabMenu menu = this.menu;
            SpringyFabMenu.GestureListener gestureListener = menu.gestureListener;
            if (gestureListener.dragging) {
                // Cleared before animating, so a later lift without a new drag does not animate
                // again.
                gestureListener.dragging = false;
                // Animate the button back to its initial position, letting the first item's springs follow it
                ViewPropertyAnimator animator = menu.binding.fabMenuButton.animate()
                        .translationX(this.menu.initialX).translationY(this.menu.initialY);
                animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        // menuItems must hold at least one item, or get(0) throws on every
                        // animation frame.
                        SpringyFabMenuTouchListener.this.menu.menuItems.get(0).xSpring
                                .animateToFinalPosition(SpringyFabMenuTouchListener.this.menu.binding.fabMenuButton.getTranslationX());
                        SpringyFabMenuTouchListener.this.menu.menuItems.get(0).ySpring
                                .animateToFinalPosition(SpringyFabMenuTouchListener.this.menu.binding.fabMenuButton.getTranslationY());
                    }
                });
                // The return animation lasts one second, 1000 ms.
                animator.setDuration(TimeUnit.SECONDS.toMillis(1L));
                animator.start();
            }
        }
        // Every event, including the one that ended a drag, still reaches the gesture detector,
        // whose result is returned.
        return this.menu.gestureDetector.onTouchEvent(event);
    }
}
