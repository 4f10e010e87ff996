/*
 * Immutable pair of a selected time, held as a long, and a color for a time dialog, compared by
 * value.
 */
package app.ui.state;


/**
 * UI State for time dialogs
 */
public final class TimeDialogViewState {

    public final long selectedTime;
    public final int color;

    public TimeDialogViewState(long selectedTime, int color) {
        this.selectedTime = selectedTime;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise both the time and the color must match.
        if (this != obj) {
            if (obj instanceof TimeDialogViewState) {
                TimeDialogViewState other = (TimeDialogViewState) obj;
                if (selectedTime == other.selectedTime && color == other.color) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long to an int by XORing its high and low 32-bit halves, then combines it with
        // color using 31. For example, selectedTime 1 and color 2 give 1 * 31 + 2 = 33.
        return (int) (selectedTime ^ selectedTime >>> 32) * 31 + color;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimeDialogViewState(selectedTime=");
        builder.append(selectedTime).append(", color=");
        return builder.append(color).append(")").toString();
    }
}
