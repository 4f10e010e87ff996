package app.zaltelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.moodgym.R
import app.ui.base.BaseFragment
import boundless.moodgym.app.ui.common.LoadingOverlay
import app.ui.common.insets.NavigationBarBottomMarginListener
import boundless.moodgym.app.ui.common.insets.addTransparentInsetsSource
import boundless.moodgym.app.ui.common.insets.ignoreAllWindowInsets
import boundless.moodgym.databinding.TcCloudExampleFragmentBinding
import app.platform.TranslationContainer
import app.tc.viewstate.TcCloudViewModel

/**
 * Preview of the cloud screen: three clouds shift together with device rotation, and Done applies
 * the current data.
 */
class CloudExampleFragment : BaseFragment() {
    fun binding(): TcCloudExampleFragmentBinding = binding as TcCloudExampleFragmentBinding
    lateinit var deviceRotationListener: TranslationContainer
    lateinit var viewModel: TcCloudViewModel

    private var scale: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_cloud_example_fragment, container, false)
        hostActivity.toolbar().onBackClicked = { hostActivity.onBackPressed() }
        // Takes the snapshot when Done is tapped, so whatever the manipulator holds at that moment
        // is applied.
        hostActivity.toolbar().onDoneClicked = { viewModel.applyTcData(viewModel.tcDataManipulator.snapshot()) }
        binding().parallaxItem = viewModel
        binding().container.addTransparentInsetsSource()
        binding().background.ignoreAllWindowInsets()
        binding().foreground.ignoreAllWindowInsets()
        binding().buttonBar.container.setOnApplyWindowInsetsListener(NavigationBarBottomMarginListener)
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        viewModel.setListener {
            hostActivity.toolbar().setViewState(it.toolbarViewState)
            binding().parallaxData = it
            // Rotation events before the first state arrive multiply by 0 and leave the clouds in
            // place.
            scale = it.formLayerParallaxSpeed
        }
        deviceRotationListener.register {
            // One delta for all three clouds keeps them moving as a single layer, e.g. x 4.0 at
            // speed 0.5 shifts each by 2.0.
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
        // Paired with register in onStart, so rotation updates stop reaching the views once
        // stopped.
        deviceRotationListener.unregister()
    }

    /**
     * Reads the lateinit viewModel, which must be injected by now or this throws.
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)
}
