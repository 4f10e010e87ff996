/*
 * Each function is a one-line extension on View that passes its receiver as the only argument to
 * the matching WindowInsetsKt function and returns whatever that returns.
 */
package app.ui.common.insets

import android.view.View

/*
 * WindowInsetsKt's view helpers in the extension form that the fragments call them by
 * (view.passWindowInsetsToChildren()); each hands on to WindowInsetsKt.
 */

fun View.passWindowInsetsToChildren() = WindowInsetsKt.passWindowInsetsToChildren(this)

fun View.ignoreAllWindowInsets() = WindowInsetsKt.ignoreAllWindowInsets(this)

fun View.setBottomMarginToBottomInset() = WindowInsetsKt.setBottomMarginToBottomInset(this)

fun View.setBottomMarginToBottomInsetForKeyboardOnly() = WindowInsetsKt.setBottomMarginToBottomInsetForKeyboardOnly(this)
