package app.ui.common.insets;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements View.OnApplyWindowInsetsListener {
    public final kotlin.jvm.functions.Function1 callback;

    public KeyboardVisibilityListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Fires on every insets pass, not only on changes, so the same value can repeat.
        callback.invoke(WindowInsetsKt.isKeyboardOpen(insets, context));
        // Insets are returned unconsumed, so other views still receive them.
        return insets;
    }
}
