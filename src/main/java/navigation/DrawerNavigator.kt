/*
 * Carries out MoodSpacePresenter drawer actions by calling straight into views that
 * MoodSpaceActivity exposes. It opens, closes and toggles the drawer container from the start edge
 * and scrolls the menu list.
 */
package navigation

import androidx.core.view.GravityCompat
import com.google.android.material.internal.NavigationMenuView
import app.util.bottomItemPosition
import app.util.isDrawerOpen
import boundless.pelnemex.ui.MoodSpaceActivity
import ui.contract.MoodSpacePresenter

class DrawerNavigator(private val activity: MoodSpaceActivity) : MoodSpacePresenter {

    override fun openDrawer() {
        activity.drawerContainer.openDrawer(GravityCompat.START)
    }

    override fun scrollToBottom() {
        // The drawer's first child must be a NavigationMenuView, because this cast throws
        // otherwise.
        val menuView = activity.drawer.value.getChildAt(0) as NavigationMenuView
        menuView.smoothScrollToPosition(menuView.bottomItemPosition())
    }

    override fun closeDrawer() {
        activity.drawerContainer.closeDrawers()
    }

    override fun focusFirstView() {
        activity.focusableView.value.requestFocus()
    }

    override fun toggleDrawer() {
        if (activity.drawerContainer.isDrawerOpen())
            activity.drawerContainer.closeDrawers()
        else
            openDrawer()
    }
}
