/*
 * Immutable value for a date dialog: a selected date as a long, a list of highlighted days as
 * longs, and one color int. Equality and hashing use all three fields, and the list is compared
 * through its own equals.
 */
package app.ui.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateDialogViewState {
    public final long selectedDate;
    public final List<Long> highlightedDays;
    public final int color;

    public DateDialogViewState(long selectedDate, List<Long> highlightedDays, int color) {
        Intrinsics.checkNotNullParameter(highlightedDays, "highlightedDays");
        this.selectedDate = selectedDate;
        // The list is stored as passed, not copied. If the caller later changes it, this state's
        // equals and hashCode change too.
        this.highlightedDays = highlightedDays;
        this.color = color;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateDialogViewState(selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", highlightedDays=");
        sb.append(this.highlightedDays);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        long j = this.selectedDate;
        List<Long> list = this.highlightedDays;
        // The long is folded to an int by XOR-ing its high and low 32 bits. For example,
        // selectedDate 1L << 32 becomes 1; this is multiplied by 31, the list hash is added, the
        // total is multiplied by 31 again, and color is added.
        return (((((int) (j ^ (j >>> 32))) * 31) + (list != null ? list.hashCode() : 0)) * 31) + this.color;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateDialogViewState)) {
            return false;
        }
        DateDialogViewState dateDialogViewState = (DateDialogViewState) obj;
        return this.selectedDate == dateDialogViewState.selectedDate && Intrinsics.areEqual(this.highlightedDays, dateDialogViewState.highlightedDays) && this.color == dateDialogViewState.color;
    }
}
