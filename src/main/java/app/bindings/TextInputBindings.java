package app.bindings;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputBindings {
    public static final void setBoxStrokeColor(TextInputLayout textInputLayout, int i) {
        Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        // Sets and redraws only when the color actually changes.
        if (textInputLayout.getBoxStrokeColor() != i) {
            textInputLayout.setBoxStrokeColor(i);
            textInputLayout.invalidate();
        }
    }
}
