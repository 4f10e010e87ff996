/*
 * A frame view for one menu item, whose binding receives the item's view state and its text
 * callback. Its translation on each axis is driven by a separate spring. Callers move the item by
 * giving a spring a new end position instead of setting the translation directly. On every spring
 * frame, the new value is reported to an optional callback for that axis, so other code can follow
 * the item's position.
 */
package app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import app.databinding.TintedItemBinding;
import app.ui.base.CoroutineFrameLayout;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.MenuItemViewState;
import app.ui.state.TextCallback;
import boundless.moodgym.R;

import u.p.a.l;
import kotlin.jvm.functions.Function1;

/**
 * A single item in a [SpringyFabMenu].
 *
 * Manages the two spring animations for the position in both X and Y axes so that the application
 * can simply set the spring end position and the spring will handle making the actual transition
 * for us.
 */
public final class SpringyFabItem extends CoroutineFrameLayout {

    /**
     * Null until setXPositionUpdateCallback is called, and x spring frames are not reported while
     * it is null.
     */
    public Function1<? super Float, kotlin.Unit> xPositionCallback;

    public Function1<? super Float, kotlin.Unit> yPositionCallback;

    public final long animationDuration;

    public final TintedItemBinding binding;

    public final androidx.dynamicanimation.animation.SpringAnimation xSpring;

    public final androidx.dynamicanimation.animation.SpringAnimation ySpring;

    /**
     * For example, a mask of 2 passes null attrs but keeps defStyle, and a mask of 4 keeps
     * attributeSet but uses style 0.
     */
    public SpringyFabItem(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask) {
        // A set bit in the mask means the argument was left at its default
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyle);
        animationDuration = 400L;
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this),
                R.layout.common_component_springy_fab_button, this, true);
        binding = (TintedItemBinding) inflated;
        androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty translationX = androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_X;
        // Both springs animate this view itself, so running either one moves the whole item.
        xSpring = createSpring(this, translationX);
        androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty translationY = androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_Y;
        ySpring = createSpring(this, translationY);
        // The field is read on every frame, so a callback set while a spring is running takes
        // effect from the next frame.
        xSpring.addUpdateListener((animation, value, velocity) -> {
            if (xPositionCallback != null) {
                xPositionCallback.invoke(value);
            }
        });
        ySpring.addUpdateListener((animation, value, velocity) -> {
            if (yPositionCallback != null) {
                yPositionCallback.invoke(value);
            }
        });
    }

    /**
     * Builds a new spring force and animation on each call, so the two axes never share spring
     * state.
     */
    public final <T> androidx.dynamicanimation.animation.SpringAnimation createSpring(T view, androidx.dynamicanimation.animation.FloatPropertyCompat<T> property) {
        androidx.dynamicanimation.animation.SpringForce springForce = new androidx.dynamicanimation.animation.SpringForce();
        // Stiffness 50, a natural frequency of about 7.07.
        springForce.setStiffness(50.0F);
        // A damping ratio below 1 lets the item overshoot its end position a little before it
        // settles.
        springForce.setDampingRatio(0.75F);
        // No start value or end position is set here, so the spring starts from the property's
        // current value when a final position is given.
        androidx.dynamicanimation.animation.SpringAnimation spring = new androidx.dynamicanimation.animation.SpringAnimation(view, property);
        spring.setSpring(springForce);
        return spring;
    }

    public final void setListener(TextCallback listener) {
        binding.setListener(listener);
    }

    public final void setViewState(MenuItemViewState viewState) {
        binding.setItem(viewState);
    }

    /**
     * Passing null stops x positions from being reported.
     */
    public final void setXPositionUpdateCallback(Function1<? super Float, kotlin.Unit> callback) {
        xPositionCallback = callback;
    }

    public final void setYPositionUpdateCallback(Function1<? super Float, kotlin.Unit> callback) {
        yPositionCallback = callback;
    }
}
