/*
 * Immutable value for a section with a picture number, background and icon colors, and an enabled
 * flag, identified by its section id. A trailing int flag can force the enabled flag to true.
 * equals, hashCode and toString cover the five stored fields, and the flag itself is not kept.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class NewEntrySectionViewState implements SectionViewState {
    public final String sectionId;
    public final int picture;
    public final int backgroundColor;
    public final int iconColor;
    public final boolean sectionEnabled;

    public NewEntrySectionViewState(String sectionId, int picture, int backgroundColor, int iconColor, boolean sectionEnabled, int i) {
        // Bit 16 (1 << 4, the position of sectionEnabled among the parameters) replaces the passed
        // value with true. Example: i = 16 with false stores true, i = 0 keeps the passed value,
        // and other bits are ignored.
        boolean z = (i & 16) != 0 ? true : sectionEnabled;
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.sectionId = sectionId;
        this.picture = picture;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.sectionEnabled = z;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewEntrySectionViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.sectionId;
        // Adds each int in declaration order and multiplies by 31 after each. Example: id hash 0,
        // picture 1, both colors 0 and enabled false give ((1 * 31 + 0) * 31 + 0) * 31 = 29791.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + this.picture) * 31) + this.backgroundColor) * 31) + this.iconColor) * 31;
        boolean z = this.sectionEnabled;
        // Leaves z unchanged; the return line adds 1 for true and 0 for false.
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the id with areEqual and the four other fields with ==, stopping at the first
        // difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewEntrySectionViewState)) {
            return false;
        }
        NewEntrySectionViewState newEntrySectionViewState = (NewEntrySectionViewState) obj;
        return Intrinsics.areEqual(this.sectionId, newEntrySectionViewState.sectionId) && this.picture == newEntrySectionViewState.picture && this.backgroundColor == newEntrySectionViewState.backgroundColor && this.iconColor == newEntrySectionViewState.iconColor && this.sectionEnabled == newEntrySectionViewState.sectionEnabled;
    }
}
