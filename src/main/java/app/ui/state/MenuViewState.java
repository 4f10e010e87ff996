/*
 * Immutable value for a menu: its icon, icon color, background color and the list of item view
 * states, with equals, hashCode and toString covering all four.
 */
package app.ui.state;

import java.util.List;


import u.p.b.j;

public final class MenuViewState {
    public final int icon;
    public final int iconColor;
    public final int backgroundColor;
    public final List<MenuItemViewState> items;

    public MenuViewState(int i, int i2, int i3, List<MenuItemViewState> list) {
        j.e(list, "items");
        this.icon = i;
        this.iconColor = i2;
        this.backgroundColor = i3;
        this.items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuViewState) {
                MenuViewState menuViewState = (MenuViewState) obj;
                if (this.icon == menuViewState.icon) {
                    if (this.iconColor == menuViewState.iconColor) {
                        // The three ints are checked before the items list, so a color difference
                        // returns false without the list ever being compared.
                        if ((this.backgroundColor == menuViewState.backgroundColor) && j.a(this.items, menuViewState.items)) {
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
        // Example: icon 1, iconColor 2 and backgroundColor 3 give ((1*31+2)*31+3)*31 = 31806,
        // before the list's hash is added.
        int i = ((((this.icon * 31) + this.iconColor) * 31) + this.backgroundColor) * 31;
        List<MenuItemViewState> list = this.items;
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder A = new StringBuilder("MenuViewState(icon=");
        A.append(this.icon);
        A.append(", iconColor=");
        A.append(this.iconColor);
        A.append(", backgroundColor=");
        A.append(this.backgroundColor);
        A.append(", items=");
        A.append(this.items);
        A.append(")");
        return A.toString();
    }
}
