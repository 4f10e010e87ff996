/*
 * Holds the display data for a mailing-list announcement card: picture, title, subtitle, input
 * hint, one text color, and accept and dismiss labels, keyed by section id. Every field is set
 * once in the constructor. equals, hashCode and toString cover all nine fields in
 * constructor-argument order.
 */
package app.announcements.presenter;

import app.ui.state.SectionViewState;

import u.p.b.j;

public final class AnnouncementMailingListViewState implements SectionViewState {
    public final String acceptButtonText;
    public final String dismissButtonText;
    public final String hint;
    public final int picture;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final String subTitle;
    /**
     * The only color kept for this card; the mapper fills it with its button text color.
     */
    public final int textColor;
    public final String title;

    /**
     * Bit 256 of the final mask forces sectionEnabled to true whatever z holds. The mapper always
     * sets that bit. Unlike the actionable card, dismissButtonText is stored as given, and no
     * dismiss-button flag is derived from it, so an empty label is kept as an empty label.
     */
    public AnnouncementMailingListViewState(String str, int i, String str2, String str3, String str4, int i2, String str5, String str6, boolean z, int i3) {
        boolean z2 = (i3 & 256) != 0 ? true : z;
        j.e(str, "sectionId");
        j.e(str2, "title");
        j.e(str3, "subTitle");
        j.e(str4, "hint");
        j.e(str5, "acceptButtonText");
        j.e(str6, "dismissButtonText");
        this.sectionId = str;
        this.picture = i;
        this.title = str2;
        this.subTitle = str3;
        this.hint = str4;
        this.textColor = i2;
        this.acceptButtonText = str5;
        this.dismissButtonText = str6;
        this.sectionEnabled = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnouncementMailingListViewState) {
                AnnouncementMailingListViewState announcementMailingListViewState = (AnnouncementMailingListViewState) obj;
                if (!j.a(this.sectionId, announcementMailingListViewState.sectionId) || this.picture != announcementMailingListViewState.picture || !j.a(this.title, announcementMailingListViewState.title) || !j.a(this.subTitle, announcementMailingListViewState.subTitle) || !j.a(this.hint, announcementMailingListViewState.hint) || this.textColor != announcementMailingListViewState.textColor || !j.a(this.acceptButtonText, announcementMailingListViewState.acceptButtonText) || !j.a(this.dismissButtonText, announcementMailingListViewState.dismissButtonText) || this.sectionEnabled != announcementMailingListViewState.sectionEnabled) {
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
        // Starts from the section id's hash, or 0 when null. Each later field is added after
        // multiplying the running value by 31, in the same order equals compares them.
        // sectionEnabled contributes 1 or 0 last.
        int i = 0;
        String str = this.sectionId;
        int iHashCode = (Integer.hashCode(this.picture) + ((str != null ? str.hashCode() : 0) * 31)) * 31;
        String str2 = this.title;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subTitle;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.hint;
        int iHashCode4 = (Integer.hashCode(this.textColor) + ((iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31)) * 31;
        String str5 = this.acceptButtonText;
        int iHashCode5 = (iHashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.dismissButtonText;
        if (str6 != null) {
            i = str6.hashCode();
        }
        int i2 = (iHashCode5 + i) * 31;
        int i3 = this.sectionEnabled ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("AnnouncementMailingListViewState(sectionId=");
        sbA.append(this.sectionId);
        sbA.append(", picture=");
        sbA.append(this.picture);
        sbA.append(", title=");
        sbA.append(this.title);
        sbA.append(", subTitle=");
        sbA.append(this.subTitle);
        sbA.append(", hint=");
        sbA.append(this.hint);
        sbA.append(", textColor=");
        sbA.append(this.textColor);
        sbA.append(", acceptButtonText=");
        sbA.append(this.acceptButtonText);
        sbA.append(", dismissButtonText=");
        sbA.append(this.dismissButtonText);
        sbA.append(", sectionEnabled=");
        sbA.append(this.sectionEnabled);
        sbA.append(")");
        return sbA.toString();
    }
}
