/*
 * Sets the bottom margin to the bottom inset only when WindowInsetsKt.isNavigationBarShowing
 * holds, so a keyboard-sized inset yields a zero margin; insets pass through unconsumed.
 */
package app.ui.common.insets;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import u.p.b.j;

public final class NavigationBarBottomMarginListener implements View.OnApplyWindowInsetsListener {
    public static final NavigationBarBottomMarginListener INSTANCE = new NavigationBarBottomMarginListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        j.d(insets, "insets");
        j.d(view, "view");
        Context context = view.getContext();
        j.d(context, "view.context");
        // A zero inset, or one at or above the keyboard threshold dimension, both give margin 0.
        app.util.AppUtilsKt.setMarginBottom(view, WindowInsetsKt.isNavigationBarShowing(insets, context) ? insets.getSystemWindowInsetBottom() : 0);
        return insets;
    }
}
