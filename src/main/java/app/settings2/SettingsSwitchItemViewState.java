/*
 * Holds one settings switch row: its section id, title, description, on/off state, four color ints
 * and a section-enabled flag. The constructor's mask can force the section-enabled flag on.
 * equals, hashCode and toString cover all nine fields, so two rows with the same content compare
 * equal and hash alike. getSectionId exposes the id that tells a listener which setting the row
 * controls.
 */
package app.settings2;

import app.ui.state.SectionViewState;

import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSwitchItemViewState implements SectionViewState {
    public final String description;
    public final String sectionId;
    public final String title;
    public final boolean switchEnabled;

    public final int descriptionColor;
    public final int switchEnabledColor;
    public final int switchDisabledColor;
    public final boolean sectionEnabled;

    public final int titleColor;

    /**
     * Mask bit 256 replaces the sectionEnabled argument with true, and no other mask bit has any
     * effect. createSwitchItem passes false together with mask 256, so its rows always end up with
     * sectionEnabled true.
     */
    public SettingsSwitchItemViewState(String sectionId, String title, String description, boolean switchEnabled, int titleColor, int descriptionColor, int switchEnabledColor, int switchDisabledColor, boolean sectionEnabled, int mask) {
        // Intrinsics.checkNotNullParameter throws on a null id, title or description. The boolean
        // and int arguments cannot be null.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        sectionEnabled = (mask & 256) != 0 ? true : sectionEnabled;
        this.sectionId = sectionId;
        this.title = title;
        this.description = description;
        this.switchEnabled = switchEnabled;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.switchEnabledColor = switchEnabledColor;
        this.switchDisabledColor = switchDisabledColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsSwitchItemViewState) {
                SettingsSwitchItemViewState other2 = (SettingsSwitchItemViewState) other;
                // Equal only when all nine fields match: the strings under j.a and the primitives
                // by ==.
                if (j.a(this.sectionId, other2.sectionId) && j.a(this.title, other2.title) && j.a(this.description, other2.description) && this.switchEnabled == other2.switchEnabled && this.titleColor == other2.titleColor && this.descriptionColor == other2.descriptionColor && this.switchEnabledColor == other2.switchEnabledColor && this.switchDisabledColor == other2.switchDisabledColor && this.sectionEnabled == other2.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sectionId = this.sectionId;
        int descriptionHash = 0;
        // Uses a 31-multiplier chain over the nine fields in constructor parameter order. Null
        // strings count as 0 and booleans as 1 or 0, and int overflow wraps. Two rows that differ
        // only in sectionEnabled hash exactly one apart.
        int hashCode = (sectionId != null ? sectionId.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        int partial = (hashCode2 + descriptionHash) * 31;
        boolean switchEnabled = this.switchEnabled;
        int switchEnabledHash = switchEnabled ? 1 : 0;
        int result = ((((((((partial + switchEnabledHash) * 31) + this.titleColor) * 31) + this.descriptionColor) * 31) + this.switchEnabledColor) * 31) + this.switchDisabledColor;
        boolean sectionEnabled = this.sectionEnabled;
        return (result * 31) + (sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsSwitchItemViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", switchEnabled=");
        builder.append(this.switchEnabled);
        builder.append(", titleColor=");
        builder.append(this.titleColor);
        builder.append(", descriptionColor=");
        builder.append(this.descriptionColor);
        builder.append(", switchEnabledColor=");
        builder.append(this.switchEnabledColor);
        builder.append(", switchDisabledColor=");
        builder.append(this.switchDisabledColor);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    /**
     * Returns the id given at construction. Rows from createSwitchItem carry a SettingKey name
     * here.
     */
    @Override
    public String getSectionId() {
        return this.sectionId;
    }
}
