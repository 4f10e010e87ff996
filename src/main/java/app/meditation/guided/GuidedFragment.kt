/*
 * Plays a guided meditation screen. onCreateView binds the player presenter and the volume
 * presenter to the layout, and onResume subscribes to both, so their states update the volume
 * view, toolbar and player views. Device rotation moves the title, controls and volume by an
 * offset scaled with rotationScale, a value the player listener copies from each state, while the
 * two background layers get the raw rotation. onPause stops the tracking, and all three presenters
 * are handed to BaseFragment as lifecycle receivers.
 */
package app.meditation.guided

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.moodgym.R
import app.databinding.MmGuidedFragmentBinding
import app.meditation.player.ui.MeditationPlayerPresenter
import app.meditation.player.ui.VolumePresenter
import app.overlay.LoadingOverlay
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen.MEDITATION_GUIDED
import app.player.RotationSensor
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import javax.inject.Inject

class GuidedFragment : BaseFragment() {

    fun binding(): MmGuidedFragmentBinding = binding as MmGuidedFragmentBinding

    @Inject
    lateinit var viewModel: MeditationPlayerPresenter

    @Inject
    lateinit var volumeViewModel: VolumePresenter

    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    @Inject
    lateinit var deviceRotationListener: RotationSensor

    /**
     * This value is shared between the player listener and the rotation callback. It starts at 0,
     * so the title, controls and volume stay still until the first player state arrives.
     */
    private var rotationScale: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.mm_guided_fragment, container, false)
        hostActivity.toolbar.navigationClickListener = { hostActivity.onBackPressed() }

        passWindowInsetsToChildren(binding().container)
        // The presenter object is bound here, while its states are pushed into viewState by the
        // listener in onResume.
        binding().viewModel = viewModel
        binding().volume.setModel(volumeViewModel)

        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentPromptViewModel.setScreen(MEDITATION_GUIDED)
    }

    override fun onResume() {
        super.onResume()

        volumeViewModel.setListener {
            // The listener receives a general state. Anything other than VolumeViewState makes
            // this cast throw ClassCastException.
            binding().volume.setState(it as VolumePresenter.VolumeViewState)
        }

        // The cast to the player's ViewState throws if the presenter emits another state type.
        // Each state also replaces rotationScale, so the next rotation callback uses the new
        // speed.
        viewModel.setListener { state ->
            val model = state as MeditationPlayerPresenter.ViewState
            hostActivity.toolbar.setViewState(model.toolbarViewState)
            binding().viewState = model
            rotationScale = model.formLayerParallaxSpeed
        }

        // Title, controls and volume get the same offset, so they move as one layer over the
        // parallax backgrounds. This is paired with stopTracking in onPause, so rotation
        // updates stop while the fragment is paused.
        deviceRotationListener.startTracking { v ->
            (v.x * rotationScale).let { translateX ->
                binding().progressAndControls.rootLayout.translationX = translateX
                binding().title.translationX = translateX
                binding().volume.rootLayout.translationX = translateX
            }
            (v.y * rotationScale).let { translateY ->
                binding().progressAndControls.rootLayout.translationY = translateY
                binding().title.translationY = translateY
                binding().volume.rootLayout.translationY = translateY
            }
            // The backgrounds receive the unscaled rotation, so they move independently of
            // rotationScale.
            binding().parallaxTop.setParallaxRotation(v)
            binding().parallaxBottom.setParallaxRotation(v)
        }
    }

    override fun onPause() {
        super.onPause()
        deviceRotationListener.stopTracking()
    }

    /**
     * The volume presenter is included, so all three presenters get BaseFragment's lifecycle
     * handling.
     */
    override fun createLifecycleReceivers() =
        listOf<LoadingOverlay>(viewModel, volumeViewModel, paymentPromptViewModel)

    companion object {
        private const val INITIAL_POSITION = 0
    }
}
