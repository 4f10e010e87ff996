/*
 * Shows journey sections in a RecyclerView backed by a SortedItemList. JourneyPresenter fills that
 * list through a listener set on every resume, and the same listener also updates the host
 * toolbar. Sections whose id matches a JourneyPresenter SectionId name sort ahead of all others.
 * Only those sections are replaced on each update, and only they get extra spacing from
 * itemDecoration. A back-press callback is registered in onAttach but is enabled only between
 * onResume and onPause, and while enabled it sends back presses to the presenter's navigator.
 */
package app.entrymap

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding
import app.journey.JourneyPresenter
import app.ui.state.SectionViewState
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.common.insets.ignoreAllWindowInsets
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.ui.Orientation
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import boundless.pelnemex.R
import javax.inject.Inject
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding

/**
 * A screen that displays the journey page.
 */
class JourneyFragment : BaseFragment() {

    @Inject lateinit var viewModel: JourneyPresenter

    /**
     * Known section ids rank 1 and any other id ranks 3, so every known section sorts before every
     * unknown one. Two sections of the same rank compare as equal, and this comparator does not
     * order them further.
     */
    private val sectionComparator = Comparator<SectionViewState> { o1, o2 ->
        compareValues(
            if(isInSectionIds(o1)) 1 else 3,
            if(isInSectionIds(o2)) 1 else 3
        )
    }
    /**
     * This one list is shared by the binding set in onCreateView and the presenter listener in
     * onResume, which edits it in place.
     */
    private val adapter = SortedItemList(sectionComparator, ItemDiffCallback())
    /**
     * Every item gets the same JourneyPresenter as its binding extra, whatever its section.
     */
    private val itemBinder = me.tatarka.bindingcollectionadapter2.OnItemBind<SectionViewState> { itemBinding, _, item ->
        item.toItemBinding(itemBinding)
        // 5 is the binding variable id of the view model
        itemBinding.bindExtra(5, viewModel)
    }

    /**
     * These are the enum constants as strings, so they can be compared with
     * SectionViewState.sectionId. The valueOf call in itemDecoration expects those same strings to
     * be valid enum names.
     */
    private val sectionIds = JourneyPresenter.ViewState.SectionId.values().map { it.toString() }

    fun binding(): RecyclerBinding = binding as RecyclerBinding

    /**
     * See [BaseFragment.onAttach].
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle. The callback starts disabled, so it does not take back presses until onResume
        // enables it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * See [BaseFragment.onCreateView].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.journey_fragment, container, false)
        binding().setItems(itemBinder)
        binding().setViewModel(adapter)
        binding().recycler.run {
            ignoreAllWindowInsets()
            itemAnimator = ItemAnimatorConfig(true)
            // The top and bottom decorations use 13% and 20% of the screen height.
            // CustomSpacingDecoration leaves the spacing of each item to itemDecoration below.
            addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.13f), Orientation.VERTICAL, 0))
            addItemDecoration(CustomSpacingDecoration(itemDecoration))
            addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.2f), Orientation.VERTICAL, 0))
            addItemDecoration(UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.margin_standard)))
        }

        return binding().root
    }

    /**
     * See [BaseFragment.createLifecycleReceivers].
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    /**
     * See [BaseFragment.onPause].
     */
    override fun onPause() {
        super.onPause()
        // Every entry in lifecycleReceiver gets onFinished when the page is paused and onDismissed
        // when it resumes.
        lifecycleReceiver.forEach { it.onFinished() }
        // Disabling the callback while paused lets back presses go to other handlers when this
        // page is not in the foreground.
        backPressCallback.isEnabled = false
    }

    /**
     * See [BaseFragment.onResume].
     */
    override fun onResume() {
        super.onResume()
        lifecycleReceiver.forEach { it.onDismissed() }
        backPressCallback.isEnabled = true
        viewModel.setListener { viewState ->
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            // The predicate limits the replacement to items with a known section id, so items with
            // any other id are left in the list.
            adapter.replaceMatching(viewState.items) { isInSectionIds(it) }
        }
    }

    fun isInSectionIds(n: SectionViewState)
            = sectionIds.contains(n.sectionId)

    /**
     * Checking isInSectionIds first means valueOf only sees ids from the enum's own string list.
     * Any other id would make valueOf throw IllegalArgumentException. Unknown sections get no
     * spacing from here.
     */
    private val itemDecoration = { viewState: SectionViewState, rect: Rect ->
        if (isInSectionIds(viewState)) {
            when (JourneyPresenter.ViewState.SectionId.valueOf(viewState.sectionId)) {
                // DATE_DIVIDER gets extra top space. Every known section gets the bottom space
                // below, and other sections get none from here.
                JourneyPresenter.ViewState.SectionId.DATE_DIVIDER -> {
                    rect.top = requireContextForced().getScreenHeightPercent(0.05f)
                }
                else -> { }
            }
            // Every known section gets a bottom space of 2% of the screen height, while
            // DATE_DIVIDER also gets a top space of 5%.
            rect.bottom = requireContextForced().getScreenHeightPercent(0.02f)
        }
    }

    /**
     * The false argument creates the callback disabled. onResume and onPause then turn it on and
     * off.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        /**
         * Hands the back press to the presenter's navigator, which goes home.
         */
        override fun handleOnBackPressed() {
            viewModel.navigator.showLoading3()
        }
    }
}
