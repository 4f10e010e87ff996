/*
 * Holds the display data for a what's-new card: the whatsNew object itself, a picture, formatted
 * date text, a title, a summary, accept and dismiss labels and two colors, keyed by section id.
 * Fields are set once in the constructor. equals, hashCode and toString cover all eleven fields in
 * one shared order.
 */
package app.announcements.presenter;

import app.menu.WhatsNew;
import app.ui.state.SectionViewState;

import u.p.b.j;

public final class AnnouncementWhatsNewViewState implements SectionViewState {
    public final String acceptButtonText;
    public final int buttonTextColor;
    public final String date;
    public final String dismissButtonText;
    public final int picture;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final int textColor;
    public final String title;
    /**
     * Kept alongside the derived date, title and summary, so equality also depends on the whole
     * whatsNew object, not just the texts shown.
     */
    public final WhatsNew whatsNew;
    public final String whatsNewSummary;

    /**
     * Bit 1024 of the final mask forces sectionEnabled to true and ignores z; the mapper passes
     * false with 1024, giving an enabled card.
     */
    public AnnouncementWhatsNewViewState(String str, WhatsNew whatsNew, int i, String str2, String str3, String str4, String str5, String str6, int i2, int i3, boolean z, int i4) {
        boolean z2 = (i4 & 1024) != 0 ? true : z;
        j.e(str, "sectionId");
        j.e(whatsNew, "whatsNew");
        j.e(str2, "date");
        j.e(str3, "title");
        j.e(str4, "whatsNewSummary");
        j.e(str5, "acceptButtonText");
        j.e(str6, "dismissButtonText");
        this.sectionId = str;
        this.whatsNew = whatsNew;
        this.picture = i;
        // Already-formatted relative text from the mapper, not a raw date, so two states built at
        // different times from the same whatsNew may differ here and compare unequal.
        this.date = str2;
        this.title = str3;
        this.whatsNewSummary = str4;
        this.acceptButtonText = str5;
        this.dismissButtonText = str6;
        this.textColor = i2;
        this.buttonTextColor = i3;
        this.sectionEnabled = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnouncementWhatsNewViewState) {
                AnnouncementWhatsNewViewState announcementWhatsNewViewState = (AnnouncementWhatsNewViewState) obj;
                // whatsNew is compared by its own equality, so its equals decides whether two
                // otherwise equal states match.
                if (!j.a(this.sectionId, announcementWhatsNewViewState.sectionId) || !j.a(this.whatsNew, announcementWhatsNewViewState.whatsNew) || this.picture != announcementWhatsNewViewState.picture || !j.a(this.date, announcementWhatsNewViewState.date) || !j.a(this.title, announcementWhatsNewViewState.title) || !j.a(this.whatsNewSummary, announcementWhatsNewViewState.whatsNewSummary) || !j.a(this.acceptButtonText, announcementWhatsNewViewState.acceptButtonText) || !j.a(this.dismissButtonText, announcementWhatsNewViewState.dismissButtonText) || this.textColor != announcementWhatsNewViewState.textColor || this.buttonTextColor != announcementWhatsNewViewState.buttonTextColor || this.sectionEnabled != announcementWhatsNewViewState.sectionEnabled) {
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
        // Holds the dismiss label's hash, or 0 when that label is null.
        int iHashCode;
        String str = this.sectionId;
        // Each field is added after the running value is multiplied by 31, with whatsNew's own
        // hash included right after the section id. The order follows equals, and sectionEnabled
        // adds 1 or 0 at the end.
        int iHashCode2 = (str != null ? str.hashCode() : 0) * 31;
        WhatsNew whatsNew = this.whatsNew;
        int iHashCode3 = (Integer.hashCode(this.picture) + ((iHashCode2 + (whatsNew != null ? whatsNew.hashCode() : 0)) * 31)) * 31;
        String str2 = this.date;
        int iHashCode4 = (iHashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        int iHashCode5 = (iHashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.whatsNewSummary;
        int iHashCode6 = (iHashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.acceptButtonText;
        int iHashCode7 = (iHashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.dismissButtonText;
        if (str6 != null) {
            iHashCode = str6.hashCode();
        } else {
            iHashCode = 0;
        }
        int iHashCode8 = (Integer.hashCode(this.buttonTextColor) + ((Integer.hashCode(this.textColor) + ((iHashCode7 + iHashCode) * 31)) * 31)) * 31;
        int i = this.sectionEnabled ? 1 : 0;
        return iHashCode8 + i;
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("AnnouncementWhatsNewViewState(sectionId=");
        sbA.append(this.sectionId);
        sbA.append(", whatsNew=");
        sbA.append(this.whatsNew);
        sbA.append(", picture=");
        sbA.append(this.picture);
        sbA.append(", date=");
        sbA.append(this.date);
        sbA.append(", title=");
        sbA.append(this.title);
        sbA.append(", whatsNewSummary=");
        sbA.append(this.whatsNewSummary);
        sbA.append(", acceptButtonText=");
        sbA.append(this.acceptButtonText);
        sbA.append(", dismissButtonText=");
        sbA.append(this.dismissButtonText);
        sbA.append(", textColor=");
        sbA.append(this.textColor);
        sbA.append(", buttonTextColor=");
        sbA.append(this.buttonTextColor);
        sbA.append(", sectionEnabled=");
        sbA.append(this.sectionEnabled);
        sbA.append(")");
        return sbA.toString();
    }
}
