/*
 * Shows the user's editable day of plans in a recycler with tilting top and bottom parallax views,
 * driven by DayPlannerBottomSheet. Setup matches the example screen: inflate, bind the presenter,
 * item binding and sorted list, then stack decorations; here plan rows can also be swiped away. A
 * swipe on a PlannedActivityViewState removes the matching plan from the editor's newDayOfPlans,
 * keeps it in the editor's activity, shows an undo message carrying an AddPlanItemAction and
 * refreshes the view state. DayOfPlansDiffCallback lets the sorted list match plan rows by
 * activity id and all other rows by section id.
 */
package app.syvavik

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.bottomsheet.planned.AddPlanItemAction
import app.bottomsheet.planned.DayPlannerBottomSheet
import app.bottomsheet.planned.PlannedActivityViewState
import app.list.SortedItemList
import app.overlay.LoadingOverlay
import app.payment.PaymentPromptPresenter
import app.platform.TranslationContainer
import app.ui.base.BaseFragment
import app.databinding.ParallaxBaseBinding2
import app.ui.Orientation
import app.ui.common.insets.passWindowInsetsToChildren
import app.ui.common.insets.setBottomMarginToBottomInsetForKeyboardOnly
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.ui.state.SectionViewState
import app.util.allowSwipe
import app.util.getDimension
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import boundless.moodgym.R
import javax.inject.Inject
import planner.DayOfPlans
import app.util.toItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import ui.contract.MessagePresenter

class DayOfPlansFragment : BaseFragment() {
    @Inject
    lateinit var deviceRotationListener: TranslationContainer

    @Inject
    lateinit var viewModel: DayPlannerBottomSheet

    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    @Inject
    lateinit var workoutProvider: MessagePresenter

    /**
     * Valid only after onCreateView has stored a ParallaxBaseBinding2 in the base class's binding.
     */
    fun binding(): ParallaxBaseBinding2 =
        binding as ParallaxBaseBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bs_day_of_plans_fragment,
            container,
            false
        )
        hostActivity.toolbar.setNavigationClickListener { hostActivity.onBackPressed() }

        // Insets reach the container's children before the recycler sets its keyboard-only bottom
        // margin.
        binding().container.passWindowInsetsToChildren()
        binding().run {
            setPresenter(viewModel)
            setItems(this@DayOfPlansFragment.itemBinding)
            setParallaxModel(sectionAdapter)
            recyclerView.run {
                setBottomMarginToBottomInsetForKeyboardOnly()
                itemAnimator = ItemAnimatorConfig(true)
                // On a 2000 px screen the top gap is 300 px and the bottom gap 200 px, fixed when
                // the view is created.
                addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.15f), Orientation.VERTICAL, 0))
                addItemDecoration(CustomSpacingDecoration(sectionSpacing))
                addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.10f), Orientation.VERTICAL, 0))
                addItemDecoration(
                    UniformSpacingDecoration(
                        requireContextForced().getIntDimension(R.dimen.gutter_standard)
                    )
                )
                addItemDecoration(
                    RoundedDividerDecoration(
                        requireContextForced().getColor(R.color.white_50a),
                        requireContextForced().getDimension(R.dimen.corner_radius)
                    )
                )
                // isPlanItem is passed as the swipe predicate and onDayRemoved as the handler that
                // receives the swiped row's state.
                allowSwipe(isPlanItem, onDayRemoved)
            }
        }

        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prompt screen is set before any view exists, like on the example screen but with the
        // workout value.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.DAY_PLANNER_WORKOUT)
    }

    override fun onStart() {
        super.onStart()
        // Each new state updates the toolbar, the list (diffed with DayOfPlansDiffCallback) and
        // the binding summary, in that order.
        viewModel.setListener {
            hostActivity.toolbar.setViewState(it.toolbarViewState)
            sectionAdapter.update(it.items)
            binding().setSummary(it)
        }
        deviceRotationListener.startTracking { translation ->
            binding().bottomParallax.setParallaxRotation(translation)
            binding().topParallax.setParallaxRotation(translation)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startTracking in onStart, so rotation updates stop while the fragment is not
        // started.
        deviceRotationListener.stopTracking()
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> =
        listOf(viewModel, paymentPromptViewModel)

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Identity and content are split for DiffUtil: two PlannedActivityViewState rows with the same
     * activityId but different fields count as the same row with changed contents, so it is
     * updated in place rather than removed and reinserted.
     */
    class DayOfPlansDiffCallback : DiffUtil.ItemCallback<SectionViewState>() {
        override fun areItemsTheSame(
            oldItem: SectionViewState,
            newItem: SectionViewState
        ): Boolean {
            // Identity uses activityId only when both rows are plan rows; in any other pair,
            // including a plan row against a non-plan row, sectionId decides.
            return if (oldItem is PlannedActivityViewState && newItem is PlannedActivityViewState) {
                oldItem.activityId == newItem.activityId
            } else {
                oldItem.sectionId == newItem.sectionId
            }
        }

        /**
         * Contents are compared with the state's own equals, so what counts as a change depends on
         * how SectionViewState defines equality.
         */
        override fun areContentsTheSame(
            oldItem: SectionViewState,
            newItem: SectionViewState
        ): Boolean = oldItem == newItem
    }

    /**
     * Names of the Section enum, built once and used only to guard valueOf in sectionSpacing.
     */
    private val sectionNames =
        DayPlannerBottomSheet.ViewState.Section.values().map { it.toString() }
    /**
     * Adds a top gap of 0.05 of the screen height above the SUB_TITLE and SAVE sections
     * only. The sectionNames check guards valueOf, which throws IllegalArgumentException on
     * unknown names.
     */
    private val sectionSpacing: (SectionViewState, Rect) -> Unit =
        { sectionViewState, outRect ->
            if (sectionNames.contains(sectionViewState.sectionId)) {
                when (DayPlannerBottomSheet.ViewState.Section.valueOf(sectionViewState.sectionId)) {
                    DayPlannerBottomSheet.ViewState.Section.SUB_TITLE,
                    DayPlannerBottomSheet.ViewState.Section.SAVE -> {
                        outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
                    }
                    else -> Unit
                }
            }
        }
    /**
     * Unlike the example screen, this list uses DayOfPlansDiffCallback, so plan rows keep their
     * identity across updates.
     */
    private val sectionAdapter = SortedItemList(null, DayOfPlansDiffCallback())
    private val itemBinding =
        OnItemBind<SectionViewState> { itemBinding, _, sectionViewState ->
            sectionViewState.toItemBinding(itemBinding)
            // 5 is the item layouts' binding variable id for the view model
            itemBinding.bindExtra(5, viewModel)
        }
    /**
     * Only PlannedActivityViewState rows pass this predicate; headers, subtitles and other
     * sections are left out of swiping.
     */
    private val isPlanItem: (SectionViewState) -> Boolean = {
        it is PlannedActivityViewState
    }
    /**
     * Rows of any other type are ignored, so a swipe on them changes nothing.
     */
    private val onDayRemoved: (SectionViewState) -> Unit = {
        if (it is PlannedActivityViewState) {
            // The plan is found by matching its date against the row's activityId; first throws
            // NoSuchElementException if no plan's date equals it.
            val planToDelete =
                viewModel.dayOfPlansEditor.newDayOfPlans.plans
                    .first { plan ->
                        plan.date == it.activityId
                    }

            // The removed plan is kept in activity before the list is rebuilt. toMutableList
            // builds a new list and copy replaces newDayOfPlans, so the previous plans list is
            // left unchanged. remove drops only the first equal element.
            viewModel.dayOfPlansEditor.run {
                activity = planToDelete

                val plans = newDayOfPlans.plans.toMutableList().apply {
                    remove(planToDelete)
                }
                newDayOfPlans = DayOfPlans.copy(newDayOfPlans, 0L, plans, null, null, 13)
            }
            // apply returns viewModel, so refreshViewState runs only after the undo message and
            // its AddPlanItemAction have been handed to announcer.
            viewModel.apply {
                with(viewStateCreator) {
                    announcer.showActionableMessage(
                        announcerVsBuilder.createUndoMessage(
                            secondaryColor,
                            getWhiteColor(),
                            primaryColor
                        ),
                        AddPlanItemAction(viewModel)
                    )
                }
            }.refreshViewState()
        }
    }
}
