/*
 * Holds the display data for a thank-you-for-payment card: image, message, a single button label
 * and two colors, keyed by section id. Fields are fixed at construction. equals, hashCode and
 * toString use all seven fields in the same order.
 */
package app.announcements.presenter;

import app.ui.state.SectionViewState;

import u.p.b.j;

public final class AnnouncementThanksForPaymentViewState implements SectionViewState {
    public final String announcement;
    public final int buttonTextColor;
    public final String buttonText;
    public final int image;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final int textColor;

    /**
     * Bit 64 of the final mask overrides z and sets sectionEnabled to true; with the bit clear, z
     * is stored. The mapper passes false with mask 64, so its cards are enabled.
     */
    public AnnouncementThanksForPaymentViewState(String str, int i, String str2, String str3, int i2, int i3, boolean z, int i4) {
        boolean z2 = (i4 & 64) != 0 ? true : z;
        j.e(str, "sectionId");
        j.e(str2, "announcement");
        j.e(str3, "buttonText");
        this.sectionId = str;
        this.image = i;
        this.announcement = str2;
        this.buttonText = str3;
        // The mapper passes its button text color for both textColor and buttonTextColor, so the
        // two are equal in the states it builds.
        this.textColor = i2;
        this.buttonTextColor = i3;
        this.sectionEnabled = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnouncementThanksForPaymentViewState) {
                AnnouncementThanksForPaymentViewState announcementThanksForPaymentViewState = (AnnouncementThanksForPaymentViewState) obj;
                if (!j.a(this.sectionId, announcementThanksForPaymentViewState.sectionId) || this.image != announcementThanksForPaymentViewState.image || !j.a(this.announcement, announcementThanksForPaymentViewState.announcement) || !j.a(this.buttonText, announcementThanksForPaymentViewState.buttonText) || this.textColor != announcementThanksForPaymentViewState.textColor || this.buttonTextColor != announcementThanksForPaymentViewState.buttonTextColor || this.sectionEnabled != announcementThanksForPaymentViewState.sectionEnabled) {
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
        // Hashes sectionId and image first, then the announcement, the button text and both
        // colors, each step multiplying the running value by 31. Null strings count as 0, and
        // sectionEnabled adds 1 or 0 at the end, matching the order equals checks.
        int iHashCode = (Integer.hashCode(this.image) + ((str != null ? str.hashCode() : 0) * 31)) * 31;
        String str2 = this.announcement;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.buttonText;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int iHashCode3 = (Integer.hashCode(this.buttonTextColor) + ((Integer.hashCode(this.textColor) + ((iHashCode2 + i) * 31)) * 31)) * 31;
        int i2 = this.sectionEnabled ? 1 : 0;
        return iHashCode3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("AnnouncementThanksForPaymentViewState(sectionId=");
        sbA.append(this.sectionId);
        sbA.append(", image=");
        sbA.append(this.image);
        sbA.append(", announcement=");
        sbA.append(this.announcement);
        sbA.append(", buttonText=");
        sbA.append(this.buttonText);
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
