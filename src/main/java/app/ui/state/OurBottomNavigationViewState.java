/*
 * Immutable pair of a page indicator state and a background color. Equality delegates to
 * PageIndicatorViewState's equals, so two states match when both indicator colors and the
 * background color match.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class OurBottomNavigationViewState {
    public final PageIndicatorViewState pageIndicatorViewState;
    public final int backgroundColor;

    public OurBottomNavigationViewState(PageIndicatorViewState pageIndicatorViewState, int backgroundColor) {
        Intrinsics.checkNotNullParameter(pageIndicatorViewState, "pageIndicatorViewState");
        this.pageIndicatorViewState = pageIndicatorViewState;
        this.backgroundColor = backgroundColor;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OurBottomNavigationViewState(pageIndicatorViewState=");
        sb.append(this.pageIndicatorViewState);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        PageIndicatorViewState pageIndicatorViewState = this.pageIndicatorViewState;
        // Indicator hash times 31 plus background. Example: indicator colors 1 and 2 hash to 33,
        // so background 0 gives 1023.
        return ((pageIndicatorViewState != null ? pageIndicatorViewState.hashCode() : 0) * 31) + this.backgroundColor;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OurBottomNavigationViewState)) {
            return false;
        }
        OurBottomNavigationViewState ourBottomNavigationViewState = (OurBottomNavigationViewState) obj;
        return Intrinsics.areEqual(this.pageIndicatorViewState, ourBottomNavigationViewState.pageIndicatorViewState) && this.backgroundColor == ourBottomNavigationViewState.backgroundColor;
    }
}
