/*
 * Immutable description of one workout-exercise section, holding its id, the picture, mask and
 * innerShadow ints, six colours, a title, a subtitle and an enabled flag. Equality, hashing and
 * text form all cover every one of the thirteen fields, so two states built from the same inputs
 * compare equal. The constructor's flags argument can force the enabled flag on.
 */
package app.home.section;

import app.ui.state.SectionViewState;

import u.p.b.Intrinsics;

public final class WorkoutExerciseSectionViewState implements SectionViewState {
    public final String sectionId;
    public final int picture;
    public final int mask;
    public final int innerShadow;
    /**
     * The six colour fields are plain ints. createSection fills labelBackgroundColor and
     * quickActionBackgroundColor with white100, and labelTextColor and quickActionIconColor with
     * black54.
     */
    public final int labelBackgroundColor;
    public final int labelTextColor;
    public final int reminderBackgroundColor;
    public final int reminderIconColor;
    public final int quickActionBackgroundColor;
    public final int quickActionIconColor;
    public final String title;
    public final String subTitle;
    public final boolean sectionEnabled;

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Otherwise the fields are compared in declaration
        // order and the first mismatch returns false; sectionId, title and subTitle are compared
        // by Intrinsics.areEqual and the rest by ==.
        if (this != o) {
            if (o instanceof WorkoutExerciseSectionViewState) {
                WorkoutExerciseSectionViewState viewState = (WorkoutExerciseSectionViewState) o;
                if (Intrinsics.areEqual(this.sectionId, viewState.sectionId)) {
                    if (this.picture == viewState.picture) {
                        if (this.mask == viewState.mask) {
                            if (this.innerShadow == viewState.innerShadow) {
                                if (this.labelBackgroundColor == viewState.labelBackgroundColor) {
                                    if (this.labelTextColor == viewState.labelTextColor) {
                                        if (this.reminderBackgroundColor == viewState.reminderBackgroundColor) {
                                            if (this.reminderIconColor == viewState.reminderIconColor) {
                                                if (this.quickActionBackgroundColor == viewState.quickActionBackgroundColor) {
                                                    // quickActionIconColor and title share one test, so
                                                    // a difference in either one reaches the same false.
                                                    if ((this.quickActionIconColor == viewState.quickActionIconColor) && Intrinsics.areEqual(this.title, viewState.title)) {
                                                        if (Intrinsics.areEqual(this.subTitle, viewState.subTitle)) {
                                                            if (this.sectionEnabled == viewState.sectionEnabled) {
                                                                return true;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null sectionId contributes 0, as do a null title or subTitle below.
        int sectionIdHash = this.sectionId != null ? this.sectionId.hashCode() : 0;
        // A polynomial hash with multiplier 31 over the fields in declaration order; int overflow
        // wraps silently and only scrambles the value. The trailing * 31 makes room for
        // sectionEnabled.
        var result = ((((((((((((((((((((((((sectionIdHash) * 31) + this.picture) * 31) + this.mask) * 31) + this.innerShadow) * 31) + this.labelBackgroundColor) * 31) + this.labelTextColor) * 31) + this.reminderBackgroundColor) * 31) + this.reminderIconColor) * 31) + this.quickActionBackgroundColor) * 31) + this.quickActionIconColor) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.subTitle != null ? this.subTitle.hashCode() : 0)) * 31);
        // sectionEnabled adds 1 or 0 last, so two states that differ only in that flag have hashes
        // exactly 1 apart, such as h and h + 1.
        int i = this.sectionEnabled ? 1 : 0;
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WorkoutExerciseSectionViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", innerShadow=");
        sb.append(this.innerShadow);
        sb.append(", labelBackgroundColor=");
        sb.append(this.labelBackgroundColor);
        sb.append(", labelTextColor=");
        sb.append(this.labelTextColor);
        sb.append(", reminderBackgroundColor=");
        sb.append(this.reminderBackgroundColor);
        sb.append(", reminderIconColor=");
        sb.append(this.reminderIconColor);
        sb.append(", quickActionBackgroundColor=");
        sb.append(this.quickActionBackgroundColor);
        sb.append(", quickActionIconColor=");
        sb.append(this.quickActionIconColor);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Satisfies SectionViewState by returning the stored id as given.
     */
    @Override
    public String getSectionId() {
        return this.sectionId;
    }

    /**
     * flags is read only for bit 4096; all other bits are ignored.
     */
    public WorkoutExerciseSectionViewState(String sectionId, int picture, int mask, int innerShadow, int labelBackgroundColor, int labelTextColor, int reminderBackgroundColor, int reminderIconColor, int quickActionBackgroundColor, int quickActionIconColor, String title, String subTitle, boolean sectionEnabled, int flags) {
        Intrinsics.e(sectionId, "sectionId");
        Intrinsics.e(title, "title");
        Intrinsics.e(subTitle, "subTitle");
        // When bit 4096 is set, the result is true whatever sectionEnabled says. For example,
        // flags 4096 with false gives true, flags 0 with false keeps false, and flags 4097 also
        // forces true.
        var sectionEnabledCheck = (flags & 4096) != 0 ? true : sectionEnabled;
        this.sectionId = sectionId;
        this.picture = picture;
        this.mask = mask;
        this.innerShadow = innerShadow;
        this.labelBackgroundColor = labelBackgroundColor;
        this.labelTextColor = labelTextColor;
        this.reminderBackgroundColor = reminderBackgroundColor;
        this.reminderIconColor = reminderIconColor;
        this.quickActionBackgroundColor = quickActionBackgroundColor;
        this.quickActionIconColor = quickActionIconColor;
        this.title = title;
        this.subTitle = subTitle;
        this.sectionEnabled = sectionEnabledCheck;
    }
}
