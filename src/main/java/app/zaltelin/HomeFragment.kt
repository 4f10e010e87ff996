/*
 * Lists home sections from TcHomePresenter in a RecyclerView with parallax scrolling, a floating
 * menu and swipe-to-delete for day items. Each view-state update refreshes the toolbar and menu,
 * replaces the matching items in a SortedItemList ordered by sectionComparator and diffed by
 * ItemDiffCallback, and re-runs the item decorations. isTypeIncluded checks whether a section id
 * is a HomeItemType name. That check decides a section's sort rank, its extra bottom spacing and
 * which items an update replaces. Swiping an eligible day item deletes it and offers an undo.
 */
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
import app.overlay.LoadingOverlay
import app.list.SortedItemList
import app.ui.common.insets.WindowInsetsKt.ignoreAllWindowInsets
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.ui.common.insets.WindowInsetsKt.setBottomMarginToBottomInset
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.action.SettingsRoute
import app.databinding.ParallaxListBinding2
import app.ui.Orientation
import app.ui.state.SectionViewState
import app.tc.home.DayItemViewState
import app.planning.model.DayOfClouds
import app.tc.home.TcHomePresenter
import app.tc.home.UndoDeleteAction
import app.util.allowSwipe
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.toItemBinding
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomeFragment : BaseFragment() {
    fun binding(): ParallaxListBinding2 = binding as ParallaxListBinding2
    @Inject
    lateinit var viewModel: TcHomePresenter

    // sections of the listed types come before all others
    private val sectionComparator: Comparator<SectionViewState> = Comparator { o1, o2 ->
        compareValues(if (isTypeIncluded(o1)) 1 else 3, if (isTypeIncluded(o2)) 1 else 3)
    }
    private val sectionAdapter = SortedItemList(sectionComparator, ItemDiffCallback())

    private val itemBinding = object : OnItemBind<SectionViewState> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, sectionViewState: SectionViewState) {
            sectionViewState.toItemBinding(itemBinding)
            isTypeIncluded(sectionViewState)
            itemBinding.bindExtra(BR.presenter, viewModel)
        }
    }

    private val scrollListener = CumulativeScrollListener {
        binding().parallaxView.setParallaxScroll(it)
        binding().foreground.setParallaxScroll(it)

        // The stats section moves up at half the cumulative scroll: a scroll of 200 gives a
        // translationY of -100.
        binding().coolStatSection.root.translationY = -(it * 0.5).toFloat()
    }

    /**
     * Holds the toString of every HomeItemType constant; isTypeIncluded matches section ids
     * against these names.
     */
    private val sectionTypes: List<String> =
        TcHomePresenter.TcHomeViewState.HomeItemType.values().map<TcHomePresenter.TcHomeViewState.HomeItemType, String>(
            Any::toString
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tc_home_fragment, container, false)
        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }
        passWindowInsetsToChildren(binding().root)
        binding().setListener(viewModel)
        binding().setItemBinding(itemBinding)
        binding().setItems(sectionAdapter)
        setBottomMarginToBottomInset(binding().fabMenu)
        ignoreAllWindowInsets(binding().recyclerView)
        setupList()

        binding().recyclerView.allowSwipe(sectionFilter, onSectionClick)
        return binding().root
    }


    private fun setupList() {
        binding().recyclerView.apply {
            itemAnimator = ItemAnimatorConfig(true)
            // The top and bottom spacing decorations get 35% and 20% of the screen height.
            // itemOffsetProvider supplies the per-item spacing, and the uniform decoration uses
            // the standard margin dimension.
            addItemDecoration(TopItemSpacingDecoration(requireContext().getScreenHeightPercent(0.35f), Orientation.VERTICAL, 0))
            addItemDecoration(CustomSpacingDecoration(itemOffsetProvider))
            addItemDecoration(BottomItemSpacingDecoration(requireContext().getScreenHeightPercent(0.20f), Orientation.VERTICAL, 0))
            addItemDecoration(UniformSpacingDecoration(requireContext().getIntDimension(R.dimen.margin_standard)))
        }
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so a restart does not stack duplicate scroll
        // listeners. clearOnScrollListeners removes every scroll listener on the list, not only
        // this one.
        binding().recyclerView.addOnScrollListener(scrollListener)
        viewModel.setListener {
            hostActivity.toolbar.setViewState(it.toolbarViewState)
            binding().fabMenu.setViewState(it.menuViewState)
            sectionAdapter.replaceMatching(it.items) { item -> isTypeIncluded(item) }
            // itemOffsetProvider depends on each item's type, so offsets are recomputed after the
            // items change.
            binding().recyclerView.invalidateItemDecorations()
            binding().setSectionState(it)
        }
    }

    override fun onStop() {
        super.onStop()
        binding().recyclerView.clearOnScrollListeners()
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    /**
     * Only included sections get a bottom offset, 3% of the screen height; for other sections the
     * rect is left as it was passed in.
     */
    private val itemOffsetProvider: (SectionViewState, Rect) -> Unit = { item, rect ->
        when {
            isTypeIncluded(item) -> {
                rect.bottom = requireContext().getScreenHeightPercent(0.03f)
            }
        }
    }

    /**
     * Passed to allowSwipe together with onSectionClick; it accepts only day items that have an
     * itemId.
     */
    private val sectionFilter: (SectionViewState) -> Boolean = { state ->
        state is DayItemViewState && state.itemId != null
    }

    /**
     * Steps run in order: track, remember the day, delete it, refresh, then offer an undo.
     */
    private val onSectionClick: (SectionViewState) -> Unit = { state ->
        if (state is DayItemViewState) {
            val presenter = viewModel
            // Throws if itemId is null; sectionFilter accepts only day items where it is set.
            val itemId = state.itemId!!
            presenter.analyticsService.navigate(SettingsRoute.INSTANCE)
            val deletedDays = presenter.tcDayOfCloudsDeleter
            // Looked up before the delete so the removed day is kept in selectedClouds.
            deletedDays.selectedClouds = deletedDays.daysOfCloudsRepository.findById(itemId) as DayOfClouds?
            val repository = deletedDays.daysOfCloudsRepository
            repository.remove(repository.findById(itemId))
            // Rebuilds the presenter's view state after the removal and before the undo message is
            // shown.
            presenter.refreshViewState()
            val builder = presenter.tcViewStateCreator
            // The message uses three colours from the view-state creator; its action builds an
            // UndoDeleteAction for the presenter and invokes it.
            presenter.announcer.showActionableMessage(
                builder.announcerVsBuilder.createUndoMessage(builder.getTellaColor(), builder.getPastelOrangeColor(), builder.getDesaturatedPurpleColor())
            ) { UndoDeleteAction(presenter).invoke() }
        }
    }

    fun isTypeIncluded(item: SectionViewState): Boolean =
        item.getSectionId() in sectionTypes

    /**
     * Items are the same when day items share an itemId and other sections a section id. Contents
     * match only when fully equal.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SectionViewState>() {
        override fun areContentsTheSame(oldItem: SectionViewState, newItem: SectionViewState): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: SectionViewState, newItem: SectionViewState): Boolean {
            return when {
                // A day item compared with a non-day section falls to the else branch and is
                // matched by section id.
                oldItem is DayItemViewState && newItem is DayItemViewState -> oldItem.itemId == newItem.itemId
                else -> oldItem.getSectionId() == newItem.getSectionId()
            }
        }
    }
}
