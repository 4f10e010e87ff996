/*
 * Immutable value for a title section: an id, the title text, background and text colors, and an
 * enabled flag. equals, hashCode and toString cover all five fields, and getSectionId returns the
 * id that SectionViewState asks for.
 */
package app.ui.state;


import u.p.b.j;

public final class TitleSectionViewState implements SectionViewState {
    public final String sectionId;
    public final String title;
    public final int backgroundColor;
    public final int textColor;
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleSectionViewState) {
                TitleSectionViewState titleSectionViewState = (TitleSectionViewState) obj;
                // Both strings are checked before the colors and the flag, and any mismatch falls
                // through to false.
                if (j.a(this.sectionId, titleSectionViewState.sectionId) && j.a(this.title, titleSectionViewState.title)) {
                    if (this.backgroundColor == titleSectionViewState.backgroundColor) {
                        if (this.textColor == titleSectionViewState.textColor) {
                            if (this.sectionEnabled == titleSectionViewState.sectionEnabled) {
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
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        // Example: for an id hash a and a title hash b, backgroundColor 5, textColor 7 and enabled
        // false give (((a*31+b)*31+5)*31+7)*31.
        int i2 = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.backgroundColor) * 31) + this.textColor) * 31;
        return i2 + (this.sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder A = new StringBuilder("TitleSectionViewState(sectionId=");
        A.append(this.sectionId);
        A.append(", title=");
        A.append(this.title);
        A.append(", backgroundColor=");
        A.append(this.backgroundColor);
        A.append(", textColor=");
        A.append(this.textColor);
        A.append(", sectionEnabled=");
        return A.append(this.sectionEnabled).append(")").toString();
    }

    /**
     * Arguments come in the order id, title, background color, text color, enabled; the two colors
     * are both plain ints, so swapping them still compiles.
     */
    public TitleSectionViewState(String str, String str2, int i, int i2, boolean z) {
        j.e(str, "sectionId");
        j.e(str2, "title");
        this.sectionId = str;
        this.title = str2;
        this.backgroundColor = i;
        this.textColor = i2;
        this.sectionEnabled = z;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
