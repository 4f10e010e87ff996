/*
 * Sets a TextInputLayout's box stroke color only when it differs from the current one, then
 * invalidates the layout so the box is redrawn.
 */
package app.bindings;

import com.google.android.material.textfield.TextInputLayout;

import u.p.b.j;

public final class TextInputBindings {
    public static final void setBoxStrokeColor(TextInputLayout textInputLayout, int i) {
        j.e(textInputLayout, "textInputLayout");
        if (textInputLayout.getBoxStrokeColor() != i) {
            textInputLayout.setBoxStrokeColor(i);
            textInputLayout.invalidate();
        }
    }
}
