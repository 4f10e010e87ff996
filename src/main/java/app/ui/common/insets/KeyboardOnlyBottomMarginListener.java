/*
 * Gives the view a bottom margin equal to the bottom inset only while
 * WindowInsetsKt.isKeyboardOpen holds, and a margin of zero otherwise.
 */
package app.ui.common.insets;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import u.p.b.j;

public final class KeyboardOnlyBottomMarginListener implements View.OnApplyWindowInsetsListener {
    public static final KeyboardOnlyBottomMarginListener INSTANCE = new KeyboardOnlyBottomMarginListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        j.d(insets, "insets");
        j.d(view, "view");
        Context context = view.getContext();
        j.d(context, "view.context");
        // The test is strict, so an inset exactly equal to the keyboard threshold dimension counts
        // as closed and resets the margin to 0.
        app.util.AppUtilsKt.setMarginBottom(view, WindowInsetsKt.isKeyboardOpen(insets, context) ? insets.getSystemWindowInsetBottom() : 0);
        return insets;
    }
}
