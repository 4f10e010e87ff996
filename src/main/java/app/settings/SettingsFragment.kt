/*
 * Shows a list of section cards driven by a SettingsPresenter, sorted so that sections named after
 * a SettingKey come first. The presenter must be assigned to viewModel before the fragment creates
 * its view, because the lifecycle receivers, the layout binding and every item binding read it.
 * onCreateView inflates the layout, wires the item binding and the SortedItemList into it and adds
 * spacing decorations. onStart then installs a listener through which each new view state updates
 * the toolbar, the list and the layout, in that order.
 */
package app.settings

import app.util.toItemBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import boundless.pelnemex.BR
import boundless.pelnemex.R
import app.databinding.SettingsFragmentBinding2
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.settings2.SettingsPresenter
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
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.util.Comparator

class SettingsFragment : BaseFragment() {

    /**
     * Lateinit, so reading it before assignment, as createLifecycleReceivers and onCreateView do,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingsPresenter

    override fun createLifecycleReceivers() = listOf<LoadingOverlay>(viewModel)

    /**
     * True when the section id equals the string form of some SettingKey constant.
     */
    private fun inViewStateNames(sectionViewState: SectionViewState) =
        viewStateNames.contains(sectionViewState.sectionId)

    // sections of a known setting key sort before all others
    private val sectionComparator = Comparator<SectionViewState> { o1, o2 ->
        compareValues(if (inViewStateNames(o1)) 1 else 2, if (inViewStateNames(o2)) 1 else 2)
    }

    /**
     * A known id ranks 1 and any other id ranks 2, so compareValues(1, 2) is negative and a known
     * section goes first. Two known or two unknown sections compare as 0, and this comparator
     * leaves their order open.
     */
    private val adapter = SortedItemList(sectionComparator, ItemDiffCallback() as DiffUtil.ItemCallback<SectionViewState>)

    /**
     * Runs for each item: the section picks its own layout through toItemBinding, and then the
     * section and the presenter are bound as variables of that layout.
     */
    private val itemBinding = OnItemBind<SectionViewState> { itemBinding, _, sectionViewState ->
        // The section sets up its own layout, as in the other lists
        sectionViewState.toItemBinding(itemBinding)
        itemBinding
            .bindExtra(BR.sectionViewState, sectionViewState)
            // the switch rows read their change listener as variable 5 (listener)
            .bindExtra(BR.listener, if (inViewStateNames(sectionViewState)) viewModel else viewModel)
    }

    /**
     * Declared after the comparator and item binding that read it; those lambdas only reach it
     * when invoked, so it has to be set before the first sort or bind.
     */
    private val viewStateNames = (SettingsPresenter.ViewState.SettingKey.values().map { it.toString() })

    /**
     * Works only after onCreateView has set binding; a binding of another type throws
     * ClassCastException.
     */
    fun binding() = binding as SettingsFragmentBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false, so the root is returned to the fragment rather than added to
        // container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)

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
        // The container passes insets down, but the list ignores them and gets its edge spacing
        // from the decorations below.
        cardsRecyclerView.ignoreAllWindowInsets()

        cardsRecyclerView.itemAnimator = ItemAnimatorConfig(true)
        // Three decorations take fractions of the screen height (0.15, 0.03 and 0.08) by item
        // position, and a fourth adds the standard gutter dimension.
        cardsRecyclerView.addItemDecoration(TopItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.15f), null, 2))
        cardsRecyclerView.addItemDecoration(NotBottomItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.03f), null, 2))
        cardsRecyclerView.addItemDecoration(BottomItemSpacingDecoration(requireContextForced()
                .getScreenHeightPercent(0.08f), null, 2))
        cardsRecyclerView.addItemDecoration(UniformSpacingDecoration(requireContextForced()
                .getIntDimension(R.dimen.gutter_standard)))
        return binding().root
    }

    /**
     * Replaces any earlier listener on each start. It calls binding(), so the view must already
     * exist, and a state that is not a SettingsPresenter.ViewState fails the cast.
     */
    override fun onStart() {
        super.onStart()
        // The toolbar state is set before the items.
        viewModel.listener = { viewState ->
            viewState as SettingsPresenter.ViewState
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            adapter.update(viewState.items)

            binding().viewState = viewState
        }
    }

}
