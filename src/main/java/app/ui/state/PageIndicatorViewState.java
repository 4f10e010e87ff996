/*
 * Immutable pair of selected and unselected color ints, compared and hashed by both values.
 */
package app.ui.state;

public final class PageIndicatorViewState {
    public final int selectedColor;
    public final int unselectedColor;

    /**
     * The first argument is the selected color and the second the unselected one.
     */
    public PageIndicatorViewState(int i, int i2) {
        this.selectedColor = i;
        this.unselectedColor = i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PageIndicatorViewState(selectedColor=");
        sb.append(this.selectedColor);
        sb.append(", unselectedColor=");
        sb.append(this.unselectedColor);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Order matters: colors (1, 2) give 33 but (2, 1) give 63.
        return (this.selectedColor * 31) + this.unselectedColor;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageIndicatorViewState)) {
            return false;
        }
        PageIndicatorViewState pageIndicatorViewState = (PageIndicatorViewState) obj;
        return this.selectedColor == pageIndicatorViewState.selectedColor && this.unselectedColor == pageIndicatorViewState.unselectedColor;
    }
}
