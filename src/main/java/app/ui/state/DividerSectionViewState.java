/*
 * Immutable value holder for a divider section: a section id, a title, dividerColor and textColor
 * ints and an enabled flag, all final and set once in the constructor. Its equals, hashCode and
 * toString cover the same five fields in the same order, and getSectionId exposes the id through
 * SectionViewState.
 */
package app.ui.state;

import u.p.b.j;

public final class DividerSectionViewState implements SectionViewState {
    public final String sectionId;
    public final String title;
    public final int dividerColor;
    public final int textColor;
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Otherwise the other object must pass the
        // instanceof test, so null gives false, and every field must match.
        if (this != o) {
            if (o instanceof DividerSectionViewState) {
                DividerSectionViewState other = (DividerSectionViewState) o;
                if (j.a(this.sectionId, other.sectionId) && j.a(this.title, other.title) && this.dividerColor == other.dividerColor && this.textColor == other.textColor && this.sectionEnabled == other.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sectionId = this.sectionId;
        int sectionIdHash = sectionId != null ? sectionId.hashCode() : 0;
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        // Integer.hashCode returns the value itself, so each colour adds its raw int and the flag
        // adds 1 or 0.
        int dividerColorHash = Integer.valueOf(this.dividerColor).hashCode();
        int textColorHash = Integer.valueOf(this.textColor).hashCode();
        boolean enabled = this.sectionEnabled;
        // Base-31 polynomial whose last three terms are dividerColor*961 + textColor*31 + flag.
        // For example, dividerColor 1, textColor 2 and enabled true add 961+62+1 = 1024, and int
        // overflow wraps silently.
        return ((((((((sectionIdHash + 0) * 31) + titleHash) * 31) + dividerColorHash) * 31) + textColorHash) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DividerSectionViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", dividerColor=");
        builder.append(this.dividerColor);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public DividerSectionViewState(String sectionId, String title, int dividerColor, int textColor, boolean sectionEnabled) {
        // Only sectionId and title are passed to j.e; the two ints and the flag are stored as
        // given, with no range check.
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        this.sectionId = sectionId;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
