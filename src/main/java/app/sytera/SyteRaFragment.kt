/*
 * Shows PaymentViewModel sections as sorted, spaced cards in the sales_pitch layout, with sections
 * named after a SectionType placed first. viewModel must be assigned before the view is created,
 * because the lifecycle receivers, the layout binding and each item binding all read it.
 * onCreateView inflates the layout, gives it the item binding and the sorted list, and adds the
 * decorations. From onStart on, every view state the model emits sets the toolbar, then the list
 * items, then the layout's viewState.
 */
package app.sytera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import boundless.pelnemex.BR
import boundless.pelnemex.R
import app.databinding.SyteRaBinding2
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.payment.PaymentViewModel
import app.overlay.LoadingOverlay
import app.ui.base.BaseFragment
import app.ui.common.insets.ignoreAllWindowInsets
import app.ui.common.insets.passWindowInsetsToChildren
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.NotBottomItemSpacingDecoration
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.ui.state.SectionViewState
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.util.Comparator

class SyteRaFragment : BaseFragment() {

    /**
     * Lateinit; createLifecycleReceivers and onCreateView throw
     * UninitializedPropertyAccessException if it has not been assigned.
     */
    lateinit var viewModel: PaymentViewModel

    override fun createLifecycleReceivers() = listOf<LoadingOverlay>(viewModel)

    private fun inViewStateNames(sectionViewState: SectionViewState) =
        viewStateNames.contains(sectionViewState.sectionId)

    // sections of a known section type sort before all others
    private val sectionComparator = Comparator<SectionViewState> { o1, o2 ->
        compareValues(if (inViewStateNames(o1)) 1 else 2, if (inViewStateNames(o2)) 1 else 2)
    }

    /**
     * Known section types rank 1 and the rest rank 2, so a known section sorts ahead of an unknown
     * one. Two sections of the same rank compare as 0.
     */
    private val adapter = SortedItemList(sectionComparator, ItemDiffCallback() as DiffUtil.ItemCallback<SectionViewState>)

    /**
     * For each item, toItemBinding chooses the layout, and then the view model and the section are
     * bound under listener, sectionViewState and viewModel.
     */
    private val itemBinding = OnItemBind<SectionViewState> { itemBinding, _, sectionViewState ->
        sectionViewState.toItemBinding(itemBinding)
        itemBinding.bindExtra(BR.listener, viewModel)
            .bindExtra(BR.sectionViewState, sectionViewState)
            .bindExtra(BR.viewModel, if (inViewStateNames(sectionViewState)) viewModel else viewModel)
    }

    /**
     * The string forms of every SectionType constant. The lambdas above only read this when
     * called, after construction has set it.
     */
    private val viewStateNames = (PaymentViewModel.ViewState.SectionType.values().map { it.toString() })

    /**
     * Valid only once onCreateView has assigned binding, and only while it is a SyteRaBinding2.
     */
    fun binding() = binding as SyteRaBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated without attaching it to container; the fragment attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_pitch, container, false)
        hostActivity.toolbar.setNavigationClickListener {
            hostActivity.onBackPressed()
        }

        // insets
        binding().container.passWindowInsetsToChildren()

        // view model
        binding().viewModel = viewModel

        // recycler view
        binding().itemBinding = itemBinding
        binding().items = adapter

        // apply insets manually
        val cardsRecyclerView = binding().cardsRecyclerView
        // The list opts out of insets, and the decorations below set its top and bottom space.
        cardsRecyclerView.ignoreAllWindowInsets()

        cardsRecyclerView.itemAnimator = ItemAnimatorConfig(true)
        // The fractions of screen height are 0.15 at the top, 0.02 by position and 0.4 at the
        // bottom, with the standard gutter on top of that.
        cardsRecyclerView.addItemDecoration(TopItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.15f), null, 2))
        cardsRecyclerView.addItemDecoration(NotBottomItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.02f), null, 2))
        cardsRecyclerView.addItemDecoration(BottomItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.4f), null, 2))
        cardsRecyclerView.addItemDecoration(UniformSpacingDecoration(requireContextForced()
                .getIntDimension(R.dimen.gutter_standard)))

        return binding().root
    }

    override fun onStart() {
        super.onStart()
        // Set anew on each start. It needs the view from onCreateView, and the cast throws for any
        // state other than PaymentViewModel.ViewState.
        viewModel.listener = { viewState ->
            viewState as PaymentViewModel.ViewState
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)

            adapter.update(viewState.items)
            binding().viewState = viewState
        }
    }

}
