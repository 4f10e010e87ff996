/*
 * Shows a frameless dialog that covers the screen while something loads, configured from a
 * LoadingOverlayViewState read from the "ARG_MODEL" argument. Its userCanTapToCancel flag picks
 * one of two touch listeners for the overlay view and sets whether the dialog can be cancelled.
 * With the flag on, a tap dismisses the dialog. With it off, touches are swallowed so the screen
 * beneath cannot be used.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.state.LoadingOverlayViewState
import boundless.moodgym.R
import app.databinding.LoadingOverlayDialogBinding

class LoadingOverlayDialog : DialogFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    // Consumes all touches on the overlay view,
    // which prevents interaction with the app beneath
    object TouchConsumer : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean = true
    }

    lateinit var binding: LoadingOverlayDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the frameless style is not applied.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            theme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the dialog was shown without arguments or with a different state type under
        // "ARG_MODEL".
        val viewModel = arguments!!.getSerializable("ARG_MODEL") as LoadingOverlayViewState
        binding = DataBindingUtil.inflate(
            inflater, R.layout.loading_overlay_dialog, container, false
        )
        binding.setViewState(viewModel)

        val touchListener: View.OnTouchListener
        if (viewModel.userCanTapToCancel) {
            // isCancelable also decides whether the back key can close the dialog, so this matches
            // the touch behaviour below.
            isCancelable = true
            touchListener = View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Dismisses only on ACTION_UP, so one tap closes the dialog once rather than
                    // on press and again on release.
                    dismiss()
                }
                // Returning true for every event, ACTION_DOWN included, is what keeps the later
                // ACTION_UP coming to this listener.
                true
            }
        } else {
            isCancelable = false
            touchListener = TouchConsumer
        }

        binding.overlay.setOnTouchListener(touchListener)
        return binding.root
    }
}
