/*
 * Immutable description of one menu item: an id, a label, an icon, and the colors for the icon and
 * the background. Instances compare by value over all five fields, so two items built from the
 * same arguments are equal and hash alike.
 */
package app.ui.state;

import u.p.b.j;

/**
 * View state for a menu item.
 */
public final class MenuItemViewState {

    public final String itemId;

    public final String label;

    public final int icon;

    public final int iconColor;

    public final int backgroundColor;

    /**
     * Takes every argument as passed; unlike the mask constructors in this package, it has no
     * defaulting bits.
     */
    public MenuItemViewState(String itemId, String label, int icon, int iconColor, int backgroundColor) {
        j.e(itemId, "itemId");
        j.e(label, "label");
        this.itemId = itemId;
        this.label = label;
        this.icon = icon;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise the id, label, icon and both colors must all
        // match.
        if (this != o) {
            if (o instanceof MenuItemViewState) {
                MenuItemViewState other = (MenuItemViewState) o;
                if (j.a(itemId, other.itemId) && j.a(label, other.label) && icon == other.icon
                        && iconColor == other.iconColor && backgroundColor == other.backgroundColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Starts from itemId times 31, then folds in label, icon, iconColor and backgroundColor
        // with multiplier 31; a null string counts as 0.
        int result = (itemId != null ? itemId.hashCode() : 0) * 31;
        return (((result + (label != null ? label.hashCode() : 0)) * 31 + icon) * 31 + iconColor) * 31 + backgroundColor;
    }


    @Override
    public String toString() {
        // Lists the fields in declaration order, for example MenuItemViewState(itemId=a, label=b,
        // icon=1, iconColor=2, backgroundColor=3).
        StringBuilder builder = new StringBuilder("MenuItemViewState(itemId=");
        builder.append(this.itemId);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconColor=");
        builder.append(this.iconColor);
        builder.append(", backgroundColor=");
        return builder.append(this.backgroundColor).append(")").toString();
    }
}
