/*
 * Shows a yes/no AlertDialog whose title, message and button labels come from a
 * QuestionDialogViewState in the arguments. The buttons route to onConfirmClicked and
 * onCancelClicked, which run the optional callbacks a caller sets before showing it.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseConfirmDialog
import app.overlay.LoadingOverlay
import app.ui.state.QuestionDialogViewState

class QuestionDialog : BaseConfirmDialog() {

    companion object {
        const val ZERO_INDEX = 0
    }

    var onConfirmAction: (() -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf()

    override fun onConfirmClicked() {
        // A null callback is skipped, but the dialog is still dismissed.
        onConfirmAction?.invoke()
        dismiss()
    }

    override fun onCancelClicked() {
        // Unlike confirm, this path only runs the callback and calls no dismiss itself.
        onCancelAction?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = arguments!!.getSerializable("ARG_MODEL") as QuestionDialogViewState
        val builder = AlertDialog.Builder(activity!!).apply {
            setTitle(viewModel.title)
            setMessage(viewModel.text)
            setNegativeButton(viewModel.noButtonText) { _, _ -> onCancelClicked() }
            setPositiveButton(viewModel.yesButtonText) { _, _ ->
                onConfirmClicked()
            }
        }

        val dialog = builder.create()
        // window is non-null once create() has run.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }
}
