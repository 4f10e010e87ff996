package app.ui.views;

import android.view.MotionEvent;
import android.view.View;

import boundless.moodgym.ui.common.views.SpringyFabMenu;

/**
 * Listens for touch events on the [SpringyFabMenu].
 *
 * Toggles the menu unless [SpringyFabMenu.expanded] is set, consuming the event only when it
 * toggled.
 */
public final class SpringyFabTouchListener implements View.OnTouchListener {

    public final SpringyFabMenu menu;

    public SpringyFabTouchListener(SpringyFabMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SpringyFabMenu menu = this.menu;
        boolean expanded = menu.expanded;
        boolean consumed = true;
        // Only a collapsed menu is toggled; when expanded, returning false lets the event reach
        // other handlers.
        if (!expanded) {
            SpringyFabMenu.toggleMenu(menu);
        } else {
            consumed = false;
        }
        return consumed;
    }
}
