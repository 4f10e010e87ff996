/*
 * Immutable value for an add-row section: a section id, an icon, the icon's color and an enabled
 * flag. equals, hashCode and toString are all built from these four fields, so two instances with
 * the same values compare and hash alike.
 */
package app.ui.state;


import u.p.b.j;

public final class AddRowSectionViewState implements SectionViewState {
    public final int icon;
    public final int iconColor;
    public final String sectionId;
    public final boolean sectionEnabled;

    /**
     * The checks run in the order sectionId, icon, iconColor, sectionEnabled, and the first
     * mismatch gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddRowSectionViewState) {
                AddRowSectionViewState addRowSectionViewState = (AddRowSectionViewState) obj;
                if (j.a(this.sectionId, addRowSectionViewState.sectionId)) {
                    if (this.icon == addRowSectionViewState.icon) {
                        if (this.iconColor == addRowSectionViewState.iconColor) {
                            if (this.sectionEnabled == addRowSectionViewState.sectionEnabled) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sectionId;
        // Fields are folded with a factor of 31. For an id hash h, icon 2, color 3 and enabled
        // true, the result is ((h*31+2)*31+3)*31+1.
        int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.icon) * 31) + this.iconColor) * 31;
        return hashCode + (this.sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder A = new StringBuilder("AddRowSectionViewState(sectionId=");
        A.append(this.sectionId);
        A.append(", icon=");
        A.append(this.icon);
        A.append(", iconColor=");
        A.append(this.iconColor);
        A.append(", sectionEnabled=");
        return A.append(this.sectionEnabled).append(")").toString();
    }

    public AddRowSectionViewState(String str, int i, int i2, boolean z) {
        j.e(str, "sectionId");
        this.sectionId = str;
        this.icon = i;
        this.iconColor = i2;
        this.sectionEnabled = z;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
