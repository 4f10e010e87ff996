/*
 * Immutable value for one side menu entry: a numeric id, a title and an optional icon resource,
 * with field-wise equality, hashing and toString.
 */
package app.sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuItemViewState {
    public final int itemId;
    public final String title;
    public final Integer icon;

    /**
     * Only title is null-checked; icon may be null, which equals only another null icon and hashes
     * as 0. Every id built in this package equals a MenuItemType code.
     */
    public SideMenuItemViewState(int itemId, String title, Integer icon) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SideMenuItemViewState) {
                SideMenuItemViewState sideMenuItemViewState = (SideMenuItemViewState) obj;
                if (this.itemId == sideMenuItemViewState.itemId) {
                    if (Intrinsics.areEqual(this.title, sideMenuItemViewState.title)) {
                        if (Intrinsics.areEqual(this.icon, sideMenuItemViewState.icon)) {
                            return true;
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
        // Hash is (itemId*31 + title hash)*31 + icon; e.g. itemId 7, title hash 1 and a null icon
        // give 218*31 = 6758.
        int i = this.itemId * 31;
        String str = this.title;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.icon;
        if (num != null) {
            i2 = num.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed for itemId is id.
        sb.append("SideMenuItemViewState(id=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
