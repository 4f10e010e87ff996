/*
 * Reports keyboard visibility on each inset pass by handing the result of
 * WindowInsetsKt.isKeyboardOpen to callback.j, without changing layout or consuming the insets.
 */
package app.ui.common.insets;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import u.p.b.j;

public final class KeyboardVisibilityListener implements View.OnApplyWindowInsetsListener {
    public final u.p.a.l callback;

    public KeyboardVisibilityListener(u.p.a.l callback) {
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        u.p.a.l callback = this.callback;
        j.d(insets, "insets");
        j.d(view, "view");
        Context context = view.getContext();
        j.d(context, "view.context");
        // This runs on every dispatch, not only when the value changes, so the same boolean may
        // arrive repeatedly.
        callback.j(WindowInsetsKt.isKeyboardOpen(insets, context));
        return insets;
    }
}
