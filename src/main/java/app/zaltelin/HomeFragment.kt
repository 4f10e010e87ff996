package app.zaltelin

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import boundless.moodgym.BR
import boundless.moodgym.R
import app.ui.base.BaseFragment
import boundless.moodgym.app.ui.common.LoadingOverlay
import app.list.SortedItemList
import boundless.moodgym.app.ui.common.insets.addTransparentInsetsSource
import boundless.moodgym.app.ui.common.insets.ignoreAllWindowInsets
import boundless.moodgym.app.ui.common.insets.setBottomMarginToBottomInset
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import boundless.moodgym.databinding.TcHomeFragmentBinding
import boundless.moodgym.domain.analytics.events.DayDeletedEvent
import app.ui.state.SectionViewState
import app.tc.home.DayItemViewState
import boundless.moodgym.presentation.tc.home.HomeLoadedCallback
import app.tc.home.TcHomePresenter
import boundless.moodgym.util.allowSwipe
import boundless.moodgym.util.getIntDimension
import boundless.moodgym.util.getScreenHeightPercent
import boundless.moodgym.util.requireContextForced
import boundless.moodgym.util.runTask
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Home list of sections with parallax background, a stat header and swipe-to-delete days.
 */
class HomeFragment : BaseFragment() {
    fun binding(): TcHomeFragmentBinding = binding as TcHomeFragmentBinding
    lateinit var viewModel: TcHomePresenter

    // sections of the listed types come before all others
    private val sectionComparator: Comparator<SectionViewState> = Comparator { o1, o2 ->
        compareValues(if (isTypeIncluded(o1)) 1 else 3, if (isTypeIncluded(o2)) 1 else 3)
    }
    /**
     * The comparator only ranks listed types before the rest. Sections of the same rank compare
     * equal, so it does not order them among themselves.
     */
    private val sectionAdapter = SortedItemList(sectionComparator, ItemDiffCallback())

    private val itemBinding = object : OnItemBind<SectionViewState> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, sectionViewState: SectionViewState) {
            sectionViewState.bindLayout(itemBinding)
            isTypeIncluded(sectionViewState)
            itemBinding.bindExtra(BR.presenter, viewModel)
        }
    }

    /**
     * The offset is cumulative. The stat header rises at half the scroll rate, e.g. 300 scrolled
     * sets translationY to -150.
     */
    private val scrollListener = CumulativeScrollListener {
        binding().background.setParallaxScroll(it)
        binding().foreground.setParallaxScroll(it)

        binding().stat.container.translationY = -(it * 0.5).toFloat()
    }

    /**
     * The toString of each HomeItemType value. isTypeIncluded matches getSectionId against these.
     */
    private val sectionTypes: List<String> =
        TcHomePresenter.TcHomeViewState.HomeItemType.values().map<TcHomePresenter.TcHomeViewState.HomeItemType, String>(
            Any::toString
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_home_fragment, container, false)
        hostActivity.toolbar().onBackClicked = { hostActivity.onBackPressed() }
        binding().container.addTransparentInsetsSource()
        binding().listener = viewModel
        binding().pagedItems = itemBinding
        binding().parallaxConfig = sectionAdapter
        binding().menu.setBottomMarginToBottomInset()
        binding().list.ignoreAllWindowInsets()
        setupList()

        // Only day items with a non-null itemId can be swiped, which the !! in onSectionClick
        // relies on.
        binding().list.allowSwipe(sectionFilter, onSectionClick)
        return binding().root
    }


    private fun setupList() {
        binding().list.apply {
            itemAnimator = ItemAnimatorConfig()
            // Top and bottom gaps are 0.35 and 0.20 of screen height, letting the first and last
            // items scroll clear of the header and menu.
            addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.35f)))
            addItemDecoration(CustomSpacingDecoration(itemOffsetProvider))
            addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.20f)))
            addItemDecoration(UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.margin_standard)))
        }
    }

    override fun onStart() {
        super.onStart()

        // Added on every start. onStop clears all scroll listeners on the list so it is never
        // added twice.
        binding().list.addOnScrollListener(scrollListener)
        viewModel.setListener {
            hostActivity.toolbar().setViewState(it.toolbarViewState)
            binding().menu.viewState = it.menuViewState
            // Offsets depend on item type and position, so decorations are recomputed after the
            // list changes.
            sectionAdapter.replaceMatching(it.items) { binding().list.invalidateItemDecorations() }
            binding().sectionState = it
        }
    }

    override fun onStop() {
        super.onStop()
        binding().list.clearOnScrollListeners()
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    /**
     * Listed section types get an extra bottom gap of 0.03 screen height. Other items keep the
     * rect as given.
     */
    private val itemOffsetProvider: (SectionViewState, Rect) -> Unit = { item, rect ->
        when {
            isTypeIncluded(item) -> {
                rect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
            }
        }
    }

    private val sectionFilter: (SectionViewState) -> Boolean = { state ->
        state is DayItemViewState && state.itemId != null
    }

    /**
     * Steps run in order: track, remember the day, delete it, reload the home range, then refresh.
     */
    private val onSectionClick: (SectionViewState) -> Unit = { state ->
        if (state is DayItemViewState) {
            val presenter = viewModel
            val itemId = state.itemId!!
            presenter.tracker.track(DayDeletedEvent)
            val deletedDays = presenter.deletedDays
            // Looked up before the delete so the removed day is kept in lastDeleted.
            deletedDays.lastDeleted = deletedDays.repository.find(itemId)
            val repository = deletedDays.repository
            repository.delete(repository.find(itemId))
            val taskRunner = presenter.taskRunner
            val homeLoader = presenter.homeLoader
            taskRunner.runTask(
                homeLoader.api.loadHome(homeLoader.userId(), homeLoader.rangeStart(), homeLoader.rangeEnd()),
                HomeLoadedCallback(presenter)
            )
            presenter.refresh()
        }
    }

    private fun isTypeIncluded(item: SectionViewState): Boolean =
        item.getSectionId() in sectionTypes

    /**
     * Items match only when fully equal. Contents compare day items by itemId and other sections
     * by section id.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SectionViewState>() {
        override fun areItemsTheSame(oldItem: SectionViewState, newItem: SectionViewState): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SectionViewState, newItem: SectionViewState): Boolean {
            return when {
                oldItem is DayItemViewState && newItem is DayItemViewState -> oldItem.itemId == newItem.itemId
                else -> oldItem.getSectionId() == newItem.getSectionId()
            }
        }
    }
}
