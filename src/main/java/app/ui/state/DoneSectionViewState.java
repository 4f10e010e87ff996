/*
 * Immutable value holder for a done section: a section id, icon, iconColor and backgroundColor
 * ints, and an enabled flag. equals, hashCode and toString each walk those five fields in
 * declaration order, and getSectionId serves the SectionViewState contract.
 */
package app.ui.state;

import u.p.b.j;

public final class DoneSectionViewState implements SectionViewState {
    public final String sectionId;
    public final int icon;
    public final int iconColor;
    public final int backgroundColor;
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once, and null or another type fails instanceof and
        // returns false. Otherwise all five fields must match, with the ints and the flag compared
        // by ==.
        if (this != o) {
            if (o instanceof DoneSectionViewState) {
                DoneSectionViewState other = (DoneSectionViewState) o;
                if (j.a(this.sectionId, other.sectionId) && this.icon == other.icon && this.iconColor == other.iconColor && this.backgroundColor == other.backgroundColor && this.sectionEnabled == other.sectionEnabled) {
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
        int iconHash = Integer.valueOf(this.icon).hashCode();
        int iconColorHash = Integer.valueOf(this.iconColor).hashCode();
        int backgroundColorHash = Integer.valueOf(this.backgroundColor).hashCode();
        boolean enabled = this.sectionEnabled;
        // Expands to sectionIdHash*31^4 + icon*29791 + iconColor*961 + backgroundColor*31 + flag,
        // wrapping on int overflow; Integer.hashCode adds each int unchanged.
        return ((((((((sectionIdHash + 0) * 31) + iconHash) * 31) + iconColorHash) * 31) + backgroundColorHash) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces, for example, DoneSectionViewState(sectionId=a, icon=1, iconColor=2,
        // backgroundColor=3, sectionEnabled=true).
        StringBuilder builder = new StringBuilder("DoneSectionViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconColor=");
        builder.append(this.iconColor);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public DoneSectionViewState(String sectionId, int icon, int iconColor, int backgroundColor, boolean sectionEnabled) {
        // Only sectionId is passed to j.e; the icon and colour ints are stored without any range
        // check.
        j.e(sectionId, "sectionId");
        this.sectionId = sectionId;
        this.icon = icon;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
