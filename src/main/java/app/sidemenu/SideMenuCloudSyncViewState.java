/*
 * Immutable value for the backup row of the side menu: title and label text, a text colour, an
 * icon resource and an icon colour, compared, hashed and printed field by field.
 */
package app.sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuCloudSyncViewState {
    public final String label;
    public final int icon;
    public final int iconColor;
    public final String title;
    public final int textColor;

    /**
     * Arguments arrive as title, label, textColor, icon, iconColor, which is not the field
     * declaration order; a null title or label is rejected with an exception before anything is
     * stored.
     */
    public SideMenuCloudSyncViewState(String title, String label, int textColor, int icon, int iconColor) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.title = title;
        this.label = label;
        this.textColor = textColor;
        this.icon = icon;
        this.iconColor = iconColor;
    }

    @Override
    public boolean equals(Object obj) {
        // All five fields must match; the same reference short-circuits to true.
        if (this != obj) {
            if (obj instanceof SideMenuCloudSyncViewState) {
                SideMenuCloudSyncViewState sideMenuCloudSyncViewState = (SideMenuCloudSyncViewState) obj;
                if (Intrinsics.areEqual(this.title, sideMenuCloudSyncViewState.title)) {
                    if (Intrinsics.areEqual(this.label, sideMenuCloudSyncViewState.label)) {
                        if (this.textColor == sideMenuCloudSyncViewState.textColor) {
                            if (this.icon == sideMenuCloudSyncViewState.icon) {
                                if (this.iconColor == sideMenuCloudSyncViewState.iconColor) {
                                    return true;
                                }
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
        String str = this.title;
        int i = 0;
        // The hash works out to title*31^4 + label*31^3 + textColor*31^2 + icon*31 + iconColor in
        // wrapping int arithmetic; e.g. title hash 1, iconColor 1 and the rest 0 gives 923521 + 1
        // = 923522. The null branches yield 0, though the constructor never stores null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.label;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((((((hashCode + i) * 31) + this.textColor) * 31) + this.icon) * 31) + this.iconColor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SideMenuCloudSyncViewState(title=");
        sb.append(this.title);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(")");
        return sb.toString();
    }
}
