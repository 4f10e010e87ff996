/*
 * Turns the multi-choice dialog into the export picker: once choices are confirmed it closes
 * itself and passes them to the presenter.
 */
package app.dataio

import androidx.appcompat.app.AlertDialog
import app.dialog.MultiChoiceDialog
import app.overlay.LoadingOverlay

/**
 * The data export screen: the kinds to export are picked in the multi-choice dialog, and the
 * presenter writes and shares one file per kind.
 */
class DataExportDialog : MultiChoiceDialog() {

    lateinit var viewModel: DataExportPresenter

    /**
     * viewModel must be injected before this runs; reading the lateinit property earlier throws.
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    override fun buildDialog(): AlertDialog {
        onChoicesSelected = { choices ->
            dismiss()
            viewModel.exportData(choices)
        }
        return super.buildDialog()
    }
}
