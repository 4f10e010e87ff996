/*
 * Shows the diary workout as a sectioned list driven by TdDiaryViewModel, over two background
 * layers that move with device rotation. onCreateView inflates the layout, sets the toolbar's back
 * handler, gives the binding an item binder and a SortedItemList, and adds spacing decorations to
 * the RecyclerView. The sectionSpacing lambda chooses top offsets and left indents by the
 * section's ordinal. onResume subscribes to the view model so each state updates the toolbar,
 * header and list, and it starts rotation tracking that onPause stops.
 */
package app.diary

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import boundless.pelnemex.R
import app.databinding.DiaryBinding
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.overlay.LoadingOverlay
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen.THOUGHT_DIARY_WORKOUT
import app.player.RotationSensor
import app.selveria.diary.TdDiaryViewModel
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.ui.common.insets.WindowInsetsKt.setBottomMarginToBottomInsetForKeyboardOnly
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

class DiaryFragment : BaseFragment() {

    /**
     * Casts the base class's binding field to DiaryBinding. It is valid only after onCreateView
     * has assigned it, and a value of another type makes the cast throw.
     */
    fun binding(): DiaryBinding = binding as DiaryBinding

    @Inject
    lateinit var viewModel: TdDiaryViewModel

    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter

    /**
     * Starts empty and is filled only by the view model listener in onResume. The layout's
     * viewModel variable receives it.
     */
    private val sectionAdapter = SortedItemList(
        null,
        ItemDiffCallback()
    )

    /**
     * toItemBinding lets each section state pick its own layout before the shared listener extra
     * is added.
     */
    private val sectionItemBinding = object : OnItemBind<SectionViewState> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            sectionViewState: SectionViewState
        ) {
            sectionViewState.toItemBinding(itemBinding)
            // Each row also gets TdDiaryViewModel as the listener extra, the id the section bindings read.
            itemBinding.bindExtra(app.BR.listener, viewModel)
        }
    }

    @Inject
    lateinit var deviceRotationListener: RotationSensor

    /**
     * Lists the names of every Section constant, so sectionSpacing can check an id before valueOf,
     * which throws for unknown names.
     */
    private val sectionNames =
        TdDiaryViewModel.ViewState.Section.values().map { it.toString() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.td_diary_fragment,
            container,
            false
        )
        // Only the back handler is assigned here, replacing any handler left on the host
        // activity's shared toolbar.
        hostActivity.toolbar.navigationClickListener = { hostActivity.onBackPressed() }
        passWindowInsetsToChildren(binding().container)
        // The per-row binder and the list go to the binding; the list is bound to the layout
        // variable named viewModel.
        binding().setItems(sectionItemBinding)
        binding().setViewModel(sectionAdapter)

        with(binding().recyclerView) {
            setBottomMarginToBottomInsetForKeyboardOnly(this)
            itemAnimator = ItemAnimatorConfig(false)
            // Decorations run in the order added. The top and bottom ones both use
            // getScreenHeightPercent(0.15f), the section one adds per-row offsets, and the last
            // adds a gutter_standard spacing.
            addItemDecoration(
                TopItemSpacingDecoration(
                    requireContextForced().getScreenHeightPercent(0.15f), null, 2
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
            addItemDecoration(
                UniformSpacingDecoration(
                    requireContextForced().getIntDimension(R.dimen.gutter_standard)
                )
            )
        }

        return binding().root
    }

    /**
     * As a property initializer, this runs at construction, after sectionNames and before
     * onCreateView reads it. Rows whose id is not a Section name keep outRect unchanged.
     */
    private val sectionSpacing = { sectionViewState: SectionViewState, outRect: Rect ->
        if (sectionNames.contains(sectionViewState.getSectionId())) {
            // Top spacing by the section's position in Section; sections 9 to 17 are also indented
            when (TdDiaryViewModel.ViewState.Section.valueOf(sectionViewState.getSectionId()).ordinal) {
                // The branches are checked in order, and 9..17 does not overlap 2, 3, 7 or 8. For
                // example, ordinal 12 gets top getScreenHeightPercent(0.03f) and left grid_32,
                // ordinal 21 gets 0.05f, and ordinal 18 gets only the 0.03f top.
                2, 7, 21 -> {
                    outRect.top = requireContextForced().getScreenHeightPercent(0.05f)
                }
                3, 8 -> {
                    outRect.top = requireContextForced().getScreenHeightPercent(0.02f)
                }
                in 9..17 -> {
                    outRect.top = requireContextForced().getScreenHeightPercent(0.03f)
                    outRect.left = requireContextForced().getIntDimension(R.dimen.grid_32)
                }
                else -> {
                    outRect.top = requireContextForced().getScreenHeightPercent(0.03f)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the payment presenter knows the screen before the view is created.
        paymentPromptViewModel.setScreen(THOUGHT_DIARY_WORKOUT)
    }

    override fun onResume() {
        super.onResume()
        // update swaps the whole list each update, diffed by ItemDiffCallback.
        viewModel.setListener { model ->
            hostActivity.toolbar.setViewState(model.toolbarViewState)
            // The header binds the whole model, while the list takes only model.items.
            binding().setHeaderModel(model)
            sectionAdapter.update(model.items)
        }
        // This is paired with stopTracking in onPause, so rotation updates stop while the
        // fragment is paused.
        deviceRotationListener.startTracking { v ->
            binding().parallaxBottom.setParallaxRotation(v)
            binding().parallaxTop.setParallaxRotation(v)
        }
    }

    override fun onPause() {
        super.onPause()
        deviceRotationListener.stopTracking()
    }

    /**
     * The view model and payment presenter are handed to BaseFragment as LoadingOverlay receivers.
     */
    override fun createLifecycleReceivers() =
        listOf<LoadingOverlay>(viewModel, paymentPromptViewModel)

    companion object {
        private const val DEFAULT_TOP = 0
    }
}
