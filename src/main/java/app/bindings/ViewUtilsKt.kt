/*
 * Data binding adapters for views. One posts a TouchAreaExpander to the parent, two map a boolean
 * or a Visibility value onto the view's visibility, and one installs a TouchFeedbackListener whose
 * callback reports the bound item's position to its host.
 */
@file:JvmName("ViewUtilsKt")

package app.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import app.ui.Visibility
import app.ui.common.insets.TouchAreaExpander
import app.ui.listeners.TouchFeedbackListener
import app.ui.listeners2.IndexedListener
import app.ui.markers.Tagged

@android.annotation.SuppressLint("ClickableViewAccessibility")
@BindingAdapter("should_increase_touch_area")
fun increaseTouchArea(view: View, pixelsToIncrease: Float) {
    // The view must have a View as its parent when bound. Posting runs the expander on the UI
    // thread after the current binding work has finished.
    val parent = view.parent as View
    parent.post(TouchAreaExpander(view, pixelsToIncrease.toInt(), parent))
}

@BindingAdapter("visible")
fun setVisible(view: View, isVisible: Boolean) {
    // False maps to INVISIBLE, not GONE, so the hidden view keeps its layout space.
    val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    if (view.visibility != visibility) {
        view.visibility = visibility
    }
}

/**
 * Applies the given visibility state to the view; a null state leaves the view untouched.
 */
@BindingAdapter("realStateVisible")
fun setVisibility(view: View, realStateVisible: Visibility?) {
    if (realStateVisible != null) {
        val visibility = when (realStateVisible) {
            Visibility.VISIBLE -> View.VISIBLE
            Visibility.INVISIBLE -> View.INVISIBLE
            Visibility.GONE -> View.GONE
        }
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }
}

@BindingAdapter(value = ["onTouch", "isInList"])
fun bindTouchListener(view: View, genericDatabindingListener: Tagged, isInList: Boolean) {
    view.setOnTouchListener(
        TouchFeedbackListener(
            {
                // The Tagged argument is only cast when the callback runs, so it must be an
                // IndexedListener or the touch will throw.
                val listener = genericDatabindingListener as IndexedListener
                listener.host.onIndexSelected(listener.position)
            },
            isInList,
        )
    )
}
