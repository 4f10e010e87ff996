/*
 * An abstract confirmation dialog that gets its Dagger injection on attach, builds its lifecycle
 * receivers in onCreate, and tells them onDismissed on every start and onFinished on every stop.
 * On start it also sizes the window by screen class and routes the positive button and
 * cancellation to the abstract onConfirmClicked and onCancelClicked. Subclasses supply the
 * receivers and both callbacks. The dialog must be an AlertDialog with a positive button.
 */
package app.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.overlay.LoadingOverlay
import boundless.pelnemex.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseConfirmDialog : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var lifecycleReceiver: List<LoadingOverlay>

    abstract fun createLifecycleReceivers() : List<LoadingOverlay>
    abstract fun onConfirmClicked()
    abstract fun onCancelClicked()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so androidInjector is populated before any later
        // lifecycle step can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleReceiver = createLifecycleReceivers()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onStart() {
        super.onStart()

        // lifecycleReceiver is only assigned in onCreate, so this relies on onCreate having run
        // before onStart.
        lifecycleReceiver.forEach { it.onDismissed() }

        // Wide screens get a capped dialog width, others span the full width
        if (resources.getBoolean(R.bool.is_sw600)) {
            // Wide screens get sizing_dialog_max_width; the height wraps its content in both
            // branches.
            val maxWidth = resources.getDimensionPixelSize(R.dimen.sizing_dialog_max_width)
            dialog?.window?.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        (dialog as AlertDialog?)?.apply {
            // Replacing the positive button's own listener takes away AlertDialog's automatic
            // dismiss on that button, so closing is left to onConfirmClicked.
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onConfirmClicked() }
            // This runs when the dialog is cancelled, such as by back press, not when the positive
            // button is tapped.
            setOnCancelListener { onCancelClicked() }
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleReceiver.forEach { it.onFinished() }
    }
}
