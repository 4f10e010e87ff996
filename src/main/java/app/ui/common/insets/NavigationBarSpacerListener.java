/*
 * Sizes a spacer view's height to the bottom inset while the navigation bar counts as showing, and
 * otherwise to 1, then reapplies the layout params.
 */
package app.ui.common.insets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import u.p.b.j;

public final class NavigationBarSpacerListener implements View.OnApplyWindowInsetsListener {
    public static final NavigationBarSpacerListener INSTANCE = new NavigationBarSpacerListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        j.d(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        j.d(insets, "insets");
        Context context = view.getContext();
        j.d(context, "view.context");
        // Height is 1, not 0, both when there is no inset and for keyboard-sized insets; for
        // example, a bottom inset of 0 gives 1.
        layoutParams.height = WindowInsetsKt.isNavigationBarShowing(insets, context) ? insets.getSystemWindowInsetBottom() : 1;
        // Reassigning the params is what requests a new layout; editing the params object alone
        // would not resize the view.
        view.setLayoutParams(layoutParams);
        return insets;
    }
}
