/*
 * Immutable section view state that pairs a section id and a background color with a nested
 * MarkdownViewState and an enabled flag. getSectionId exposes the id for SectionViewState. equals,
 * hashCode and toString all cover the same four fields, so instances compare by value.
 */
package app.ui.state;

import u.p.b.j;

public final class MarkdownSectionViewState implements SectionViewState {

    public final String sectionId;
    public final int backgroundColor;
    public final MarkdownViewState markdownViewState;
    public final boolean sectionEnabled;

    /**
     * Bit 8 of i forces sectionEnabled to true, so i = 8 enables the section whatever isInit
     * holds. Other bits are ignored, and the remaining arguments are stored as passed.
     */
    public MarkdownSectionViewState(String sectionId, int backgroundColor, MarkdownViewState markdownViewState, boolean isInit, int i) {
        isInit = (i & 8) != 0 ? true : isInit;
        j.e(sectionId, "sectionId");
        j.e(markdownViewState, "markdownViewState");
        this.sectionId = sectionId;
        this.backgroundColor = backgroundColor;
        this.markdownViewState = markdownViewState;
        this.sectionEnabled = isInit;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise all four fields must match, including the
        // nested markdown state.
        if (this != obj) {
            if (obj instanceof MarkdownSectionViewState) {
                MarkdownSectionViewState other = (MarkdownSectionViewState) obj;
                if (j.a(sectionId, other.sectionId) && backgroundColor == other.backgroundColor
                        && j.a(markdownViewState, other.markdownViewState) && sectionEnabled == other.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with a null reference counting
        // as 0 and sectionEnabled adding 1 or 0 last.
        int result = (sectionId != null ? sectionId.hashCode() : 0) * 31 + backgroundColor;
        result = (result * 31 + (markdownViewState != null ? markdownViewState.hashCode() : 0)) * 31;
        return result + (sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MarkdownSectionViewState(sectionId=");
        builder.append(sectionId).append(", backgroundColor=").append(backgroundColor)
                .append(", markdownViewState=").append(markdownViewState).append(", sectionEnabled=");
        return builder.append(sectionEnabled).append(")").toString();
    }

    @Override
    public String getSectionId() {
        return this.sectionId;
    }
}
