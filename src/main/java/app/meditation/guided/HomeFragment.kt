/*
 * Shows the meditation home screen as one RecyclerView whose sections come from two presenters.
 * MeditationHomePresenter supplies sections whose ids match SectionId names, and
 * PaymentPromptPresenter supplies sections whose ids match PromptSection names. Each presenter's
 * listener updates only its own sections in one SortedItemList ordered by sectionComparator, and
 * the item binder gives each row the presenter that owns it. Item decorations add spacing derived
 * from screen height, scrolling drives the two parallax layers, and the toolbar's done action
 * opens a popup of switch settings bound to MeditationSettingsViewModel.
 */
package app.meditation.guided

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.viewmodel.BaseViewModel
import app.meditation.MeditationSettingsViewModel
import app.meditation.home.MeditationHomePresenter
import app.meditation.home.MeditationHomePresenter.ViewState.SectionId
import app.payment.PaymentPromptPresenter
import app.payment.PaymentPromptPresenter.ViewState.PromptScreen
import app.payment.PaymentPromptPresenter.ViewState.PromptSection
import app.ui.state.PopupSwitchSettingViewState
import app.ui.state.SectionViewState
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.ignoreAllWindowInsets
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.ui.common.insets.WindowInsetsKt.setBottomMarginToBottomInset
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.ui.common.popup.TextPopup
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import boundless.moodgym.R
import app.databinding.MmHomeFragmentBinding
import app.databinding.PopupSettingEnabableBinding
import app.databinding.PopupSettingsBinding
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: MeditationHomePresenter
    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter
    @Inject
    lateinit var settingsViewModel: MeditationSettingsViewModel

    // Minutes meditated first, then payment prompts, then the remaining sections
    private val sectionComparator = compareBy<SectionViewState> {
        // Example: an id equal to MINUTES_MEDITATED ranks 1, a PromptSection id ranks 2, and any
        // other id ranks 3, whether or not it is a SectionId.
        when {
            isMinutesMeditated(it) -> 1
            isPaymentSection(it) -> 2
            isSettingsSection(it) -> 3
            else -> 3
        }
    }
    /**
     * Both listeners registered in onResume write into this one list, and each passes a predicate
     * that selects only its own sections.
     */
    private val adapter = SortedItemList(sectionComparator, ItemDiffCallback())
    private val itemBinder = OnItemBind<SectionViewState> { itemBinding, _, sectionViewState ->
        sectionViewState.toItemBinding(itemBinding)
        // Payment rows get paymentPromptViewModel, while SectionId rows and ids matching neither
        // name list get viewModel.
        val listener: BaseViewModel<*> = when {
            isViewModelSection(sectionViewState) -> viewModel
            isPaymentSection(sectionViewState) -> paymentPromptViewModel
            else -> viewModel
        }
        itemBinding.bindExtra(5, listener)
    }
    /**
     * Receives the accumulated scroll amount and forwards it to both parallax layers. It is added
     * in onResume and removed in onPause.
     */
    private val parallaxScrollListener: CumulativeScrollListener = CumulativeScrollListener { parallaxScroll ->
        binding().parallaxBack.setParallaxScroll(parallaxScroll)
        binding().parallaxFront.setParallaxScroll(parallaxScroll)
    }

    /**
     * Membership in these name lists decides a section's owner. An id in neither list gets no
     * custom bottom spacing and ranks 3.
     */
    private val enabledSectionNames = SectionId.values().map(SectionId::toString)
    private val paymentSectionNames = PromptSection.values().map(PromptSection::toString)

    private val sectionDecorator: (SectionViewState, Rect) -> Unit =
        { section, outRect ->
            when {
                // SectionId.valueOf below runs only for ids already found among SectionId names.
                // Ordinal 0 gets 8% of screen height, ordinal 1 gets 6%, and later ordinals 1%.
                isViewModelSection(section) -> {
                    // Bottom spacing depends on the section's position in SectionId
                    outRect.bottom = when (SectionId.valueOf(section.sectionId).ordinal) {
                        0 -> requireContextForced().getScreenHeightPercent(0.08f)
                        1 -> requireContextForced().getScreenHeightPercent(0.06f)
                        else -> requireContextForced().getScreenHeightPercent(0.01f)
                    }
                }
                // Payment sections get 3% of screen height. For ids in neither list,
                // outRect.bottom is left as the decoration passed it.
                isPaymentSection(section) -> outRect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
            }
        }

    /**
     * Casts the base class's binding field, so it is valid only after onCreateView has assigned
     * it.
     */
    private fun binding() = binding as MmHomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mm_home_fragment,
            container,
            false
        )
        hostActivity.toolbar.navigationClickListener = { hostActivity.onBackPressed() }
        passWindowInsetsToChildren(binding().container)
        binding().setViewModel(viewModel)
        binding().setItemBinding(itemBinder)
        binding().setItems(adapter)
        setBottomMarginToBottomInset(binding().menu)
        with(binding().recyclerView) {
            ignoreAllWindowInsets(this)
            itemAnimator = ItemAnimatorConfig(true)
            addItemDecoration(
                BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.15f), null, 2)
            )
            addItemDecoration(CustomSpacingDecoration(sectionDecorator))
            addItemDecoration(
                TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.2f), null, 2)
            )
            addItemDecoration(
                UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.gutter_standard))
            )
        }
        // Builds a new popup on each done click from the settings view state at that moment. It
        // inflates one switch row per PopupSwitchSettingViewState into the popup's container with
        // attachToRoot true, and binds the settings view model as each row's listener. Settings of
        // any other type get no row.
        hostActivity.toolbar.onDoneClicked = {
            val anchor: View = hostActivity.toolbar.binding.moodIcon
            val settingsViewState = settingsViewModel.viewState.settings
            val settingsListener = settingsViewModel

            val popup = TextPopup(anchor.context)
            val popupBinding = DataBindingUtil
                .inflate<PopupSettingsBinding>(
                    popup.layoutInflaterFor(popup.context),
                    R.layout.popup_settings,
                    null,
                    false
                ).apply {
                    settingsViewState.items.forEach { setting ->
                        when (setting) {
                            is PopupSwitchSettingViewState -> {
                                DataBindingUtil
                                    .inflate<PopupSettingEnabableBinding>(
                                        popup.layoutInflaterFor(popup.context),
                                        R.layout.popup_setting_enabable,
                                        this.container,
                                        true
                                    ).run {
                                        setViewState(setting)
                                        setListener(settingsListener)
                                    }
                            }
                            else -> RuntimeException("Settings type not handled ${setting.label}")
                        }
                    }
                }

            val popupWindow: PopupWindow = popup.createPopupWindow(popupBinding.root)
            popup.positionPopup(
                window = popupWindow,
                viewToAttachPopupOn = anchor,
                contentView = popupBinding.root,
                horizontalAlignment = TextPopup.HorizontalAlignment.TO_TOP_RIGHT_OR_FROM_TOP_RIGHT,
                verticalAlignment = TextPopup.VerticalAlignment.ABOVE_OR_BELOW
            )
        }
        return binding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance in onCreate, so the payment presenter has this screen
        // set before the view is created.
        paymentPromptViewModel.setScreen(PromptScreen.MEDITATION_HOME)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with clearOnScrollListeners in onPause, so each resume attaches the parallax
        // listener once. Note that clearing removes every scroll listener on the RecyclerView, not
        // only this one.
        binding().recyclerView.addOnScrollListener(parallaxScrollListener)
        viewModel.setListener { state ->
            val viewState = state as MeditationHomePresenter.ViewState
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            binding().menu.setViewState(viewState.menuViewState)
            adapter.replaceMatching(viewState.items) { isViewModelSection(it) }
            // Section spacing depends on each item's id, so decoration offsets are recomputed
            // after the items change.
            binding().recyclerView.invalidateItemDecorations()
            binding().setViewState(viewState)
        }
        // This listener updates only the list. The toolbar, menu and binding view state come from
        // the home presenter alone.
        paymentPromptViewModel.setListener { viewState ->
            adapter.replaceMatching(viewState.items) { isPaymentSection(it) }
            binding().recyclerView.invalidateItemDecorations()
        }
    }

    override fun onPause() {
        super.onPause()
        binding().recyclerView.clearOnScrollListeners()
    }

    override fun createLifecycleReceivers() = listOf(viewModel, settingsViewModel, paymentPromptViewModel)

    /**
     * Ids are compared as strings against the enum constants' toString values, so only an exact
     * match counts.
     */
    fun isViewModelSection(section: SectionViewState): Boolean = enabledSectionNames.contains(section.sectionId)

    /**
     * True only for the MINUTES_MEDITATED section, which sectionComparator places first.
     */
    private fun isMinutesMeditated(section: SectionViewState): Boolean =
        enabledSectionNames.contains(section.sectionId) && section.sectionId == SectionId.MINUTES_MEDITATED.name

    /**
     * True for every SectionId section except minutes meditated.
     */
    private fun isSettingsSection(section: SectionViewState): Boolean =
        enabledSectionNames.contains(section.sectionId) && !isMinutesMeditated(section)

    /**
     * Matches ids against the PromptSection names collected in paymentSectionNames.
     */
    fun isPaymentSection(section: SectionViewState): Boolean = paymentSectionNames.contains(section.sectionId)
}
