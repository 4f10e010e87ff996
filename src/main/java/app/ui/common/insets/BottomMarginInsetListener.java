/*
 * Sets the view's bottom margin to the whole system-window bottom inset, whether keyboard or
 * navigation bar produced it, and returns the insets unconsumed for further dispatch.
 */
package app.ui.common.insets;

import android.view.View;
import android.view.WindowInsets;

import u.p.b.j;

public final class BottomMarginInsetListener implements View.OnApplyWindowInsetsListener {
    public static final BottomMarginInsetListener INSTANCE = new BottomMarginInsetListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        j.d(view, "view");
        j.d(insets, "insets");
        app.util.AppUtilsKt.setMarginBottom(view, insets.getSystemWindowInsetBottom());
        return insets;
    }
}
