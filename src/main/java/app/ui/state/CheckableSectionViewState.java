/*
 * Immutable value describing a checkable section: an id, an icon number, title and description
 * text, a checked flag, six integer colors and an enabled flag. Only the three strings are checked
 * for null; the ints and booleans are stored as given, with no range check. equals and hashCode
 * cover all twelve fields, so changing any one, even a single color, yields an unequal value with,
 * in general, a different hash. toString lists the fields in declaration order.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableSectionViewState implements SectionViewState {
    public final String sectionId;
    /**
     * icon and the six color fields are plain ints; any int, including 0 or a negative number, is
     * accepted and takes part in equality.
     */
    public final int icon;
    public final String title;
    public final String description;
    public final boolean checked;
    public final int iconColor;
    public final int iconBackgroundColor;
    public final int backgroundColor;
    public final int textColor;
    public final int checkboxDisabledColor;
    public final int checkboxEnabledColor;
    public final boolean sectionEnabled;

    public CheckableSectionViewState(String sectionId, int icon, String title, String description, boolean checked, int iconColor, int iconBackgroundColor, int backgroundColor, int textColor, int checkboxDisabledColor, int checkboxEnabledColor, boolean sectionEnabled) {
        // Each check throws before any assignment, so a half-initialised instance is never
        // created.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.sectionId = sectionId;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.iconColor = iconColor;
        this.iconBackgroundColor = iconBackgroundColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.checkboxDisabledColor = checkboxDisabledColor;
        this.checkboxEnabledColor = checkboxEnabledColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckableSectionViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", iconBackgroundColor=");
        sb.append(this.iconBackgroundColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", checkboxDisabledColor=");
        sb.append(this.checkboxDisabledColor);
        sb.append(", checkboxEnabledColor=");
        sb.append(this.checkboxEnabledColor);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.sectionId;
        // Starts from sectionId's hash times 31, adds icon and multiplies by 31 again. Each
        // earlier field therefore ends up weighted by a higher power of 31 than the fields after
        // it.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.icon) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        boolean z = this.checked;
        // The reassignment leaves z unchanged; the next line turns true into 1 and false into 0.
        if (z) {
            z = true;
        }
        int i2 = z ? 1 : 0;
        // Chains the six colors in declaration order, adding one and multiplying by 31 each time.
        // Int overflow wraps around, and the result only has to agree with equals: equal states
        // give equal hashes.
        int i5 = (((((((((((((hashCode3 + i2) * 31) + this.iconColor) * 31) + this.iconBackgroundColor) * 31) + this.backgroundColor) * 31) + this.textColor) * 31) + this.checkboxDisabledColor) * 31) + this.checkboxEnabledColor) * 31;
        boolean z2 = this.sectionEnabled;
        if (z2) {
            z2 = true;
        }
        return i5 + (z2 ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Same pattern as the other section states: ints and booleans are compared with ==,
        // strings with areEqual, in declaration order, and the && chain stops at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckableSectionViewState)) {
            return false;
        }
        CheckableSectionViewState checkableSectionViewState = (CheckableSectionViewState) obj;
        return Intrinsics.areEqual(this.sectionId, checkableSectionViewState.sectionId) && this.icon == checkableSectionViewState.icon && Intrinsics.areEqual(this.title, checkableSectionViewState.title) && Intrinsics.areEqual(this.description, checkableSectionViewState.description) && this.checked == checkableSectionViewState.checked && this.iconColor == checkableSectionViewState.iconColor && this.iconBackgroundColor == checkableSectionViewState.iconBackgroundColor && this.backgroundColor == checkableSectionViewState.backgroundColor && this.textColor == checkableSectionViewState.textColor && this.checkboxDisabledColor == checkableSectionViewState.checkboxDisabledColor && this.checkboxEnabledColor == checkableSectionViewState.checkboxEnabledColor && this.sectionEnabled == checkableSectionViewState.sectionEnabled;
    }
}
