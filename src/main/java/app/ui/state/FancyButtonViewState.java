/*
 * Immutable value holder describing a button: a Visibility, a text string, and textColor and
 * backgroundColor ints. Unlike the section states it has no section id and implements no
 * interface. equals, hashCode and toString cover all four fields.
 */
package app.ui.state;

import app.ui.Visibility;
import u.p.b.j;

public final class FancyButtonViewState {
    public final Visibility visibility;
    public final String text;
    public final int textColor;
    public final int backgroundColor;

    public FancyButtonViewState(Visibility visibility, String text, int textColor, int backgroundColor) {
        // visibility and text are passed to j.e before any field is set; the two ints are stored
        // as given.
        j.e(visibility, "visibility");
        j.e(text, "text");
        this.visibility = visibility;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FancyButtonViewState) {
                FancyButtonViewState other = (FancyButtonViewState) o;
                // visibility and text are compared with j.a and the two ints with ==.
                if (j.a(this.visibility, other.visibility) && j.a(this.text, other.text) && this.textColor == other.textColor && this.backgroundColor == other.backgroundColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Visibility visibility = this.visibility;
        int visibilityHash = visibility != null ? visibility.hashCode() : 0;
        String text = this.text;
        int textHash = text != null ? text.hashCode() : 0;
        int textColorHash = Integer.valueOf(this.textColor).hashCode();
        int backgroundColorHash = Integer.valueOf(this.backgroundColor).hashCode();
        // There is no leading + 0 here, but it is the same base-31 fold: visibilityHash*29791 +
        // textHash*961 + textColor*31 + backgroundColor.
        return (((((visibilityHash * 31) + textHash) * 31) + textColorHash) * 31) + backgroundColorHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FancyButtonViewState(visibility=");
        builder.append(this.visibility);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", backgroundColor=");
        return builder.append(this.backgroundColor).append(")").toString();
    }
}
