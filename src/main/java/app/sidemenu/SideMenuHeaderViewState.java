/*
 * Immutable value for the side menu header: an image value, a title and a text colour, with
 * field-wise equality, hashing and toString.
 */
package app.sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuHeaderViewState {
    public final String title;
    public final int textColor;
    public final int image;

    /**
     * Argument order is image, title, textColor; a null title is rejected with an exception.
     */
    public SideMenuHeaderViewState(int image, String title, int textColor) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.image = image;
        this.title = title;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SideMenuHeaderViewState) {
                SideMenuHeaderViewState sideMenuHeaderViewState = (SideMenuHeaderViewState) obj;
                // Fields are compared in the order image, title, textColor; any mismatch returns
                // false.
                if (this.image == sideMenuHeaderViewState.image) {
                    if (Intrinsics.areEqual(this.title, sideMenuHeaderViewState.title)) {
                        if (this.textColor == sideMenuHeaderViewState.textColor) {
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
        // Hash is (image*31 + title hash)*31 + textColor; e.g. image 2, title hash 5, textColor 1
        // gives (62 + 5)*31 + 1 = 2078.
        int i = this.image * 31;
        String str = this.title;
        int i2 = 0;
        if (str != null) {
            i2 = str.hashCode();
        }
        return ((i + i2) * 31) + this.textColor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SideMenuHeaderViewState(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(")");
        return sb.toString();
    }
}
