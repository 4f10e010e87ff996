/*
 * Tints both the thumb and the track of a Switch with the same two colors. Each drawable gets its
 * own ColorStateList, where the negated state entry selects uncheckedColor and the plain entry
 * selects checkedColor.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.widget.Switch;

import u.p.b.j;

public final class SwitchBindings {
    public static final void setTint(Switch switchView, int uncheckedColor, int checkedColor) {
        j.e(switchView, "switch");
        switchView.getThumbDrawable().setTintList(new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{uncheckedColor, checkedColor}));
        switchView.getTrackDrawable().setTintList(new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{uncheckedColor, checkedColor}));
    }
}
