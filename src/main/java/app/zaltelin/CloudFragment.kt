/*
 * Runs a three-input cloud entry screen backed by CloudsViewModel. onCreateView binds the view
 * model and sets up window insets, with an inset translator on the root that depends on whether
 * the third input has focus. onStart installs a fling gesture handler on the activity, subscribes
 * to view states that update the toolbar, binding and parallax speed, and starts rotation tracking
 * that shifts all three entry layouts and rotates the header. onStop removes the handler and stops
 * tracking, and flings move focus between neighbouring inputs.
 */
package app.zaltelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.moodgym.R
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.common.insets.BottomInsetTranslator
import app.ui.common.insets.NavigationBarBottomMarginListener
import app.ui.common.insets.WindowInsetsKt.ignoreAllWindowInsets
import app.ui.listeners.GestureHandler
import app.databinding.ParallaxSectionBinding
import app.platform.TranslationContainer
import app.ui.Gesture
import navigation.DeviceStateObserver
import javax.inject.Inject
import app.tc.viewstate.CloudsViewModel

class CloudFragment : BaseFragment() {
    fun binding(): ParallaxSectionBinding = binding as ParallaxSectionBinding
    @Inject
    lateinit var deviceListener: DeviceStateObserver
    @Inject
    lateinit var deviceRotationListener: TranslationContainer

    @Inject
    lateinit var viewModel: CloudsViewModel
    /**
     * Parallax speed from the latest view state; it is 0 until the first state arrives, so
     * rotation updates before then cause no shift.
     */
    private var scale: Float = 0f
    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_cloud_fragment, container, false)
        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }
        binding().sectionState = viewModel
        // only the last cloud's input is panned above the keyboard
        binding().root.setOnApplyWindowInsetsListener(
            BottomInsetTranslator(binding().root) { binding().cloudEntry3.input.isFocused }
        )
        binding().doneSection.rootLayout.setOnApplyWindowInsetsListener(NavigationBarBottomMarginListener.INSTANCE)
        ignoreAllWindowInsets(binding().header)
        ignoreAllWindowInsets(binding().footer)
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        val activity = deviceListener.superchargedActivity
        // flingListener is initialised at construction with a non-null lambda, so a GestureHandler
        // wrapping it is installed on every start; onStop sets the handler back to null.
        activity.touchHandler = flingListener?.let { GestureHandler(activity, it) }
        viewModel.setListener {
            hostActivity.toolbar.setViewState(it.toolbarViewState)
            binding().setSectionContent(it)
            scale = it.formLayerParallaxSpeed
        }
        deviceRotationListener.startTracking {
            val deltaX = it.x * scale
            binding().cloudEntry1.formLayout.translationX = deltaX
            binding().cloudEntry2.formLayout.translationX = deltaX
            binding().cloudEntry3.formLayout.translationX = deltaX
            val deltaY = it.y * scale
            binding().cloudEntry1.formLayout.translationY = deltaY
            binding().cloudEntry2.formLayout.translationY = deltaY
            binding().cloudEntry3.formLayout.translationY = deltaY
            binding().header.setParallaxRotation(it)
        }
    }

    override fun onStop() {
        super.onStop()
        deviceListener.superchargedActivity.touchHandler = null
        deviceRotationListener.stopTracking()
    }

    /**
     * A fling up moves focus one input further (1 to 2 to 3) and a fling down moves it back. There
     * is no wrap-around, and a fling does nothing when no input has focus or the focused input is
     * already at the end in that direction.
     */
    private val flingListener: ((Gesture) -> Unit)? = { gesture ->
        when {
            gesture == Gesture.FLING_UP && binding().cloudEntry1.input.isFocused -> {
                binding().cloudEntry2.input.requestFocus()
            }
            gesture == Gesture.FLING_UP && binding().cloudEntry2.input.isFocused -> {
                binding().cloudEntry3.input.requestFocus()
                // Focus enters the third input here, so insets are reapplied and the root
                // translator re-checks its focus condition.
                binding().root.requestApplyInsets()
            }
            gesture == Gesture.FLING_DOWN && binding().cloudEntry2.input.isFocused -> {
                binding().cloudEntry1.input.requestFocus()
            }
            gesture == Gesture.FLING_DOWN && binding().cloudEntry3.input.isFocused -> {
                binding().cloudEntry2.input.requestFocus()
                // Focus leaves the third input here, so insets are reapplied to let the root
                // translator react to the change.
                binding().root.requestApplyInsets()
            }
        }
    }
}
