/*
 * Immutable settings item for a switch: an id, a label, an enabled flag and three colors, exposed
 * to settings code through getLabel. id and label must be non-null. equals, hashCode and toString
 * use all six fields.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class PopupSwitchSettingViewState implements SettingsViewState.SettingsItem {
    public final String id;
    public final String label;
    public final boolean enabled;
    public final int switchEnabledColor;
    public final int switchDisabledColor;
    public final int labelColor;

    /**
     * The arguments after the label are, in order, the enabled flag, the switch enabled color, the
     * switch disabled color and the label color.
     */
    public PopupSwitchSettingViewState(String id, String label, boolean z, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.enabled = z;
        this.switchEnabledColor = i;
        this.switchDisabledColor = i2;
        this.labelColor = i3;
    }

    @Override // app.ui.state.SettingsViewState.SettingsItem
    public String getLabel() {
        return this.label;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PopupSwitchSettingViewState(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", switchEnabledColor=");
        sb.append(this.switchEnabledColor);
        sb.append(", switchDisabledColor=");
        sb.append(this.switchDisabledColor);
        sb.append(", labelColor=");
        sb.append(this.labelColor);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.label;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The id and label hashes are chained with 31, and a null would contribute 0.
        int i2 = (hashCode + i) * 31;
        boolean z = this.enabled;
        if (z) {
            z = true;
        }
        int i3 = z ? 1 : 0;
        // enabled becomes 1 or 0, then the three colors are chained with 31. The label color is
        // added last, without a final multiplication.
        return ((((((i2 + i3) * 31) + this.switchEnabledColor) * 31) + this.switchDisabledColor) * 31) + this.labelColor;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the id and label with areEqual and the flag and colors with ==, stopping at the
        // first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupSwitchSettingViewState)) {
            return false;
        }
        PopupSwitchSettingViewState popupSwitchSettingViewState = (PopupSwitchSettingViewState) obj;
        return Intrinsics.areEqual(this.id, popupSwitchSettingViewState.id) && Intrinsics.areEqual(this.label, popupSwitchSettingViewState.label) && this.enabled == popupSwitchSettingViewState.enabled && this.switchEnabledColor == popupSwitchSettingViewState.switchEnabledColor && this.switchDisabledColor == popupSwitchSettingViewState.switchDisabledColor && this.labelColor == popupSwitchSettingViewState.labelColor;
    }
}
