/*
 * Immutable value holding a color and an active flag for a loading item. It has value equality and
 * a copy helper. Both use an int mask argument, in which a set bit makes the matching parameter
 * fall back to a default instead of the passed value.
 */
package app.ui.state;

import java.io.Serializable;
import java.util.Objects;


/**
 * View state for a loading item.
 */
public final class LoadingViewState implements Serializable {

    public final int color;
    public final boolean isActive;

    /**
     * Bit 2 of i forces isActive to true, so LoadingViewState(c, false, 2) yields isActive true.
     * Bit 1 is ignored, so color is always taken as passed.
     */
    public LoadingViewState(int color, boolean isActive, int i) {
        isActive = (i & 2) != 0 ? true : isActive;
        this.color = color;
        this.isActive = isActive;
    }

    public LoadingViewState(int color, boolean isActive) {
        this.color = color;
        this.isActive = isActive;
    }

    /**
     * Bit 1 of i keeps the source color and bit 2 keeps the source isActive, so with i = 3 the
     * result equals the source. A null source throws NullPointerException, either from a field
     * read when a bit is set or from requireNonNull when none is.
     */
    public static LoadingViewState copy(LoadingViewState loadingViewState, int color, boolean isActive, int i) {
        int newColor = (i & 1) != 0 ? loadingViewState.color : color;
        boolean newIsActive = (i & 2) != 0 ? loadingViewState.isActive : isActive;
        Objects.requireNonNull(loadingViewState);
        return new LoadingViewState(newColor, newIsActive);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the object must be a LoadingViewState whose two
        // fields both match.
        if (this != obj) {
            if (obj instanceof LoadingViewState) {
                LoadingViewState other = (LoadingViewState) obj;
                if (color == other.color && isActive == other.isActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines color with 1 or 0 for isActive, using the same two fields that equals compares.
        return color * 31 + (isActive ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoadingViewState(color=");
        builder.append(this.color);
        builder.append(", isActive=");
        return builder.append(this.isActive).append(")").toString();
    }
}
