/*
 * Sets a view's top margin to the system window top inset, keeps its other margins, and passes the
 * insets on unchanged.
 */
package app.ui.common.insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

object MarginTopInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val topInset = insets.systemWindowInsetTop
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            topInset,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Reassigning the params requests a new layout, so the new margin takes effect.
        v.setLayoutParams(layoutParams)
        return insets
    }
}
