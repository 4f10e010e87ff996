package app.meditation.guided

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.platform.TranslationContainer
import app.meditation.player.ui.MeditationPresenter
import app.meditation.player.ui.VolumePresenter
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen
import app.ui.base.BaseFragment
import app.main.ui.common.components.insets.passWindowInsetsToChildren
import boundless.moodgym.R
import boundless.moodgym.databinding.MmCustomFragmentBinding

class CustomFragment : BaseFragment() {

    lateinit var viewModel: MeditationPresenter
    lateinit var paymentPromptViewModel: PaymentPromptPresenter
    lateinit var volumeViewModel: VolumePresenter
    lateinit var deviceRotationListener: TranslationContainer

    private var translationScale = 0f

    private fun binding() = dataBinding as MmCustomFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.mm_custom_fragment,
            container,
            false
        )

        hostActivity.toolbar.setLeftIconClickListener { hostActivity.onBackPressed() }

        binding().container.passWindowInsetsToChildren()
        with(binding()) {
            setViewModel(viewModel)
            chooser.button.setOnClickListener {
                // Only the chooser field changes, and the rest of the current view state is kept
                // through copy.
                viewModel.submitViewState(viewModel.viewState.copy(chooser = viewModel.chooser.toggled()))
            }
            container.setOnClickListener {
                // A tap outside the chooser always hides it rather than toggling it.
                viewModel.submitViewState(viewModel.viewState.copy(chooser = viewModel.chooser.withHidden(true)))
            }
        }
        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before the view and observers exist.
        paymentPromptViewModel.setPromptScreen(PromptScreen.MEDITATION_CUSTOM)
    }

    override fun onResume() {
        super.onResume()
        viewModel.observe { viewState ->
            with(binding()) {
                setViewState(viewState)
            }
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            // Store the scale for the rotation listener. It stays 0 until the first state arrives,
            // so no shift is applied before then.
            translationScale = viewState.translationScale
        }
        // Shifts the controls and the chooser along with the device rotation
        deviceRotationListener.startListening({ viewState ->
            binding().controls.container.translationX = viewState.x * translationScale
            binding().chooser.container.translationX = viewState.x * translationScale
            binding().controls.container.translationY = viewState.y * translationScale
            binding().chooser.container.translationY = viewState.y * translationScale
            binding().parallaxFront.setParallaxRotation(viewState)
            binding().parallaxBack.setParallaxRotation(viewState)
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startListening in onResume, so rotation is only tracked while resumed and
        // each resume registers once.
        deviceRotationListener.stopListening()
    }

    override fun createLifecycleReceivers() = listOf(viewModel, volumeViewModel, paymentPromptViewModel)

}
