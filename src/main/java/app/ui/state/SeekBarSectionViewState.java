/*
 * Immutable state for a seek-bar section: id, title, an int progress, five colour ints and an
 * enabled flag. equals, hashCode and toString run over the same nine fields in declaration order,
 * and getSectionId fulfils SectionViewState.
 */
package app.ui.state;

import u.p.b.j;

public final class SeekBarSectionViewState implements SectionViewState {
    public final String sectionId;
    public final String title;
    /**
     * Stored as given: the constructor applies no bounds, so any int is accepted, negative values
     * included.
     */
    public final int progress;
    public final int backgroundColor;
    public final int titleTextColor;
    public final int sliderProgressColor;
    public final int sliderBackgroundColor;
    public final int thumbColor;
    /**
     * Contributes 1 or 0 as the last hash term and prints as true or false.
     */
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SeekBarSectionViewState) {
                SeekBarSectionViewState other = (SeekBarSectionViewState) o;
                // All nine fields must match. id and title are compared through j.a and the seven
                // primitives through ==, so a single differing colour makes the states unequal.
                if (j.a(this.sectionId, other.sectionId) && j.a(this.title, other.title) && this.progress == other.progress && this.backgroundColor == other.backgroundColor && this.titleTextColor == other.titleTextColor && this.sliderProgressColor == other.sliderProgressColor && this.sliderBackgroundColor == other.sliderBackgroundColor && this.thumbColor == other.thumbColor && this.sectionEnabled == other.sectionEnabled) {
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
        int progressHash = Integer.valueOf(this.progress).hashCode();
        int backgroundColorHash = Integer.valueOf(this.backgroundColor).hashCode();
        int titleTextColorHash = Integer.valueOf(this.titleTextColor).hashCode();
        int sliderProgressColorHash = Integer.valueOf(this.sliderProgressColor).hashCode();
        int sliderBackgroundColorHash = Integer.valueOf(this.sliderBackgroundColor).hashCode();
        int thumbColorHash = Integer.valueOf(this.thumbColor).hashCode();
        boolean enabled = this.sectionEnabled;
        // Nine-term base-31 polynomial ending in sliderBackgroundColor*961 + thumbColor*31 + flag.
        // For example, sliderBackgroundColor 1, thumbColor 2 and enabled true add 961+62+1 = 1024,
        // and real colour values wrap on int overflow.
        return ((((((((((((((((sectionIdHash + 0) * 31) + titleHash) * 31) + progressHash) * 31) + backgroundColorHash) * 31) + titleTextColorHash) * 31) + sliderProgressColorHash) * 31) + sliderBackgroundColorHash) * 31) + thumbColorHash) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // A progress of 40, for example, prints as progress=40 between title and backgroundColor,
        // matching the constructor's parameter order.
        StringBuilder builder = new StringBuilder("SeekBarSectionViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", titleTextColor=");
        builder.append(this.titleTextColor);
        builder.append(", sliderProgressColor=");
        builder.append(this.sliderProgressColor);
        builder.append(", sliderBackgroundColor=");
        builder.append(this.sliderBackgroundColor);
        builder.append(", thumbColor=");
        builder.append(this.thumbColor);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public SeekBarSectionViewState(String sectionId, String title, int progress, int backgroundColor, int titleTextColor, int sliderProgressColor, int sliderBackgroundColor, int thumbColor, boolean sectionEnabled) {
        // Only sectionId and title are passed to j.e; progress and the colours are stored
        // unchecked.
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        this.sectionId = sectionId;
        this.title = title;
        this.progress = progress;
        this.backgroundColor = backgroundColor;
        this.titleTextColor = titleTextColor;
        this.sliderProgressColor = sliderProgressColor;
        this.sliderBackgroundColor = sliderBackgroundColor;
        this.thumbColor = thumbColor;
        this.sectionEnabled = sectionEnabled;
    }

    /**
     * Returns the same id that equals compares first.
     */
    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
