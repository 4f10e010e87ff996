/*
 * Immutable description of a block of markdown text and the colors used for its headers,
 * paragraphs, bullet points, quote bars and thematic breaks. The constructor applies a mask so
 * that the last three colors can fall back to the paragraph color. equals, hashCode and toString
 * cover all six fields, so two states built with equal arguments are interchangeable.
 */
package app.ui.state;

import u.p.b.j;

public final class MarkdownViewState {

    public final String rawMarkdown;
    public final int headerColor;
    public final int paragraphColor;
    public final int bulletPointColor;
    public final int quoteBarColor;
    public final int thematicBreakColor;

    /**
     * Bits 8, 0x10 and 0x20 of i replace bulletPointColor, quoteBarColor and thematicBreakColor
     * with paragraphColor. For example, i = 0x38 draws all three in the paragraph color, while i =
     * 0 keeps every passed color. Lower bits are ignored, so headerColor and paragraphColor always
     * come from their arguments.
     */
    public MarkdownViewState(String rawMarkdown, int headerColor, int paragraphColor, int bulletPointColor, int quoteBarColor, int thematicBreakColor, int i) {
        bulletPointColor = (i & 8) != 0 ? paragraphColor : bulletPointColor;
        quoteBarColor = (i & 0x10) != 0 ? paragraphColor : quoteBarColor;
        thematicBreakColor = (i & 0x20) != 0 ? paragraphColor : thematicBreakColor;
        j.e(rawMarkdown, "rawMarkdown");
        // The mask overrides have already run, so the stored colors reflect them.
        this.rawMarkdown = rawMarkdown;
        this.headerColor = headerColor;
        this.paragraphColor = paragraphColor;
        this.bulletPointColor = bulletPointColor;
        this.quoteBarColor = quoteBarColor;
        this.thematicBreakColor = thematicBreakColor;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the text and all five colors must match.
        if (this != obj) {
            if (obj instanceof MarkdownViewState) {
                MarkdownViewState other = (MarkdownViewState) obj;
                if (j.a(rawMarkdown, other.rawMarkdown) && headerColor == other.headerColor
                        && paragraphColor == other.paragraphColor && bulletPointColor == other.bulletPointColor
                        && quoteBarColor == other.quoteBarColor && thematicBreakColor == other.thematicBreakColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31; a null rawMarkdown would
        // count as 0.
        return (((((rawMarkdown != null ? rawMarkdown.hashCode() : 0) * 31 + headerColor) * 31 + paragraphColor) * 31
                + bulletPointColor) * 31 + quoteBarColor) * 31 + thematicBreakColor;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MarkdownViewState(rawMarkdown=");
        builder.append(rawMarkdown).append(", headerColor=").append(headerColor)
                .append(", paragraphColor=").append(paragraphColor).append(", bulletPointColor=").append(bulletPointColor)
                .append(", quoteBarColor=").append(quoteBarColor).append(", thematicBreakColor=");
        return builder.append(thematicBreakColor).append(")").toString();
    }
}
