/*
 * Immutable value for a section showing a date: an id, a time as a long, a date string, background
 * and text colors, and an enabled flag. time and date are stored independently and are never
 * checked against each other. equals and hashCode compare both, so two states with the same text
 * but different times are unequal.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class DateSectionViewState implements SectionViewState {
    public final String sectionId;
    public final long time;
    public final String date;
    public final int backgroundColor;
    public final int textColor;
    public final boolean sectionEnabled;

    public DateSectionViewState(String sectionId, long time, String date, int backgroundColor, int textColor, boolean sectionEnabled) {
        // Only the id and the date string must be non-null; the long and the ints are stored as
        // given.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.sectionId = sectionId;
        this.time = time;
        this.date = date;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateSectionViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.sectionId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        long j = this.time;
        String str2 = this.date;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Adds the time, folded to an int by XOR-ing its two 32-bit halves, then the date hash and
        // both colors, multiplying by 31 after each. Example: time -1L folds to 0, because its
        // high and low halves are both all ones.
        int i2 = (((((((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + i) * 31) + this.backgroundColor) * 31) + this.textColor) * 31;
        boolean z = this.sectionEnabled;
        // Leaves z unchanged; the return line adds 1 for true and 0 for false.
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the id and the date string with areEqual and the rest with ==, stopping at the
        // first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateSectionViewState)) {
            return false;
        }
        DateSectionViewState dateSectionViewState = (DateSectionViewState) obj;
        return Intrinsics.areEqual(this.sectionId, dateSectionViewState.sectionId) && this.time == dateSectionViewState.time && Intrinsics.areEqual(this.date, dateSectionViewState.date) && this.backgroundColor == dateSectionViewState.backgroundColor && this.textColor == dateSectionViewState.textColor && this.sectionEnabled == dateSectionViewState.sectionEnabled;
    }
}
