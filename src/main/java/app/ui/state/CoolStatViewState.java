/*
 * Immutable value for a section that shows a value string and a label string, with five integer
 * colors and an enabled flag. The constructor takes a trailing int flag that can force
 * sectionEnabled to true. It then null-checks the id and both strings before storing anything.
 * equals, hashCode and toString cover the nine stored fields; the flag itself is not stored and so
 * never affects equality.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class CoolStatViewState implements SectionViewState {
    public final String sectionId;
    public final String value;
    public final String label;
    public final int valueBackgroundColor;
    public final int valueOutlineColor;
    public final int valueTextColor;
    public final int labelBackgroundColor;
    public final int labelTextColor;
    public final boolean sectionEnabled;

    /**
     * The last parameter is a bit mask, not a field.
     */
    public CoolStatViewState(String sectionId, String value, String label, int valueBackgroundColor, int valueOutlineColor, int valueTextColor, int labelBackgroundColor, int labelTextColor, boolean sectionEnabled, int i) {
        // Bit 256 (1 << 8, the position of sectionEnabled among the parameters) replaces the
        // passed value with true. Example: i = 256 with false stores true, while i = 0 stores
        // false; other bits are ignored.
        sectionEnabled = (i & 256) != 0 ? true : sectionEnabled;
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        this.sectionId = sectionId;
        this.value = value;
        this.label = label;
        this.valueBackgroundColor = valueBackgroundColor;
        this.valueOutlineColor = valueOutlineColor;
        this.valueTextColor = valueTextColor;
        this.labelBackgroundColor = labelBackgroundColor;
        this.labelTextColor = labelTextColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoolStatViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", valueBackgroundColor=");
        sb.append(this.valueBackgroundColor);
        sb.append(", valueOutlineColor=");
        sb.append(this.valueOutlineColor);
        sb.append(", valueTextColor=");
        sb.append(this.valueTextColor);
        sb.append(", labelBackgroundColor=");
        sb.append(this.labelBackgroundColor);
        sb.append(", labelTextColor=");
        sb.append(this.labelTextColor);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.sectionId;
        // Each string contributes its hash, or 0 if null, before the running total is multiplied
        // by 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.label;
        // Adds the label hash, then the five colors in declaration order, multiplying by 31 after
        // each one.
        int hashCode3 = (((((((((((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.valueBackgroundColor) * 31) + this.valueOutlineColor) * 31) + this.valueTextColor) * 31) + this.labelBackgroundColor) * 31) + this.labelTextColor) * 31;
        boolean z = this.sectionEnabled;
        // Leaves z unchanged; the return line maps true to 1 and false to 0.
        if (z) {
            z = true;
        }
        return hashCode3 + (z ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the three strings with areEqual and the colors and flag with ==. The first
        // mismatch ends the check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoolStatViewState)) {
            return false;
        }
        CoolStatViewState coolStatViewState = (CoolStatViewState) obj;
        return Intrinsics.areEqual(this.sectionId, coolStatViewState.sectionId) && Intrinsics.areEqual(this.value, coolStatViewState.value) && Intrinsics.areEqual(this.label, coolStatViewState.label) && this.valueBackgroundColor == coolStatViewState.valueBackgroundColor && this.valueOutlineColor == coolStatViewState.valueOutlineColor && this.valueTextColor == coolStatViewState.valueTextColor && this.labelBackgroundColor == coolStatViewState.labelBackgroundColor && this.labelTextColor == coolStatViewState.labelTextColor && this.sectionEnabled == coolStatViewState.sectionEnabled;
    }
}
