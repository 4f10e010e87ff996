/*
 * Implements DialogController against a BaseActivity window. openDialog clears and cancel adds the
 * keep-screen-on window flag; closeDialog hides the keyboard before moving focus to the
 * presenter's first view, while confirm asks InputMethodManager to show it. setCallbacks builds a
 * question dialog from string resources and shows it through the view, opening the notification
 * policy settings on the positive choice.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import ui.contract.DialogController
import ui.contract.MoodSpacePresenter
import ui.contract.MoodSpaceView
import app.ui.host.BaseActivity
import app.ui.state.QuestionDialogViewState
import app.ui.state.factory.CalendarItemFactory
import app.util.hideKeyboard
import boundless.pelnemex.R

/**
 * Handles activity-bound operations: the keep-screen-on flag, the soft keyboard
 * and the do not disturb permission dialog.
 */
class ScreenDndController(private val activity: BaseActivity,
                          private val dialogVsBuilders: CalendarItemFactory,
                          private val navigator: MoodSpaceView,
                          private val ourUiHandler: MoodSpacePresenter) : DialogController {

    override fun openDialog() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun closeDialog() {
        activity.hideKeyboard()
        ourUiHandler.focusFirstView()
    }

    override fun cancel() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun confirm() {
        // Shows the keyboard for the focused view, or for a new view when nothing has focus
        (activity.currentFocus
                ?: View(activity))
                .let { view: View ->
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
    }

    override fun setCallbacks(grantCallback: () -> Unit, denyCallback: () -> Unit) {
        // The four texts come from resourceProvider on the factory and go to
        // QuestionDialogViewState in title, message, positive, negative order.
        val title = dialogVsBuilders.resourceProvider.getString(R.string.do_not_disturb_permission_dialog_title)
        val message = dialogVsBuilders.resourceProvider.getString(R.string.do_not_disturb_permission_dialog_text)
        val positiveButtonText = dialogVsBuilders.resourceProvider.getString(R.string.do_not_disturb_permission_dialog_grant_button)
        val negativeButtonText = dialogVsBuilders.resourceProvider.getString(R.string.do_not_disturb_permission_dialog_deny_button)

        val viewState = QuestionDialogViewState(title, message, positiveButtonText, negativeButtonText)
        // The negative choice only forwards to denyCallback, without opening any screen.
        navigator.showQuestionDialog(viewState, {

            // Opens the system screen for notification policy access; grantCallback then runs at
            // once, before the user has acted there, so it does not mean access was granted.
            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
                activity.startActivity(this)
            }
            grantCallback()
        }, { denyCallback() })
    }
}
