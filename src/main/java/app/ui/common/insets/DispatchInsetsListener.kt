/*
 * Passes window insets to the children of a ViewGroup through forEachChild and returns them
 * unchanged.
 */
package app.ui.common.insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.util.forEachChild

object DispatchInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        (v as ViewGroup).forEachChild { it.dispatchApplyWindowInsets(insets) }
        return insets
    }
}
