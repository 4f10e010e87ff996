/*
 * Renders an injected ScreenViewModel as a vertical list of sections in the fancy_text_fragment
 * layout, with a parallax effect driven by scrolling. onCreateView inflates the binding, routes
 * window insets, and wires the item binder, the SortedItemList and spacing decorations into the
 * recycler. onStart adds the parallax scroll listener and installs the view-model listener. Each
 * view state then updates the toolbar, the list contents and widgetViewState. onStop removes the
 * scroll listeners. The view model is the only lifecycle receiver, so BaseFragment calls
 * onDismissed and onFinished on it around start and stop.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FancyTextFragmentBinding
import app.ui.state.ScreenViewModel
import app.ui.state.SectionViewState
import app.overlay.LoadingOverlay
import app.ui.common.insets.ignoreAllWindowInsets
import app.ui.common.insets.passWindowInsetsToChildren
import app.ui.common.insets.setBottomMarginToBottomInset
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import boundless.pelnemex.BR
import boundless.pelnemex.R
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

abstract class BaseViewModelFragment<T : ScreenViewModel> : BaseFragment() {

    @Inject
    lateinit var viewModel: T

    /**
     * The cast throws if no binding exists, which is before onCreateView or after onDestroyView.
     */
    fun binding(): FancyTextFragmentBinding = binding as FancyTextFragmentBinding

    /**
     * This is passed to getScreenHeightPercent to size the top spacing decoration, and subclasses
     * can override it.
     */
    open val parallaxFactor = 0.15f

    /**
     * The same cumulative scroll offset is applied to both the background image and the content
     * container.
     */
    private val parallaxListener = CumulativeScrollListener { offset ->
        binding().imageBackground.setParallaxScroll(offset)
        binding().contentContainer.setParallaxScroll(offset)
    }

    /**
     * This is bound as pagedItems in the layout, and the view-model listener replaces its contents
     * with update.
     */
    private val sectionAdapter =
        SortedItemList(null, ItemDiffCallback())

    private val itemBinder = object : OnItemBind<SectionViewState> {
        override fun onItemBind(itemBinding: ItemBinding<*>,
                                position: Int,
                                sectionViewState: SectionViewState) {
            // The section sets up its own layout; every item also gets the view model
            sectionViewState.toItemBinding(itemBinding)
            // bindExtra exposes the fragment's view model to each section layout as its viewModel
            // variable, alongside the layout chosen by toItemBinding.
            itemBinding.bindExtra(BR.viewModel, viewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fancy_text_fragment, container, false)

        // Navigation taps on the shared toolbar act like the system back button.
        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }

        // The container hands insets down to its children, and the button bar gains a bottom
        // margin equal to the bottom inset.
        binding().container.passWindowInsetsToChildren()
        binding().buttonBar.container.setBottomMarginToBottomInset()

        binding().run {
            viewModel = this@BaseViewModelFragment.viewModel
            items = itemBinder
            pagedItems = sectionAdapter

            dummyRecycler.run {
                // The recycler itself ignores window insets; its top and bottom gaps come from the
                // decorations added below.
                ignoreAllWindowInsets()
                itemAnimator = ItemAnimatorConfig()
                addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(parallaxFactor), null, 2))
                // gutter_standard spaces the items evenly, and the bottom decoration adds a gap
                // based on 0.08 of screen height.
                addItemDecoration(UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.gutter_standard)))
                addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.08f), null, 2))
            }
        }

        return binding().root
    }

    override fun onStart() {
        super.onStart()

        // The listener is added on each start and cleared on stop, so it is registered only once
        // while the fragment is started.
        binding().dummyRecycler.addOnScrollListener(parallaxListener)

        // The listener is reassigned on every start; each view state pushes its toolbar state,
        // sections and whole state into the screen.
        viewModel.listener = { viewState ->
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)

            sectionAdapter.update(viewState.items)
            binding().widgetViewState = viewState
        }
    }

    override fun onStop() {
        super.onStop()

        // clearOnScrollListeners removes every scroll listener on this recycler, not just
        // parallaxListener.
        binding().dummyRecycler.clearOnScrollListeners()
    }

    /**
     * This list is consumed in BaseFragment.onCreate; lifecycleManaged defaults to false, so
     * onStart and onStop notify the view model.
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> =
        listOf(viewModel)
}
