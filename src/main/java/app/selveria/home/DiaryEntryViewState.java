/*
 * Immutable row model for one diary entry on the home screen: section id, entry id, title,
 * preformatted date text, three colours and an enabled flag. The masked constructor settles the
 * flag once, and equals, hashCode and toString all cover the same eight fields, so two rows built
 * from the same entry data compare equal and hash alike.
 */
package app.selveria.home;

import app.ui.state.SectionViewState;

import u.p.b.j;

public final class DiaryEntryViewState
implements SectionViewState {
    public final int backgroundColor;
    public final String date;
    public final int dateColor;
    public final long diaryEntryId;
    public final boolean sectionEnabled;
    public final String sectionId;
    public final String title;
    public final int titleColor;

    public DiaryEntryViewState(String sectionId, long diaryEntryId, String title, String date, int backgroundColor, int dateColor, int titleColor, boolean sectionEnabled, int mask) {
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        j.e(date, "date");
        // bit 0x80 of the mask leaves the section enabled
        boolean enabled = (mask & 0x80) != 0 ? true : sectionEnabled;
        this.sectionId = sectionId;
        this.diaryEntryId = diaryEntryId;
        this.title = title;
        this.date = date;
        this.backgroundColor = backgroundColor;
        this.dateColor = dateColor;
        this.titleColor = titleColor;
        // Worked cases: sectionEnabled false with mask 0x80 (128, as buildSections passes) stores
        // true; false with mask 0 stores false; other mask bits have no effect on the flag.
        this.sectionEnabled = enabled;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiaryEntryViewState) {
                DiaryEntryViewState other = (DiaryEntryViewState)object;
                // Strings go through j.a and the primitives through ==; every field must match,
                // including the three colours.
                if (j.a(this.sectionId, other.sectionId) && this.diaryEntryId == other.diaryEntryId && j.a(this.title, other.title) && j.a(this.date, other.date) && this.backgroundColor == other.backgroundColor && this.dateColor == other.dateColor && this.titleColor == other.titleColor && this.sectionEnabled == other.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String sectionId = this.sectionId;
        int hash = (sectionId != null ? sectionId.hashCode() : 0) * 31;
        long entryId = this.diaryEntryId;
        String title = this.title;
        // The long id is folded into an int by XOR-ing its high 32 bits into its low ones, the
        // same mix Long.hashCode uses; for id 5 the high half is zero and the contribution is 5.
        hash = ((hash + (int)(entryId ^ entryId >>> 32)) * 31 + (title != null ? title.hashCode() : 0)) * 31;
        String date = this.date;
        hash = ((((hash + (date != null ? date.hashCode() : 0)) * 31 + this.backgroundColor) * 31 + this.dateColor) * 31 + this.titleColor) * 31;
        int enabled = this.sectionEnabled ? 1 : 0;
        // The flag adds 1 when true and 0 when false, as the last term of the 31-based chain.
        return hash + (enabled != 0 ? 1 : enabled);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TdHomeDiaryEntryViewState(sectionId=");
        stringBuilder.append(this.sectionId);
        stringBuilder.append(", diaryEntryId=");
        stringBuilder.append(this.diaryEntryId);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", backgroundColor=");
        stringBuilder.append(this.backgroundColor);
        stringBuilder.append(", dateColor=");
        stringBuilder.append(this.dateColor);
        stringBuilder.append(", titleColor=");
        stringBuilder.append(this.titleColor);
        stringBuilder.append(", sectionEnabled=");
        return stringBuilder.append(this.sectionEnabled).append(")").toString();
    }

    @Override
    public String getSectionId() {
        // Every diary row built by buildSections carries the same section id, DIARY_ENTRY, so this
        // value alone does not tell rows apart; diaryEntryId does.
        return this.sectionId;
    }

}
