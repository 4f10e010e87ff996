/*
 * Shows a home screen as one sorted RecyclerView list of sections that three injected presenters
 * fill. Each presenter's listener, set in onStart, replaces only the sections its own predicate
 * matches in the shared sectionAdapter. Sections are sorted by sectionComparator's rank. Each
 * section is bound to the presenter whose name list holds its sectionId. The name lists come from
 * each presenter's enum values. They also drive the per-section spacing and the parallax
 * backgrounds that follow the cumulative scroll offset.
 */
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
import app.databinding.ParallaxListBinding3
import app.ui.Orientation
import app.ui.common.insets.WindowInsetsKt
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
import java.util.Comparator
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomeFragment : BaseFragment() {

    @Inject lateinit var paymentPromptViewModel: PaymentPromptPresenter

    @Inject lateinit var bsHomeAnnouncementsViewModel: HowDoesItWorkPresenter

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * True only for a section whose id both appears among the activity names and equals
     * ACTIVITIES_SCHEDULED.name.
     */
    private fun isScheduledActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionId)
                && section.sectionId == ItemType.ACTIVITIES_SCHEDULED.name

    /**
     * Any activity section that is not the scheduled one.
     */
    private fun isUnscheduledActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionId) && !isScheduledActivity(section)

    fun isAnnouncement(section: SectionViewState) =
        announcementSectionNames.contains(section.sectionId)

    fun isActivity(section: SectionViewState) =
        activitySectionNames.contains(section.sectionId)

    fun isPaymentPrompt(section: SectionViewState) =
        paymentSectionNames.contains(section.sectionId)

    /**
     * Casts the base class's binding. It is valid only after onCreateView has assigned it, and it
     * throws if the binding has another type.
     */
    fun binding(): ParallaxListBinding3 = binding as ParallaxListBinding3

    /**
     * Lists the three presenters as this fragment's lifecycle receivers.
     */
    override fun createLifecycleReceivers():
            List<LoadingOverlay> =
            listOf(viewModel, bsHomeAnnouncementsViewModel, paymentPromptViewModel)

    /**
     * The lambda reads the name lists only when it is called, not while properties are being set
     * up, so it can sit above them.
     */
    private val sectionComparator = Comparator<SectionViewState> { lhs, rhs ->
        val rank1 =
            when {
                isScheduledActivity(lhs) -> 1
                isPaymentPrompt(lhs) -> 2
                // Everything not caught above lands here except unscheduled activities, so
                // sections that match no name list also rank 3.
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
        // Order: scheduled activity (1), payment prompt (2), announcements and others (3), then
        // unscheduled activities (4). For example, an announcement compared with an unscheduled
        // activity gives compareValues(3, 4), which is negative, so the announcement comes first.
        compareValues(rank1, rank2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the payment presenter which screen it serves before any of its sections arrive.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.DAY_PLANNER_HOME)
    }

    @Inject lateinit var viewModel: BottomSheetViewModel

    /**
     * dy is the running scroll total, so both parallax layers move with the same offset.
     */
    private val scrollListener = CumulativeScrollListener { dy ->
        binding().topParallax.setParallaxScroll(dy)
        binding().bottomParallax.setParallaxScroll(dy)
    }

    private val sectionAdapter = SortedItemList(sectionComparator, ItemDiffCallback())

    /**
     * Activity is tested first, so an id found in several name lists binds to viewModel. Ids found
     * in none also fall back to it.
     */
    private val itemBinder =
        OnItemBind<SectionViewState> { itemBinding, _, item ->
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

    private val activitySectionNames =
        BottomSheetViewModel.ViewState.ItemType.values().map { it.toString() }
    private val announcementSectionNames =
        HowDoesItWorkPresenter.HowDoesItWorkViewState.HowDoesItWorkItemType.values().map { it.toString() }
    private val paymentSectionNames =
        PaymentPromptPresenter.ViewState.PromptSection.values().map { it.toString() }

    private val sectionSpacing: (SectionViewState, Rect) -> Unit = { section, outRect ->
        when {
            isActivity(section) -> {
                // Spacing depends on the position of the activity type among its values
                when (ItemType.valueOf(section.sectionId).ordinal) {
                    // The first activity type gets 3% of screen height below it.
                    0 -> {
                        outRect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
                    }
                    // The second gets 5% above and 1% below. Any later activity types get no extra
                    // spacing.
                    1 -> {
                        outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
                        outRect.bottom = requireContextForced().getScreenHeightPercent(0.01f)
                    }
                }
            }
            // Payment and announcement sections get 5% of screen height above them.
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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bs_home_fragment,
            container,
            false
        )

        hostActivity.toolbar.setNavigationClickListener {
            hostActivity.onBackPressed()
        }

        WindowInsetsKt.passWindowInsetsToChildren(binding().contentLayout)
        binding().setDataSet(viewModel)
        binding().setPagedList(itemBinder)
        binding().setConfig(sectionAdapter)
        WindowInsetsKt.setBottomMarginToBottomInset(binding().fabMenu)
        // Stacks four spacing decorations: a 13% screen-height top spacing, the per-section
        // spacing, a 20% bottom spacing, and the standard gutter on every item.
        with(binding().recyclerView) {
            WindowInsetsKt.ignoreAllWindowInsets(this)
            itemAnimator = ItemAnimatorConfig(true)
            addItemDecoration(
                TopItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(0.13f), Orientation.VERTICAL, 0
                )
            )
            addItemDecoration(CustomSpacingDecoration(sectionSpacing))
            addItemDecoration(
                BottomItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(0.2f), Orientation.VERTICAL, 0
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
        // Added here and cleared in onStop, so each start registers the listener once.
        // clearOnScrollListeners removes every scroll listener on the list, not only this one.
        binding().recyclerView.addOnScrollListener(scrollListener)
        viewModel.setListener { viewState ->
            hostActivity.toolbar
                .setViewState(viewState.toolbarViewState)
            binding().fabMenu.setViewState(viewState.menuViewState)
            // The activity presenter drives the toolbar, the FAB menu and the bound view state.
            // Like the other two listeners, it replaces only the sections its predicate matches,
            // so each source leaves the others' sections in place.
            sectionAdapter.replaceMatching(viewState.items) { isActivity(it) }
            binding().setDataItem(viewState)
        }
        paymentPromptViewModel.setListener { viewState ->
            sectionAdapter.replaceMatching(viewState.items) { isPaymentPrompt(it) }
        }
        bsHomeAnnouncementsViewModel.setListener { viewState ->
            sectionAdapter.replaceMatching(viewState.items) { isAnnouncement(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        binding().recyclerView.clearOnScrollListeners()
    }
}
