/*
 * Immutable state for a text entry section: id, title, hint and body strings, five colour ints for
 * the section and its entry field, a nested ShowHintButtonViewState, and an enabled flag. All
 * eleven fields take part in equals, hashCode and toString in declaration order, and getSectionId
 * fulfils SectionViewState. Because every field is final, changing the body or a single colour
 * means building a whole new instance.
 */
package app.ui.state;

import u.p.b.j;

public final class TextEntrySectionViewState implements SectionViewState {
    public final String sectionId;
    public final String title;
    public final String hint;
    public final String body;
    public final int backgroundColor;
    public final int titleTextColor;
    /**
     * The textEntry colours are separate from backgroundColor and titleTextColor, and each one is
     * compared and hashed on its own.
     */
    public final int textEntryBackgroundColor;
    public final int textEntryHintColor;
    public final int textEntryTextColor;
    /**
     * Nested hint button state whose own hashCode and toString are folded into this section's.
     */
    public final ShowHintButtonViewState hintsViewState;
    /**
     * The last term of both equals and the hash, where it adds 1 or 0.
     */
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextEntrySectionViewState) {
                TextEntrySectionViewState other = (TextEntrySectionViewState) o;
                // Eleven checks are chained with &&, so the first mismatch ends evaluation. The
                // strings and the hint state go through j.a, and the five ints and the flag
                // through ==.
                if (j.a(this.sectionId, other.sectionId) && j.a(this.title, other.title) && j.a(this.hint, other.hint) && j.a(this.body, other.body) && this.backgroundColor == other.backgroundColor && this.titleTextColor == other.titleTextColor && this.textEntryBackgroundColor == other.textEntryBackgroundColor && this.textEntryHintColor == other.textEntryHintColor && this.textEntryTextColor == other.textEntryTextColor && j.a(this.hintsViewState, other.hintsViewState) && this.sectionEnabled == other.sectionEnabled) {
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
        String hint = this.hint;
        int hintHash = hint != null ? hint.hashCode() : 0;
        String body = this.body;
        int bodyHash = body != null ? body.hashCode() : 0;
        int backgroundColorHash = Integer.valueOf(this.backgroundColor).hashCode();
        int titleTextColorHash = Integer.valueOf(this.titleTextColor).hashCode();
        int entryBackgroundColorHash = Integer.valueOf(this.textEntryBackgroundColor).hashCode();
        int entryHintColorHash = Integer.valueOf(this.textEntryHintColor).hashCode();
        int entryTextColorHash = Integer.valueOf(this.textEntryTextColor).hashCode();
        ShowHintButtonViewState showHintButtonViewState = this.hintsViewState;
        int hintsHash = showHintButtonViewState != null ? showHintButtonViewState.hashCode() : 0;
        boolean enabled = this.sectionEnabled;
        // Eleven-term base-31 fold whose tail is textEntryHintColor*29791 + textEntryTextColor*961
        // + hintsHash*31 + flag. Earlier terms are scaled by higher powers of 31 and wrap on int
        // overflow.
        return ((((((((((((((((((((sectionIdHash + 0) * 31) + titleHash) * 31) + hintHash) * 31) + bodyHash) * 31) + backgroundColorHash) * 31) + titleTextColorHash) * 31) + entryBackgroundColorHash) * 31) + entryHintColorHash) * 31) + entryTextColorHash) * 31) + hintsHash) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The field order matches the constructor's parameters, so the output can be read against
        // a constructor call argument by argument.
        StringBuilder builder = new StringBuilder("TextEntrySectionViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", titleTextColor=");
        builder.append(this.titleTextColor);
        builder.append(", textEntryBackgroundColor=");
        builder.append(this.textEntryBackgroundColor);
        builder.append(", textEntryHintColor=");
        builder.append(this.textEntryHintColor);
        builder.append(", textEntryTextColor=");
        builder.append(this.textEntryTextColor);
        builder.append(", hintsViewState=");
        builder.append(this.hintsViewState);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public TextEntrySectionViewState(String sectionId, String title, String hint, String body, int backgroundColor, int titleTextColor, int textEntryBackgroundColor, int textEntryHintColor, int textEntryTextColor, ShowHintButtonViewState hintsViewState, boolean sectionEnabled) {
        // Five references are passed to j.e: the four strings and hintsViewState. The five colour
        // ints and the flag are stored as given.
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        j.e(hint, "hint");
        j.e(body, "body");
        j.e(hintsViewState, "hintsViewState");
        this.sectionId = sectionId;
        this.title = title;
        this.hint = hint;
        this.body = body;
        this.backgroundColor = backgroundColor;
        this.titleTextColor = titleTextColor;
        this.textEntryBackgroundColor = textEntryBackgroundColor;
        this.textEntryHintColor = textEntryHintColor;
        this.textEntryTextColor = textEntryTextColor;
        this.hintsViewState = hintsViewState;
        this.sectionEnabled = sectionEnabled;
    }

    /**
     * Exposes the id that equals compares first.
     */
    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
