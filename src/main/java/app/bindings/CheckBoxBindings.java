/*
 * Tints a CheckBox's button with a ColorStateList whose first state set negates the second.
 * uncheckedColor applies when that state is absent, and checkedColor applies when it is present.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

import u.p.b.j;

public final class CheckBoxBindings {
    public static final void setTint(CheckBox checkBox, int uncheckedColor, int checkedColor) {
        j.e(checkBox, "checkbox");
        checkBox.setButtonTintList(new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{uncheckedColor, checkedColor}));
    }
}
