/*
 * Shows a scrollable list of example sections from SelveRiaPresenter over two background layers
 * that move with device rotation. onCreateView inflates the layout, sets up the shared toolbar,
 * gives the binding an item binder and a SortedItemList, and adds spacing decorations to the
 * RecyclerView. onResume subscribes to the presenter, so each view state it emits updates the
 * toolbar, the header and the list, and it starts rotation tracking that onPause stops. onCreate
 * tells the payment prompt presenter which screen is showing, and both presenters are handed to
 * BaseFragment as lifecycle receivers.
 */
package app.diary

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.pelnemex.R
import app.databinding.ParallaxListBaseBinding
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.overlay.LoadingOverlay
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen.THOUGHT_DIARY_EXAMPLE
import app.player.RotationSensor
import app.selveria.diary.SelveRiaPresenter
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.ui.state.SectionViewState
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DiaryExampleFragment : BaseFragment() {

    /**
     * Casts the base class's binding field to this screen's binding type. It relies on
     * onCreateView having assigned it, and a value of any other type makes the cast throw.
     */
    fun binding(): ParallaxListBaseBinding = binding as ParallaxListBaseBinding

    @Inject
    lateinit var viewModel: SelveRiaPresenter

    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    /**
     * Starts with no items. It is filled only by the presenter listener set in onResume, and it
     * reaches the RecyclerView through the binding's setViewModel.
     */
    private val sectionAdapter = SortedItemList(
        null,
        ItemDiffCallback()
    )

    /**
     * The section state's own toItemBinding runs first and picks the row's layout and variables;
     * the listener extra is added on top of that.
     */
    private val sectionItemBinding = object : OnItemBind<SectionViewState> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            sectionViewState: SectionViewState
        ) {
            sectionViewState.toItemBinding(itemBinding)
            // Each row also gets the presenter as the listener extra, the id the section bindings
            // read, next to whatever its own section state binds.
            itemBinding.bindExtra(app.BR.listener, viewModel)
        }
    }

    /**
     * Holds the names of all Section constants. sectionSpacing checks a row's id against this list
     * before calling valueOf, because valueOf throws IllegalArgumentException for a name that is
     * not a constant.
     */
    private val sectionNames =
        SelveRiaPresenter.ViewState.Section.values().map { it.toString() }

    @Inject
    lateinit var deviceRotationListener: RotationSensor

    /**
     * Sets only the top offset of a row. A row whose section id is not a Section name leaves
     * outRect as it was. For example, ordinal 2 gets getScreenHeightPercent(0.05f), ordinal 8 gets
     * 0.02f, and ordinal 5 falls to else and gets 0.03f.
     */
    private val sectionSpacing = { sectionViewState: SectionViewState, outRect: Rect ->
        if (sectionNames.contains(sectionViewState.getSectionId())) {
            // Top spacing by the section's position in Section
            when (SelveRiaPresenter.ViewState.Section.valueOf(sectionViewState.getSectionId()).ordinal) {
                2, 7, 12, 13 -> {
                    outRect.top =
                        requireContextForced().getScreenHeightPercent(0.05f)
                }
                3, 8 -> {
                    outRect.top =
                        requireContextForced().getScreenHeightPercent(0.02f)
                }
                else -> {
                    outRect.top =
                        requireContextForced().getScreenHeightPercent(0.03f)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater rather than the inflater argument. attachToRoot is
        // false because the fragment returns the root and the framework attaches it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.td_diary_example_fragment,
            container,
            false
        )
        // The toolbar belongs to the host activity. These assignments replace any handlers that an
        // earlier screen left on it.
        hostActivity.toolbar.apply {
            navigationClickListener = { hostActivity.onBackPressed() }
            // The toolbar action rebuilds the list from a newly selected example of the
            // presenter's dataManipulator.
            onDoneClicked = {
                viewModel.populateItems(
                    viewModel.dataManipulator.selectLastExample()
                )
            }
        }
        passWindowInsetsToChildren(binding().container)
        // The layout variable named viewModel receives the list, not the presenter. Items receives
        // the per-row binder.
        binding().setItems(sectionItemBinding)
        binding().setViewModel(sectionAdapter)

        with(binding().recyclerView) {
            itemAnimator = ItemAnimatorConfig(false)
            // RecyclerView asks each decoration for offsets in the order they were added. The top
            // and bottom decorations both size themselves with getScreenHeightPercent(0.15f).
            addItemDecoration(
                TopItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(
                        0.15f
                    ), null, 2
                )
            )
            addItemDecoration(CustomSpacingDecoration(sectionSpacing))
            addItemDecoration(
                BottomItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(
                        0.15f
                    ), null, 2
                )
            )
            // Adds a uniform gutter_standard spacing, read as an int dimension, to the per-section
            // offsets above.
            addItemDecoration(
                UniformSpacingDecoration(
                    requireContextForced().getIntDimension(R.dimen.gutter_standard)
                )
            )
        }

        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the payment presenter knows the screen before any
        // view exists.
        paymentPromptViewModel.setScreen(THOUGHT_DIARY_EXAMPLE)
    }

    override fun onResume() {
        super.onResume()
        // update swaps in the whole item list each update, with ItemDiffCallback deciding
        // which rows change.
        viewModel.setListener { model ->
            hostActivity.toolbar.setViewState(model.toolbarViewState)
            // The header binds the whole model, while the list receives only model.items.
            binding().setHeaderModel(model)
            sectionAdapter.update(model.items)
        }
        // Only the backgrounds follow rotation here. This is paired with stopTracking in
        // onPause.
        deviceRotationListener.startTracking { v ->
            binding().parallaxBottom.setParallaxRotation(v)
            binding().parallaxTop.setParallaxRotation(v)
        }
    }

    override fun onPause() {
        super.onPause()
        // Without this call, rotation callbacks would keep writing to the views while the fragment
        // is paused.
        deviceRotationListener.stopTracking()
    }

    /**
     * Both presenters are passed to BaseFragment as LoadingOverlay receivers.
     */
    override fun createLifecycleReceivers() =
        listOf<LoadingOverlay>(viewModel, paymentPromptViewModel)

    companion object {
        private const val DEFAULT_TOP = 0
    }
}
