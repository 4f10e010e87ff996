package app.zaltelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.moodgym.R
import app.ui.base.BaseFragment
import boundless.moodgym.app.ui.common.LoadingOverlay
import app.ui.common.insets.BottomInsetTranslator
import app.ui.common.insets.NavigationBarBottomMarginListener
import boundless.moodgym.app.ui.common.insets.ignoreAllWindowInsets
import app.ui.listeners.GestureHandler
import boundless.moodgym.databinding.TcCloudFragmentBinding
import app.platform.TranslationContainer
import app.ui.Gesture
import navigation.DeviceStateObserver
import app.tc.viewstate.CloudsViewModel

/**
 * Cloud entry screen with three text fields; flings move focus between them and rotation shifts
 * the clouds.
 */
class CloudFragment : BaseFragment() {
    fun binding(): TcCloudFragmentBinding = binding as TcCloudFragmentBinding
    lateinit var deviceListener: DeviceStateObserver
    lateinit var deviceRotationListener: TranslationContainer

    lateinit var viewModel: CloudsViewModel
    /**
     * Stays 0 until the view model first reports a parallax speed, so early rotation events move
     * nothing.
     */
    private var scale: Float = 0f
    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_cloud_fragment, container, false)
        hostActivity.toolbar().onBackClicked = { hostActivity.onBackPressed() }
        binding().sectionState = viewModel
        // only the last cloud's input is panned above the keyboard
        binding().container.setOnApplyWindowInsetsListener(
            BottomInsetTranslator(binding().container) { binding().cloudThree.enterText.isFocused }
        )
        binding().done.container.setOnApplyWindowInsetsListener(NavigationBarBottomMarginListener)
        binding().background.ignoreAllWindowInsets()
        binding().foreground.ignoreAllWindowInsets()
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        val activity = deviceListener.activity
        // The fling handler lives on the activity only while this fragment is started. onStop
        // clears it.
        activity.touchHandler = flingListener?.let { GestureHandler(context = activity, gestureListener = it) }
        viewModel.setListener {
            hostActivity.toolbar().setViewState(it.toolbarViewState)
            binding().sectionContent = it
            scale = it.formLayerParallaxSpeed
        }
        // Same delta on all three clouds, e.g. y -6.0 at speed 0.25 gives -1.5 each.
        deviceRotationListener.register {
            val deltaX = it.x * scale
            binding().cloudOne.container.translationX = deltaX
            binding().cloudTwo.container.translationX = deltaX
            binding().cloudThree.container.translationX = deltaX
            val deltaY = it.y * scale
            binding().cloudOne.container.translationY = deltaY
            binding().cloudTwo.container.translationY = deltaY
            binding().cloudThree.container.translationY = deltaY
            binding().background.setParallaxRotation(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaches the activity's touch handler from this fragment's views once stopped.
        deviceListener.activity.touchHandler = null
        deviceRotationListener.unregister()
    }

    /**
     * Fling up focuses the next cloud and fling down the previous one. Flinging past either end,
     * or with no field focused, does nothing.
     */
    private val flingListener: ((Gesture) -> Unit)? = { gesture ->
        when {
            gesture == Gesture.FLING_UP && binding().cloudOne.enterText.isFocused -> {
                binding().cloudTwo.enterText.requestFocus()
            }
            gesture == Gesture.FLING_UP && binding().cloudTwo.enterText.isFocused -> {
                binding().cloudThree.enterText.requestFocus()
                // Insets are reapplied so the translator sees that cloud three now has focus and
                // pans its input above the keyboard.
                binding().container.requestApplyInsets()
            }
            gesture == Gesture.FLING_DOWN && binding().cloudTwo.enterText.isFocused -> {
                binding().cloudOne.enterText.requestFocus()
            }
            gesture == Gesture.FLING_DOWN && binding().cloudThree.enterText.isFocused -> {
                binding().cloudTwo.enterText.requestFocus()
                // Reapplied after leaving cloud three, so the translator no longer pans for it.
                binding().container.requestApplyInsets()
            }
        }
    }
}
