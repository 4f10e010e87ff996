/*
 * Immutable state for a subtitle section: id, title, a titleTextColor int, a nested
 * ShowHintButtonViewState and an enabled flag. Hashing includes the nested hint state's own
 * hashCode, and equality compares it with j.a. The id is exposed through SectionViewState.
 */
package app.ui.state;

import u.p.b.j;

public final class SubtitleSectionViewState implements SectionViewState {
    public final String sectionId;
    public final String title;
    public final int titleTextColor;
    /**
     * Required by the constructor; its hash enters this section's hash one step before the enabled
     * flag.
     */
    public final ShowHintButtonViewState hintViewState;
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubtitleSectionViewState) {
                SubtitleSectionViewState other = (SubtitleSectionViewState) o;
                // Five fields are compared: the three references through j.a, and titleTextColor
                // and sectionEnabled through ==.
                if (j.a(this.sectionId, other.sectionId) && j.a(this.title, other.title) && this.titleTextColor == other.titleTextColor && j.a(this.hintViewState, other.hintViewState) && this.sectionEnabled == other.sectionEnabled) {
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
        int titleTextColorHash = Integer.valueOf(this.titleTextColor).hashCode();
        ShowHintButtonViewState showHintButtonViewState = this.hintViewState;
        int hintHash = showHintButtonViewState != null ? showHintButtonViewState.hashCode() : 0;
        boolean enabled = this.sectionEnabled;
        // Expands to sectionIdHash*31^4 + titleHash*29791 + titleTextColor*961 + hintHash*31 +
        // flag, wrapping on int overflow.
        return ((((((((sectionIdHash + 0) * 31) + titleHash) * 31) + titleTextColorHash) * 31) + hintHash) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The nested hint state prints through its own toString, giving, for example,
        // hintViewState=ShowHintButtonViewState(hints=[a], ...).
        StringBuilder builder = new StringBuilder("SubtitleSectionViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", titleTextColor=");
        builder.append(this.titleTextColor);
        builder.append(", hintViewState=");
        builder.append(this.hintViewState);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public SubtitleSectionViewState(String sectionId, String title, int titleTextColor, ShowHintButtonViewState hintViewState, boolean sectionEnabled) {
        // The three references are passed to j.e in parameter order; titleTextColor and the flag
        // are stored as given.
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        j.e(hintViewState, "hintViewState");
        this.sectionId = sectionId;
        this.title = title;
        this.titleTextColor = titleTextColor;
        this.hintViewState = hintViewState;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
