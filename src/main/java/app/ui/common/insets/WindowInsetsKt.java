package app.ui.common.insets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;

import boundless.pelnemex.R;

import u.p.b.j;

/**
 * An object with static methods to set up WindowInsets onto android Views.
 */
public final class WindowInsetsKt {

    /**
     * Determines if a keyboard is open based on the bottom inset.
     */
    public static final boolean isKeyboardOpen(WindowInsets $this$isKeyboardOpen, Context context) {
        // True only when the bottom inset is strictly greater than the
        // minimum_bottom_inset_to_register_as_keyboard value. An inset equal to that value counts
        // as no keyboard.
        return ($this$isKeyboardOpen.getSystemWindowInsetBottom() > app.util.AppUtilsKt.getIntDimension(context, R.dimen.minimum_bottom_inset_to_register_as_keyboard));
    }

    /**
     * Determines if the navigation bar is visible based on the bottom inset.
     */
    public static final boolean isNavigationBarShowing(WindowInsets $this$isNavigationBarShowing, Context context) {
        // Showing means a nonzero inset strictly below the keyboard threshold. With a threshold of
        // 100: 48 means a bar, 300 means a keyboard, and 0 or exactly 100 means neither.
        return ($this$isNavigationBarShowing.getSystemWindowInsetBottom() < app.util.AppUtilsKt.getIntDimension(context, R.dimen.minimum_bottom_inset_to_register_as_keyboard)) && $this$isNavigationBarShowing.getSystemWindowInsetBottom() != 0;
    }

    /**
     * Determines if an animation is not playing, applying an extension to View.
     *
     * @return if the animation is not playing.
     */
    public static final boolean isAnimationNotPlaying(View $this$animationIsNotPlaying) {
        j.e($this$animationIsNotPlaying, "$this$animationIsNotPlaying");

        j.e($this$animationIsNotPlaying, "$this$animationIsPlaying");

        Animation animation = $this$animationIsNotPlaying.getAnimation();
        boolean animationIsPlaying;
        if (animation != null) {
            j.e(animation, "$this$isPlaying");
            // Playing means started and not yet ended. An animation that is set but not yet
            // started counts as not playing.
            animationIsPlaying = animation.hasStarted() && !animation.hasEnded();
        } else {
            // A view with no animation counts as not playing.
            animationIsPlaying = false;
        }

        return !animationIsPlaying;
    }

    /**
     * A wrapper method to obtain the layout inflater from a View's context.
     *
     * @return the layout inflater instance.
     */
    public static final LayoutInflater getLayoutInflater(View $this$getLayoutInflater) {
        j.e($this$getLayoutInflater, "$this$getLayoutInflater");

        // Inflating with the view's own context keeps that context's theme.
        LayoutInflater inflater = LayoutInflater.from($this$getLayoutInflater.getContext());
        j.d(inflater, "LayoutInflater.from(context)");
        return inflater;
    }

    /**
     * Consumes all system window insets so the View ignores them.
     */
    public static final void ignoreAllWindowInsets(View $this$ignoreAllWindowInsets) {
        j.e($this$ignoreAllWindowInsets, "$this$ignoreAllWindowInsets");

        // A view holds only one insets listener, so each of these setters replaces any earlier
        // one.
        $this$ignoreAllWindowInsets.setOnApplyWindowInsetsListener(ConsumeInsetsListener.INSTANCE);
    }

    /**
     * Installs DispatchInsetsListener as the view's insets listener, replacing any earlier one.
     */
    public static final void passWindowInsetsToChildren(View $this$passWindowInsetsToChildren) {
        j.e($this$passWindowInsetsToChildren, "$this$passWindowInsetsToChildren");

        $this$passWindowInsetsToChildren.setOnApplyWindowInsetsListener(DispatchInsetsListener.INSTANCE);
    }

    /**
     * Applies the bottom inset to the View as bottom margin.
     */
    public static final void setBottomMarginToBottomInset(View $this$setBottomMarginToBottomInset) {
        j.e($this$setBottomMarginToBottomInset, "$this$setBottomMarginToBottomInset");

        // The bottom inset is applied on every insets pass, even when it is zero.
        $this$setBottomMarginToBottomInset.setOnApplyWindowInsetsListener(BottomMarginInsetListener.INSTANCE);
    }

    /**
     * Applies the bottom inset to the View as bottom margin, only if the keyboard is open.
     */
    public static final void setBottomMarginToBottomInsetForKeyboardOnly(View $this$setBottomMarginToBottomInsetForKeyboardOnly) {
        j.e($this$setBottomMarginToBottomInsetForKeyboardOnly, "$this$setBottomMarginToBottomInsetForKeyboardOnly");

        // 0 is applied unless isKeyboardOpen reports a keyboard.
        $this$setBottomMarginToBottomInsetForKeyboardOnly.setOnApplyWindowInsetsListener(KeyboardOnlyBottomMarginListener.INSTANCE);
    }

}
