/*
 * Immutable pair of backgroundColor and iconColor ints with value equality, hashing and a readable
 * toString.
 */
package app.ui.state;


public final class FloatingDeleteViewState {
    public final int backgroundColor;
    public final int iconColor;

    public FloatingDeleteViewState(int backgroundColor, int iconColor) {
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FloatingDeleteViewState) {
                FloatingDeleteViewState other = (FloatingDeleteViewState) o;
                // Only the two ints decide equality; the same instance gives true, and null or
                // another type gives false.
                if (this.backgroundColor == other.backgroundColor && this.iconColor == other.iconColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The ints hash directly: backgroundColor 2 and iconColor 3 give 2*31+3 = 65, and large
        // colour values wrap around in int arithmetic.
        return (this.backgroundColor * 31) + this.iconColor;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FloatingDeleteViewState(backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", iconColor=");
        return builder.append(this.iconColor).append(")").toString();
    }
}
