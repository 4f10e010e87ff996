package app.syvavik

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bottomsheet.home.BottomSheetViewModel
import app.bottomsheet.home.BottomSheetViewModel.ViewState.ItemType
import app.bottomsheet.home.HowDoesItWorkPresenter
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.payment.PaymentPromptPresenter
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.common.insets.applyInsetsToContainer
import app.ui.common.insets.applyInsetsToFabMenu
import app.ui.common.insets.applyInsetsToList
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.ui.state.SectionViewState
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import boundless.moodgym.R
import boundless.moodgym.databinding.BsHomeFragmentBinding
import java.util.Comparator
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomeFragment : BaseFragment() {

    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    lateinit var bsHomeAnnouncementsViewModel: HowDoesItWorkPresenter

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * True only for the ACTIVITIES_SCHEDULED key; every other ItemType key counts as unscheduled.
     */
    private fun isScheduledActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionKey())
                && section.sectionKey() == ItemType.ACTIVITIES_SCHEDULED.name

    private fun isUnscheduledActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionKey()) && !isScheduledActivity(section)

    fun isAnnouncement(section: SectionViewState) =
        announcementSectionNames.contains(section.sectionKey())

    fun isActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionKey())

    fun isPaymentPrompt(section: SectionViewState) =
        paymentSectionNames.contains(section.sectionKey())

    fun binding(): BsHomeFragmentBinding = dataBinding as BsHomeFragmentBinding

    /**
     * All three presenters are lateinit and must be assigned before this list is built, or access
     * throws.
     */
    override fun createLifecycleReceivers():
            List<LoadingOverlay> =
            listOf(viewModel, bsHomeAnnouncementsViewModel, paymentPromptViewModel)

    /**
     * Ranks sections from all three presenters in one list: scheduled activities 1, payment
     * prompts 2, announcements and any key that is not an unscheduled activity 3, unscheduled
     * activities 4. Equal ranks compare as equal, so their relative order is left to the adapter.
     */
    private val sectionComparator = Comparator<SectionViewState> { lhs, rhs ->
        val rank1 =
            when {
                isScheduledActivity(lhs) -> 1
                isPaymentPrompt(lhs) -> 2
                // The negation also places keys unknown to every presenter at rank 3, ahead of
                // unscheduled activities.
                isAnnouncement(lhs) || !isUnscheduledActivity(lhs) -> 3
                else -> 4
            }
        val rank2 =
            when {
                isScheduledActivity(rhs) -> 1
                isPaymentPrompt(rhs) -> 2
                isAnnouncement(rhs) || !isUnscheduledActivity(rhs) -> 3
                else -> 4
            }
        compareValues(rank1, rank2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view state is observed in onStart.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.DAY_PLANNER_HOME)
    }

    lateinit var viewModel: BottomSheetViewModel

    /**
     * Both parallax layers get the same accumulated scroll offset.
     */
    private val scrollListener = CumulativeScrollListener { dy ->
        binding().backgroundParallax.setParallaxScroll(dy)
        binding().foregroundParallax.setParallaxScroll(dy)
    }

    /**
     * Property initializers run top to bottom, so the name lists further down are not yet set
     * here; this holds only while the comparator is not invoked during construction.
     */
    private val sectionAdapter = SortedItemList(sectionComparator, ItemDiffCallback())

    /**
     * Unknown section keys fall back to viewModel, the same as activities.
     */
    private val itemBinder =
        OnItemBind<SectionViewState> { itemBinding, _, item ->
            item.toItemBinding(itemBinding)
            item.toItemBinding(itemBinding)
            val model = when {
                isActivity(item) -> viewModel
                isAnnouncement(item) -> bsHomeAnnouncementsViewModel
                isPaymentPrompt(item) -> paymentPromptViewModel
                else -> viewModel
            }
            // Hands the section's view model to the item layout as variable 5
            itemBinding.bindExtra(5, model)
        }

    /**
     * Keys are matched by each enum constant's toString(), so renaming a constant changes which
     * sections match.
     */
    private val activitySectionNames =
        BottomSheetViewModel.ViewState.ItemType.values().map { it.toString() }
    private val announcementSectionNames =
        HowDoesItWorkPresenter.ViewState.HowDoesItWorkItemType.values().map { it.toString() }
    private val paymentSectionNames =
        PaymentPromptPresenter.ViewState.PromptSection.values().map { it.toString() }

    /**
     * Called per item by CustomSpacingDecoration; sections matching no branch leave outRect
     * untouched.
     */
    private val sectionSpacing: (SectionViewState, Rect) -> Unit = { section, outRect ->
        when {
            isActivity(section) -> {
                // Spacing depends on the position of the activity type among its values
                when (ItemType.valueOf(section.sectionKey()).ordinal) {
                    // Keyed by ordinal, so reordering ItemType changes which section gets which
                    // spacing; ordinals above 1 get no extra offset.
                    0 -> {
                        outRect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
                    }
                    1 -> {
                        outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
                        outRect.bottom = requireContextForced().getScreenHeightPercent(0.01f)
                    }
                }
            }
            isPaymentPrompt(section) || isAnnouncement(section) -> {
                outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bs_home_fragment,
            container,
            false
        )

        findHostActivity().toolbar().setOnNavigationClick {
            findHostActivity().onBackPressed()
        }

        binding().container.applyInsetsToContainer()
        binding().viewModel = viewModel
        binding().itemBinder = itemBinder
        binding().sectionAdapter = sectionAdapter
        binding().menu.applyInsetsToFabMenu()
        with(binding().recyclerView) {
            applyInsetsToList()
            itemAnimator = ItemAnimatorConfig()
            // RecyclerView adds the offsets of all decorations: a large top gap, per-section gaps,
            // a large bottom gap, then the uniform gutter.
            addItemDecoration(
                TopItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(0.13f)
                )
            )
            addItemDecoration(CustomSpacingDecoration(sectionSpacing))
            addItemDecoration(
                BottomItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(0.2f)
                )
            )
            addItemDecoration(
                UniformSpacingDecoration(
                    requireContextForced().getIntDimension(
                        R.dimen.gutter_standard
                    )
                )
            )
        }

        return binding().root
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart so the parallax only tracks scrolling while the fragment is started.
        binding().recyclerView.addOnScrollListener(scrollListener)
        // Each presenter submits its own items to the shared sectionAdapter, whose comparator
        // decides where they appear.
        viewModel.observeViewState { viewState ->
            findHostActivity().toolbar()
                .setViewState(viewState.toolbarViewState)
            binding().menu.setViewState(viewState.menuViewState)
            sectionAdapter.submit(viewState.items) { }
            binding().viewState = viewState
        }
        paymentPromptViewModel.observeViewState { viewState ->
            sectionAdapter.submit(viewState.items) {
            }
        }
        bsHomeAnnouncementsViewModel.observeViewState { viewState ->
            sectionAdapter.submit(viewState.items) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding().recyclerView.clearOnScrollListeners()
    }
}
