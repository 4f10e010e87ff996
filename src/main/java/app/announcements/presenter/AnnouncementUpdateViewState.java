/*
 * Holds the display data for an update-available card: picture, message, one button label, and
 * text, button and close-button colors, keyed by section id. Every field is set once in the
 * constructor. equals, hashCode and toString compare, mix and print all eight fields in the same
 * order.
 */
package app.announcements.presenter;

import app.ui.state.SectionViewState;

import u.p.b.j;

public final class AnnouncementUpdateViewState implements SectionViewState {
    public final String announcement;
    public final int buttonTextColor;
    public final String buttonText;
    /**
     * In the mapper's update card this receives the text color, while textColor and
     * buttonTextColor both receive the button text color.
     */
    public final int closeButtonColor;
    public final int picture;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final int textColor;

    /**
     * Bit 128 of the final mask makes sectionEnabled true and ignores z. For example, the mapper
     * passes false and 128, giving an enabled section.
     */
    public AnnouncementUpdateViewState(String str, int i, String str2, String str3, int i2, int i3, int i4, boolean z, int i5) {
        boolean z2 = (i5 & 128) != 0 ? true : z;
        j.e(str, "sectionId");
        j.e(str2, "announcement");
        j.e(str3, "buttonText");
        this.sectionId = str;
        this.picture = i;
        this.announcement = str2;
        this.buttonText = str3;
        this.textColor = i2;
        this.buttonTextColor = i3;
        this.closeButtonColor = i4;
        this.sectionEnabled = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnouncementUpdateViewState) {
                AnnouncementUpdateViewState announcementUpdateViewState = (AnnouncementUpdateViewState) obj;
                if (!j.a(this.sectionId, announcementUpdateViewState.sectionId) || this.picture != announcementUpdateViewState.picture || !j.a(this.announcement, announcementUpdateViewState.announcement) || !j.a(this.buttonText, announcementUpdateViewState.buttonText) || this.textColor != announcementUpdateViewState.textColor || this.buttonTextColor != announcementUpdateViewState.buttonTextColor || this.closeButtonColor != announcementUpdateViewState.closeButtonColor || this.sectionEnabled != announcementUpdateViewState.sectionEnabled) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.sectionId;
        int iHashCode = (Integer.hashCode(this.picture) + ((str != null ? str.hashCode() : 0) * 31)) * 31;
        String str2 = this.announcement;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.buttonText;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The three colors are folded in after the button text, each preceded by a multiply by 31.
        // Reordering them here without reordering equals would not break correctness, but changing
        // which fields appear would.
        int iHashCode3 = (Integer.hashCode(this.closeButtonColor) + ((Integer.hashCode(this.buttonTextColor) + ((Integer.hashCode(this.textColor) + ((iHashCode2 + i) * 31)) * 31)) * 31)) * 31;
        int i2 = this.sectionEnabled ? 1 : 0;
        return iHashCode3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("AnnouncementUpdateViewState(sectionId=");
        sbA.append(this.sectionId);
        sbA.append(", picture=");
        sbA.append(this.picture);
        sbA.append(", announcement=");
        sbA.append(this.announcement);
        sbA.append(", buttonText=");
        sbA.append(this.buttonText);
        sbA.append(", textColor=");
        sbA.append(this.textColor);
        sbA.append(", buttonTextColor=");
        sbA.append(this.buttonTextColor);
        sbA.append(", closeButtonColor=");
        sbA.append(this.closeButtonColor);
        sbA.append(", sectionEnabled=");
        sbA.append(this.sectionEnabled);
        sbA.append(")");
        return sbA.toString();
    }
}
