/*
 * Shows a parallax example screen bound to TcCloudViewModel: onCreateView inflates the layout,
 * wires the toolbar and window insets, and binds the view model as the parallax item. Between
 * onStart and onStop, view-state updates refresh the toolbar and binding and set the parallax
 * speed. Device rotation updates shift the three text entry form layouts by that speed and rotate
 * the background layer. Tracking started in onStart is stopped in onStop.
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
import app.ui.common.insets.NavigationBarBottomMarginListener
import app.ui.common.insets.WindowInsetsKt.ignoreAllWindowInsets
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.databinding.ParallaxBinding
import app.platform.TranslationContainer
import app.tc.viewstate.TcCloudViewModel
import javax.inject.Inject

class CloudExampleFragment : BaseFragment() {
    fun binding(): ParallaxBinding = binding as ParallaxBinding
    @Inject
    lateinit var deviceRotationListener: TranslationContainer
    @Inject
    lateinit var viewModel: TcCloudViewModel

    /**
     * Form-layer parallax speed copied from the latest view state; it stays 0 until the first
     * state arrives, so earlier rotation updates move nothing.
     */
    private var scale: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_cloud_example_fragment, container, false)
        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }
        // Resolves another example when Done is tapped and applies it.
        hostActivity.toolbar.onDoneClicked = { viewModel.applyTcData(viewModel.tcDataManipulator.resolveExample()) }
        binding().setParallaxItem(viewModel)
        passWindowInsetsToChildren(binding().rootLayout)
        // Both parallax layers opt out of the insets that the root passes on to its children.
        ignoreAllWindowInsets(binding().backgroundParallax)
        ignoreAllWindowInsets(binding().foregroundParallax)
        binding().buttonBar.container.setOnApplyWindowInsetsListener(NavigationBarBottomMarginListener.INSTANCE)
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        viewModel.setListener {
            hostActivity.toolbar.setViewState(it.toolbarViewState)
            binding().setParallaxData(it)
            scale = it.formLayerParallaxSpeed
        }
        deviceRotationListener.startTracking {
            // Both axes use the same factor: with an x of 2 and a speed of 5, the three form
            // layouts shift by 10, while the background gets the raw rotation.
            val deltaX = it.x * scale
            binding().firstTextEntry.formLayout.translationX = deltaX
            binding().secondTextEntry.formLayout.translationX = deltaX
            binding().thirdTextEntry.formLayout.translationX = deltaX
            val deltaY = it.y * scale
            binding().firstTextEntry.formLayout.translationY = deltaY
            binding().secondTextEntry.formLayout.translationY = deltaY
            binding().thirdTextEntry.formLayout.translationY = deltaY
            binding().backgroundParallax.setParallaxRotation(it)
        }
    }

    override fun onStop() {
        super.onStop()
        deviceRotationListener.stopTracking()
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)
}
