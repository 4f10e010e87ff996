/*
 * Shows an example day of plans in a recycler whose header and footer tilt as the device rotates,
 * driven by a ScheduleSheetPresenter. onCreateView inflates the layout, wires the toolbar's back
 * and done actions, binds the summary state, item binding and sorted item list, and stacks spacing
 * and divider decorations on the recycler. onStart registers a presenter listener that pushes each
 * new state into the toolbar, the list and the binding, and starts rotation tracking; onStop stops
 * that tracking. sectionSpacing, sectionAdapter and itemBinding are set when the fragment is
 * constructed, so they already exist when onCreateView uses them.
 */
package app.syvavik

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bottomsheet.planned.ScheduleSheetPresenter
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.overlay.LoadingOverlay
import app.payment.PaymentPromptPresenter
import app.platform.TranslationContainer
import app.ui.base.BaseFragment
import app.databinding.ParallaxRecyclerBinding
import app.ui.Orientation
import app.ui.common.insets.WindowInsetsKt
import app.ui.common.insets.setBottomMarginToBottomInsetForKeyboardOnly
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.ui.state.SectionViewState
import app.util.getDimension
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import boundless.moodgym.R
import javax.inject.Inject
import app.util.toItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DayOfPlansExampleFragment : BaseFragment() {
    @Inject
    lateinit var deviceRotationListener: TranslationContainer

    @Inject
    lateinit var viewModel: ScheduleSheetPresenter

    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    /**
     * The cast depends on onCreateView having stored a ParallaxRecyclerBinding in the base class's
     * binding, so this should only be called after that assignment.
     */
    fun binding(): ParallaxRecyclerBinding =
        binding as ParallaxRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment's root is returned from onCreateView and
        // attached by the fragment framework, not by the inflater.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bs_day_of_plans_example_fragment,
            container,
            false
        )
        hostActivity.toolbar.setNavigationClickListener {
            hostActivity.onBackPressed()
        }
        hostActivity.toolbar.onDoneClicked = {
            // Each tap on the toolbar's random icon shows another example from dataManipulator.
            viewModel.showSchedule(viewModel.dataManipulator.findLastMismatchedExample())
        }

        // Insets are forwarded from the root before the recycler sets its keyboard-only bottom
        // margin below.
        WindowInsetsKt.passWindowInsetsToChildren(binding().root)
        binding().run {
            setSummaryState(viewModel)
            setItems(this@DayOfPlansExampleFragment.itemBinding)
            setViewModel(sectionAdapter)
            recycler.run {
                setBottomMarginToBottomInsetForKeyboardOnly()
                itemAnimator = ItemAnimatorConfig(true)
                // The gaps are computed once when the view is created: on a screen 2000 px tall
                // the top decoration gets 0.15 × 2000 = 300 px and the bottom one 0.10 × 2000 =
                // 200 px.
                addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.15f), Orientation.VERTICAL, 0))
                // CustomSpacingDecoration calls sectionSpacing for each item, so only the sections
                // listed there get the extra top offset.
                addItemDecoration(CustomSpacingDecoration(sectionSpacing))
                addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.10f), Orientation.VERTICAL, 0))
                addItemDecoration(
                    UniformSpacingDecoration(
                        requireContextForced().getIntDimension(R.dimen.gutter_standard)
                    )
                )
                // Divider colour and corner radius come from resources, so a theme or dimension
                // change alters every row together.
                addItemDecoration(
                    RoundedDividerDecoration(
                        requireContextForced().getColor(R.color.white_50a),
                        requireContextForced().getDimension(R.dimen.corner_radius)
                    )
                )
            }
        }

        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prompt screen is set in onCreate, before any view or listener exists, so the payment
        // presenter knows which screen it serves from the start.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.DAY_PLANNER_EXAMPLE)
    }

    override fun onStart() {
        super.onStart()
        // Every state the presenter sends updates three places in turn: toolbar state, the list
        // (diffed by SortedItemList with ItemDiffCallback) and the binding's details.
        viewModel.setListener {
            hostActivity.toolbar.setViewState(it.toolbarViewState)
            sectionAdapter.update(it.items)
            binding().setDetails(it)
        }
        // The same translation goes to both footer and header, so they tilt together.
        deviceRotationListener.startTracking { translation ->
            binding().footer.setParallaxRotation(translation)
            binding().header.setParallaxRotation(translation)
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the startTracking registration in onStart, so each start registers
        // once and each stop cancels.
        deviceRotationListener.stopTracking()
    }

    /**
     * Both presenters are handed to the base class as lifecycle receivers.
     */
    override fun createLifecycleReceivers(): List<LoadingOverlay> =
        listOf(viewModel, paymentPromptViewModel)

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * The enum's names are built once per fragment and serve only as a lookup for the guard in
     * sectionSpacing.
     */
    private val sectionNames =
        ScheduleSheetPresenter.ScheduleViewState.SectionId.values().map { it.toString() }
    /**
     * Adds a top gap of 0.05 of the screen height above the SUB_TITLE, SAVE and BUTTON_BAR
     * sections. The sectionNames check comes first because valueOf throws IllegalArgumentException
     * for a name outside the enum, so any other section id gets no extra offset.
     */
    private val sectionSpacing: (SectionViewState, Rect) -> Unit =
        { sectionViewState, outRect ->
            if (sectionNames.contains(sectionViewState.sectionId)) {
                when (ScheduleSheetPresenter.ScheduleViewState.SectionId.valueOf(sectionViewState.sectionId)) {
                    ScheduleSheetPresenter.ScheduleViewState.SectionId.SUB_TITLE,
                    ScheduleSheetPresenter.ScheduleViewState.SectionId.SAVE,
                    ScheduleSheetPresenter.ScheduleViewState.SectionId.BUTTON_BAR -> {
                        outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
                    }
                    else -> Unit
                }
            }
        }
    /**
     * The list starts with a null first argument; its contents arrive only through update in the
     * onStart listener.
     */
    private val sectionAdapter = SortedItemList(null, ItemDiffCallback())
    /**
     * Each section state chooses its own layout through toItemBinding, and every row also gets the
     * presenter as an extra variable.
     */
    private val itemBinding =
        OnItemBind<SectionViewState> { itemBinding, _, sectionViewState ->
            sectionViewState.toItemBinding(itemBinding)
            // 5 is the item layouts' binding variable id for the view model
            itemBinding.bindExtra(5, viewModel)
        }

}
