/*
 * Shows an AlertDialog with a single text field, filled from a TextEntryDialogViewState in the
 * arguments. onCreateDialog inflates the field's binding and seeds its hint and starting text. The
 * confirm path reads the field's current text and passes it to onTextConfirmed, then dismisses the
 * dialog. The cancel path only runs onCancelAction.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseConfirmDialog
import app.overlay.LoadingOverlay
import app.ui.state.TextEntryDialogViewState
import boundless.moodgym.R
import app.databinding.DialogTextEntryBinding

class TextEntryDialog : BaseConfirmDialog() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Assigned in onCreateDialog, and onConfirmClicked reads it, so confirm must not run before
     * the dialog is created.
     */
    lateinit var binding: DialogTextEntryBinding
    var onTextConfirmed: ((String) -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf()

    override fun onConfirmClicked() {
        // The text is read at click time, so it includes whatever the user typed, not just the
        // starting text.
        onTextConfirmed?.invoke(binding.textEntry.text.toString())
        dismiss()
    }

    override fun onCancelClicked() {
        onCancelAction?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = arguments!!.getSerializable("ARG_MODEL") as TextEntryDialogViewState
        val builder = AlertDialog.Builder(activity!!).apply {
            // Inflated with no parent because the dialog places the root itself through setView
            // below.
            binding = DataBindingUtil.inflate(
                activity!!.layoutInflater,
                R.layout.dialog_text_entry,
                null,
                false
            )
            setTitle(viewModel.title)
            binding.apply {
                textEntry.hint = viewModel.hint
                // A null currentText becomes an empty field, so the hint shows.
                textEntry.setText(viewModel.currentText ?: "")
            }
            setView(binding.root)
            setNegativeButton(viewModel.submitText) { _, _ -> onConfirmClicked() }
            setPositiveButton(viewModel.cancelText) { _, _ -> onCancelClicked() }
        }
        return builder.create().apply {
            // This setting applies to the built dialog, so it is set after create() and not on the
            // builder.
            setCanceledOnTouchOutside(viewModel.cancelableOnTouchOutside)
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
