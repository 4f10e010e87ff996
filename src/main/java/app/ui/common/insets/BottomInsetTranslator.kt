package app.ui.common.insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.util.forEachChild

/**
 *  Handles translating the bottom part of the interface by the
 *  keyboard height when the keyboard is open or closed.
 */
class BottomInsetTranslator(
    val view: View,
    val shouldTranslate: (() -> Boolean)?
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        (v as ViewGroup).forEachChild { child ->
            child.dispatchApplyWindowInsets(insets)
        }

        // A null callback counts as allowed; only an explicit false turns translating off.
        val keyboardOffset = if (shouldTranslate?.invoke() == false) {
            0f
        } else if (WindowInsetsKt.isKeyboardOpen(insets, view.context)) {
            -insets.systemWindowInsetBottom.toFloat()
        } else {
            0f
        }

        v.translationY = keyboardOffset

        // Insets are returned unconsumed.
        return insets
    }
}
