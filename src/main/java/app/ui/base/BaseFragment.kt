/*
 * A base Dagger fragment that remembers whether its view exists and keeps an optional data
 * binding, which is unbound and cleared when the view is destroyed. Receivers from
 * createLifecycleReceivers get onDismissed in onStart and onFinished in onStop, unless the
 * fragment is built with lifecycleManaged = true. In that case notifying them is left to the
 * subclass.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.overlay.LoadingOverlay
import boundless.pelnemex.ui.MoodSpaceActivity
import dagger.android.support.DaggerFragment

abstract class BaseFragment(private val lifecycleManaged: Boolean = false) : DaggerFragment() {
    private var viewCreated = false
    /**
     * This is true only between onViewCreated and onDestroyView.
     */
    val isViewCreated: Boolean
        get() = viewCreated
    var binding: ViewDataBinding? = null
    lateinit var lifecycleReceiver: List<LoadingOverlay>

    abstract fun createLifecycleReceivers() : List<LoadingOverlay>

    /**
     * The cast fails if the fragment is detached or hosted by any other activity type.
     */
    protected val hostActivity: MoodSpaceActivity
        get() = activity as MoodSpaceActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleReceiver = createLifecycleReceivers()
    }

    override fun onStart() {
        super.onStart()

        if (!lifecycleManaged) {
            lifecycleReceiver.forEach { it.onDismissed() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated = true
        // This asks for insets to be dispatched again, so the freshly created view hierarchy
        // receives them.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onStop() {
        super.onStop()

        if (!lifecycleManaged) {
            lifecycleReceiver.forEach { it.onFinished() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinding before dropping the reference stops the binding from updating a destroyed
        // view.
        binding?.unbind()

        binding = null
        viewCreated = false
    }
}
