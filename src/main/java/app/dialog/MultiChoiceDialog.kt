package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseConfirmDialog
import app.overlay.LoadingOverlay
import app.ui.state.MultiChoiceDialogViewState

open class MultiChoiceDialog : BaseConfirmDialog() {

    companion object {
        const val ZERO_INDEX = 0
    }

    var onChoicesSelected: ((List<String>) -> Unit)? = null
    /**
     * Assigned in buildDialog; onConfirmClicked needs it set first. Not private, so MultiChoiceListener,
     * which records each click, reaches its field from Java.
     */
    lateinit var choices: MutableMap<String, Boolean>

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        buildDialog()

    override fun onConfirmClicked() {
        // Passes the ids of checked options, in option order.
        onChoicesSelected?.invoke(choices.filter { it.value }.keys.toList())
    }

    override fun onCancelClicked() {}

    open fun buildDialog(): AlertDialog {
        val viewModel =
            arguments!!.getSerializable("ARG_MODEL") as MultiChoiceDialogViewState

        val choiceText = viewModel.options.map { it.text }.toTypedArray()
        val isCheckedFlags = viewModel.options.map { it.isChecked }.toBooleanArray()
        // toMap keeps insertion order, so MultiChoiceListener's key at a clicked index matches the
        // index in choiceText; option ids must be unique or later indices shift.
        choices = viewModel.options.map { it.id to it.isChecked }.toMap().toMutableMap()

        val builder = AlertDialog.Builder(activity!!).apply {
            setTitle(viewModel.title)
            setMultiChoiceItems(
                choiceText,
                isCheckedFlags,
                MultiChoiceListener(this@MultiChoiceDialog)
            )
            setNegativeButton(viewModel.noButtonText) { _, _ -> onCancelClicked() }
            setPositiveButton(viewModel.yesButtonText) { _, _ -> onConfirmClicked() }
        }
        return builder.create()
    }
}
