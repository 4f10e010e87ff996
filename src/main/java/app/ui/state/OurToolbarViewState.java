/*
 * Immutable toolbar state: title text, optional left and right icon numbers, foreground and
 * background colors, and an optional right icon tint. The constructor derives the three Visibility
 * fields from the inputs, so callers never pass them. Because the visibilities follow from the
 * title and the icons, equals, hashCode and toString can leave them out and stay consistent.
 */
package app.ui.state;

import app.ui.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class OurToolbarViewState {
    public final String title;
    public final Integer leftIcon;
    public final Visibility titleVisibility;
    public final Visibility leftIconVisibility;
    public final Visibility rightIconVisibility;
    public final Integer rightIcon;
    public final int foregroundColor;
    public final int backgroundColor;
    public final Integer rightIconTint;

    /**
     * Parameters are title, left icon, right icon, foreground color, background color and right
     * icon tint, in that order. Only the title must be non-null.
     */
    public OurToolbarViewState(String str, Integer num, Integer num2, int i, int i2, Integer num3) {
        Visibility visibility = Visibility.VISIBLE;
        Visibility visibility2 = Visibility.INVISIBLE;
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.leftIcon = num;
        this.rightIcon = num2;
        this.foregroundColor = i;
        this.backgroundColor = i2;
        this.rightIconTint = num3;
        // A null icon or an empty title maps to INVISIBLE and anything else to VISIBLE. Example:
        // left icon null, an empty title and right icon 5 give INVISIBLE, INVISIBLE and VISIBLE.
        this.leftIconVisibility = num != null ? visibility : visibility2;
        this.titleVisibility = str.length() == 0 ? visibility2 : visibility;
        this.rightIconVisibility = num2 == null ? visibility2 : visibility;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OurToolbarViewState(title=");
        sb.append(this.title);
        sb.append(", leftIcon=");
        sb.append(this.leftIcon);
        sb.append(", rightIcon=");
        sb.append(this.rightIcon);
        sb.append(", foregroundColor=");
        sb.append(this.foregroundColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", rightIconTint=");
        sb.append(this.rightIconTint);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Null Integers contribute 0. rightIconTint is added last, without a trailing
        // multiplication by 31.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.leftIcon != null ? this.leftIcon.hashCode() : 0);
        Integer num = this.rightIcon;
        if (num != null) {
            i = num.hashCode();
        }
        int i2 = ((((((hashCode * 31) + i) * 31) + this.foregroundColor) * 31) + this.backgroundColor) * 31;
        Integer num2 = this.rightIconTint;
        if (num2 != null) {
            return i2 + num2.hashCode();
        }
        return i2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The title, icons and tint are compared with areEqual, which also treats two nulls as
        // equal; the colors are compared with ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OurToolbarViewState)) {
            return false;
        }
        OurToolbarViewState ourToolbarViewState = (OurToolbarViewState) obj;
        return Intrinsics.areEqual(this.title, ourToolbarViewState.title) && Intrinsics.areEqual(this.leftIcon, ourToolbarViewState.leftIcon) && Intrinsics.areEqual(this.rightIcon, ourToolbarViewState.rightIcon) && this.foregroundColor == ourToolbarViewState.foregroundColor && this.backgroundColor == ourToolbarViewState.backgroundColor && Intrinsics.areEqual(this.rightIconTint, ourToolbarViewState.rightIconTint);
    }
}
