/*
 * Runs the custom meditation screen: it inflates a data-bound layout, binds the injected
 * MeditationPresenter to it, and redraws the layout and the host toolbar whenever the presenter
 * publishes a MeditationViewState. Taps on the chooser icon or on the container submit a copy of
 * the current view state with rebuilt chooser statistics, so the presenter keeps the state and the
 * view only renders it. While the fragment is resumed, RotationSensor readings offset the controls
 * and the chooser and feed both parallax layers, scaled by the parallax speed taken from the
 * latest view state.
 */
package app.meditation.guided

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.player.RotationSensor
import app.meditation.player.ui.MeditationPresenter
import app.meditation.player.ui.VolumePresenter
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import boundless.moodgym.R
import app.databinding.MmCustomFragmentBinding
import javax.inject.Inject

class CustomFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: MeditationPresenter
    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter
    @Inject
    lateinit var volumeViewModel: VolumePresenter
    @Inject
    lateinit var deviceRotationListener: RotationSensor

    /**
     * Set from each view state's formLayerParallaxSpeed and starts at 0, so rotation readings move
     * nothing until the listener has received a state.
     */
    private var translationScale = 0f

    /**
     * Casts the base class's binding field, so it is valid only after onCreateView has assigned
     * it.
     */
    private fun binding() = binding as MmCustomFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mm_custom_fragment,
            container,
            false
        )

        hostActivity.toolbar.navigationClickListener = { hostActivity.onBackPressed() }

        passWindowInsetsToChildren(binding().container)
        with(binding()) {
            setViewModel(viewModel)
            chooser.iconView.setOnClickListener {
                // Passes the opposite of the chooser's current isClosed flag to buildStatistics,
                // so repeated taps alternate the value given.
                viewModel.submitViewState(MeditationPresenter.MeditationViewState.`copy$default`(viewModel.viewState, null, null, null, null, viewModel.mmViewStateCreator.buildStatistics(!viewModel.viewState.mmCustomChooserViewState.isClosed), 0f, 47))
            }
            binding().container.setOnClickListener {
                // A tap anywhere on the container always passes true, unlike the icon tap, which
                // alternates.
                viewModel.submitViewState(MeditationPresenter.MeditationViewState.`copy$default`(viewModel.viewState, null, null, null, null, viewModel.mmViewStateCreator.buildStatistics(true), 0f, 47))
            }
        }
        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance in onCreate, so the payment presenter has this screen
        // set before the view is created.
        paymentPromptViewModel.setScreen(PromptScreen.MEDITATION_CUSTOM)
    }

    override fun onResume() {
        super.onResume()
        // Each state updates the binding, then the toolbar, then translationScale, which the
        // rotation callback below reads on every reading.
        viewModel.setListener { state ->
            val viewState = state as MeditationPresenter.MeditationViewState
            with(binding()) {
                setViewState(viewState)
            }
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            translationScale = viewState.formLayerParallaxSpeed
        }
        // Shifts the controls and the chooser along with the device rotation
        deviceRotationListener.startTracking({ viewState ->
            binding().controls.rootLayout.translationX = viewState.x * translationScale
            binding().chooser.root.translationX = viewState.x * translationScale
            binding().controls.rootLayout.translationY = viewState.y * translationScale
            binding().chooser.root.translationY = viewState.y * translationScale
            binding().parallaxFront.setParallaxRotation(viewState)
            binding().parallaxBack.setParallaxRotation(viewState)
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startTracking in onResume, so rotation is only tracked while resumed and
        // each resume registers once.
        deviceRotationListener.stopTracking()
    }

    override fun createLifecycleReceivers() = listOf(viewModel, volumeViewModel, paymentPromptViewModel)

}
