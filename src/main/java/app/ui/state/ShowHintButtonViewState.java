/*
 * Immutable state for a hint button: a list of hint strings, plus backgroundColor, icon and
 * iconColor ints, and a hasHints flag derived from the list.
 */
package app.ui.state;

import java.util.List;

import u.p.b.j;

public final class ShowHintButtonViewState {
    public final List<String> hints;
    /**
     * True exactly when hints is non-empty. It is computed once, so it reflects the list only as
     * it was at construction.
     */
    public final boolean hasHints;
    public final int backgroundColor;
    public final int icon;
    public final int iconColor;

    public ShowHintButtonViewState(List<String> hints, int backgroundColor, int icon, int iconColor) {
        j.e(hints, "hints");
        this.hints = hints;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.iconColor = iconColor;
        // Set last, after the list has been passed to j.e: an empty list gives false, and one or
        // more entries gives true.
        this.hasHints = !hints.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowHintButtonViewState) {
                ShowHintButtonViewState other = (ShowHintButtonViewState) o;
                // hasHints is left out of the comparison because it follows from hints.
                if (j.a(this.hints, other.hints) && this.backgroundColor == other.backgroundColor && this.icon == other.icon && this.iconColor == other.iconColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> hints = this.hints;
        int hintsHash = hints != null ? hints.hashCode() : 0;
        int backgroundColorHash = Integer.valueOf(this.backgroundColor).hashCode();
        int iconHash = Integer.valueOf(this.icon).hashCode();
        int iconColorHash = Integer.valueOf(this.iconColor).hashCode();
        // hasHints is omitted here as well, and the four fields fold as hintsHash*29791 +
        // backgroundColor*961 + icon*31 + iconColor.
        return (((((hintsHash * 31) + backgroundColorHash) * 31) + iconHash) * 31) + iconColorHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowHintButtonViewState(hints=");
        builder.append(this.hints);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconColor=");
        return builder.append(this.iconColor).append(")").toString();
    }
}
