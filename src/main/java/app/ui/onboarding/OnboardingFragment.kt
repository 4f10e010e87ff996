/*
 * Shows onboarding pages from an injected OnboardingPresenter in a pager with a page indicator.
 * onCreateView inflates onboarding_fragment, routes window insets to the pager and indicator, and
 * binds the page binder and diffing list into the layout. onStart installs the presenter listener,
 * and each view state updates the toolbar, the offscreen page limit, the page list and the
 * indicator. The presenter is the only lifecycle receiver, so BaseFragment notifies it on start
 * and stop.
 */
package app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.PagerBinding
import app.onboarding.OnboardingPresenter
import app.ui.state.SectionViewState
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.common.insets.WindowInsetsKt
import app.util.toItemBinding
import app.list.ItemDiffCallback
import boundless.pelnemex.BR
import boundless.pelnemex.R
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

class OnboardingFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: OnboardingPresenter

    fun binding(): PagerBinding = binding as PagerBinding

    private val pagerAdapter =
        DiffObservableList<SectionViewState>(ItemDiffCallback() as DiffUtil.ItemCallback<SectionViewState>)

    private val pagerBinder = object : OnItemBind<SectionViewState> {
        override fun onItemBind(itemBinding: ItemBinding<*>,
                                position: Int,
                                sectionViewState: SectionViewState) {
            // The section sets up its own layout; every page also gets the view model
            sectionViewState.toItemBinding(itemBinding)
            // Each page layout receives the presenter as its viewModel variable, besides the
            // layout set by toItemBinding.
            itemBinding.bindExtra(BR.viewModel, viewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_fragment, container, false)

        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }

        // Insets pass from the root through the pager to the pages, and the indicator is lifted by
        // the bottom inset.
        WindowInsetsKt.passWindowInsetsToChildren(binding().root)
        WindowInsetsKt.passWindowInsetsToChildren(binding().pager)
        WindowInsetsKt.setBottomMarginToBottomInset(binding().indicator)

        binding().run {
            setItems(pagerBinder)
            setPagedItems(pagerAdapter)
            // Linking the indicator to the pager keeps its position in step with page swipes.
            indicator.setViewPager(pager)
        }

        return binding().root
    }

    override fun onStart() {
        super.onStart()

        // The offscreen limit is set to one less than the page count, so with 4 pages it is 3 and
        // every page stays alive; it is set before the list update that may add those pages.
        viewModel.listener = { viewState ->
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            binding().pager.offscreenPageLimit = viewState.pages.size - 1

            pagerAdapter.update(viewState.pages as List<SectionViewState>)
            binding().setIndicatorState(viewState)
        }
    }

    /**
     * The presenter becomes the sole receiver of BaseFragment's onDismissed and onFinished calls.
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> =
        listOf(viewModel)
}
