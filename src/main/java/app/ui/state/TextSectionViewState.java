/*
 * Immutable section view state holding a section id, a picture, a text, the text's color and an
 * enabled flag. getSectionId exposes the id for SectionViewState. Equality, hashing and toString
 * cover all five fields, so sections built from equal arguments compare equal.
 */
package app.ui.state;

import u.p.b.j;

/**
 * View state for a section showing a picture and text.
 */
public final class TextSectionViewState implements SectionViewState {

    public final String sectionId;

    public final int picture;

    public final String text;

    public final int textColor;

    @Override
    public boolean equals(Object obj) {
        // sectionEnabled takes part in the comparison, so toggling it yields a state unequal to
        // the previous one.
        if (this != obj) {
            if (obj instanceof TextSectionViewState) {
                TextSectionViewState other = (TextSectionViewState) obj;
                if (j.a(sectionId, other.sectionId) && picture == other.picture && j.a(text, other.text)
                        && textColor == other.textColor && sectionEnabled == other.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Declared after equals, but assigned in the constructor like every other field.
     */
    public final boolean sectionEnabled;

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, with a null string counting as
        // 0 and sectionEnabled adding 1 or 0 last.
        int result = (sectionId != null ? sectionId.hashCode() : 0) * 31 + picture;
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + textColor;
        return result * 31 + (sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TextSectionViewState(sectionId=");
        builder.append(sectionId).append(", picture=").append(picture).append(", text=").append(text)
                .append(", textColor=").append(textColor).append(", sectionEnabled=");
        return builder.append(sectionEnabled).append(")").toString();
    }

    /**
     * Every argument is stored as passed, since this constructor has no mask parameter.
     */
    public TextSectionViewState(String sectionId, int picture, String text, int textColor, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        j.e(text, "text");
        this.sectionId = sectionId;
        this.picture = picture;
        this.text = text;
        this.textColor = textColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override
    public String getSectionId() {
        return this.sectionId;
    }

}
