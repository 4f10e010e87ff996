/*
 * Holds the display data for one announcement card with an accept button and an optional dismiss
 * button, keyed by its section id. The constructor sets every field once and derives
 * hasDismissButton from the dismiss text. equals, hashCode and toString all walk the stored fields
 * in the same order, so two states built from equal inputs compare equal and hash alike.
 */
package app.announcements.presenter;

import app.ui.state.SectionViewState;

import u.p.b.j;

import java.util.List;

public final class AnnouncementBasicActionableViewState implements SectionViewState {
    public final String acceptButtonText;
    public final List<Object> args;
    public final String announcement;
    public final int buttonTextColor;
    public final String dismissButtonText;
    public final boolean hasDismissButton;
    public final int picture;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final int textColor;

    /**
     * The last argument is a flag mask, not a field. When bit 256 is set, sectionEnabled becomes
     * true and z is ignored; otherwise z is stored. For example, the mapper passes false with mask
     * 256, which yields sectionEnabled true.
     */
    public AnnouncementBasicActionableViewState(String str, List list, int i, String str2, String str3, String str4, int i2, int i3, boolean z, int i4) {
        boolean z2 = (i4 & 256) != 0 ? true : z;
        j.e(str, "sectionId");
        j.e(list, "args");
        j.e(str2, "announcement");
        j.e(str3, "acceptButtonText");
        j.e(str4, "dismissButtonText");
        this.sectionId = str;
        this.args = list;
        this.picture = i;
        this.announcement = str2;
        this.acceptButtonText = str3;
        this.dismissButtonText = str4;
        this.textColor = i2;
        this.buttonTextColor = i3;
        this.sectionEnabled = z2;
        // Blank means empty or whitespace only, so both "" and "  " give false. The mapper's
        // cancel-subscription card passes "" to get a card without a dismiss button.
        this.hasDismissButton = !kotlin.text.StringsKt.isBlank(str4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnouncementBasicActionableViewState) {
                AnnouncementBasicActionableViewState announcementBasicActionableViewState = (AnnouncementBasicActionableViewState) obj;
                // hasDismissButton is left out here because it is computed from dismissButtonText,
                // which is compared. Leaving it out cannot make two states with different dismiss
                // buttons equal.
                if (!j.a(this.sectionId, announcementBasicActionableViewState.sectionId) || !j.a(this.args, announcementBasicActionableViewState.args) || this.picture != announcementBasicActionableViewState.picture || !j.a(this.announcement, announcementBasicActionableViewState.announcement) || !j.a(this.acceptButtonText, announcementBasicActionableViewState.acceptButtonText) || !j.a(this.dismissButtonText, announcementBasicActionableViewState.dismissButtonText) || this.textColor != announcementBasicActionableViewState.textColor || this.buttonTextColor != announcementBasicActionableViewState.buttonTextColor || this.sectionEnabled != announcementBasicActionableViewState.sectionEnabled) {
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
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // adding each next field. Null references add 0, and sectionEnabled adds 1 or 0 as the
        // last step. Any field added to equals must be added here too, or equal states could hash
        // differently.
        int i = 0;
        String str = this.sectionId;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        List<Object> list = this.args;
        int iHashCode2 = (Integer.hashCode(this.picture) + ((iHashCode + (list != null ? list.hashCode() : 0)) * 31)) * 31;
        String str2 = this.announcement;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.acceptButtonText;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.dismissButtonText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        int iHashCode5 = (Integer.hashCode(this.buttonTextColor) + ((Integer.hashCode(this.textColor) + ((iHashCode4 + i) * 31)) * 31)) * 31;
        int i2 = this.sectionEnabled ? 1 : 0;
        return iHashCode5 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("AnnouncementBasicActionableViewState(sectionId=");
        sbA.append(this.sectionId);
        sbA.append(", args=");
        sbA.append(this.args);
        sbA.append(", picture=");
        sbA.append(this.picture);
        sbA.append(", announcement=");
        sbA.append(this.announcement);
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
