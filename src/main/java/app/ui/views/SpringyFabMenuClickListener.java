/*
 * Toggles the given menu open or closed through SpringyFabMenu.toggleMenu on every click, whatever
 * the menu's current state.
 */
package app.ui.views;

import android.view.View;

import boundless.moodgym.ui.common.views.SpringyFabMenu;

/**
 * Toggles the [SpringyFabMenu] when clicked.
 */
public final class SpringyFabMenuClickListener implements View.OnClickListener {

    public final SpringyFabMenu menu;

    public SpringyFabMenuClickListener(SpringyFabMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        SpringyFabMenu.toggleMenu(menu);
    }
}
