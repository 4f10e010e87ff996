/*
 * Builds a home screen list that merges sections from three injected presenters into one sorted
 * adapter. Each presenter's listener, registered in onStart, replaces only the sections whose ids
 * match that presenter's enum names, and the comparator then orders them by rank: total entries,
 * payment prompt, announcements, then other entries. The item binder gives each row the presenter
 * that owns its section, and a spacing lambda sets a bottom gap for each section. Diary entry rows
 * can be swiped away; the swipe handler stores the entry, removes it, shows an undo message and
 * rebuilds the sections. While the fragment is started, scroll offsets drive two parallax views.
 */
package app.diary

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TdHomeFragmentBinding
import app.ui.base.BaseFragment
import app.ui.common.insets.WindowInsetsKt.ignoreAllWindowInsets
import app.ui.common.insets.WindowInsetsKt.passWindowInsetsToChildren
import app.ui.common.insets.WindowInsetsKt.setBottomMarginToBottomInset
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CumulativeScrollListener
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.payment.PaymentPromptPresenter
import app.selveria.home.DiaryEntryViewState
import app.selveria.home.HelpPresenter
import app.selveria.home.SelveRiaHomePresenter
import app.selveria.home.UndoDeleteAction
import app.ui.state.SectionViewState
import app.util.allowSwipe
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding
import boundless.pelnemex.R
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class SelveRiaHomeFragment : BaseFragment() {
    @Inject
    lateinit var viewModel: SelveRiaHomePresenter
    @Inject
    lateinit var paymentPromptViewModel: PaymentPromptPresenter
    @Inject
    lateinit var tdHomeAnnouncementsViewModel: HelpPresenter

    /**
     * A lower rank sorts first, so a total entries section (rank 1) always comes above an
     * announcement (rank 3). An id that matches no list also gets rank 4, like other entry
     * sections, so any two rank-4 sections compare as equal.
     */
    private val sectionComparator = Comparator<SectionViewState> { o1, o2 ->  //o1 & o2 here are section view states
        val o1Rank = when {
            o1.isTotalEntriesSection() -> 1
            o1.isPaymentPromptSection() -> 2
            o1.isAnnouncementSection() -> 3
            o1.isOtherEntrySection() -> 4
            else -> 4
        }
        val o2Rank = when {
            o2.isTotalEntriesSection() -> 1
            o2.isPaymentPromptSection() -> 2
            o2.isAnnouncementSection() -> 3
            o2.isOtherEntrySection() -> 4
            else -> 4
        }
        o1Rank.compareTo(o2Rank)
    }
    /**
     * Single list shared by all three presenters' listeners; onCreateView hands it to the layout
     * binding and onStart fills it.
     */
    private val sectionAdapter = SortedItemList(sectionComparator, ItemDiffCallback())

    /**
     * Entry sections are checked first, so an id found in the entry names gets the home presenter
     * even if another name list also holds it. Ids that match no list also fall back to the home
     * presenter.
     */
    private val itemBinder = object : OnItemBind<SectionViewState> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: SectionViewState) {
            item.toItemBinding(itemBinding)
            val vm = when {
                item.isEntrySection() -> viewModel
                item.isAnnouncementSection() -> tdHomeAnnouncementsViewModel
                item.isPaymentPromptSection() -> paymentPromptViewModel
                else -> viewModel
            }
            // 5 is the data-binding variable id
            itemBinding.bindExtra(5, vm)
        }
    }

    /**
     * Forwards the accumulated scroll amount to both parallax layers, so they move together with
     * the list.
     */
    private val parallaxListener = CumulativeScrollListener {
        binding().contentParallax.setParallaxScroll(it)
        binding().menuParallax.setParallaxScroll(it)
    }

    /**
     * Section ids are matched as strings against these enum names, built once for each fragment
     * instance.
     */
    private val entryTypeNames = SelveRiaHomePresenter.HomeViewState.SectionKey.values().map { it.toString() }
    private val announcementNames = HelpPresenter.HelpViewState.HelpTopic.values().map { it.toString() }
    private val paymentPromptNames = PaymentPromptPresenter.ViewState.PromptSection.values().map { it.toString() }

    fun SectionViewState.isAnnouncementSection() = announcementNames.contains(sectionId)
    fun SectionViewState.isPaymentPromptSection() = paymentPromptNames.contains(sectionId)
    /**
     * Leaves out the total entries section so that it keeps its own rank of 1 in the comparator.
     */
    private fun SectionViewState.isOtherEntrySection() = entryTypeNames.contains(sectionId) && !isTotalEntriesSection()
    /**
     * Public, like the entry, announcement and payment prompt helpers, which the section
     * predicates in this package call.
     */
    fun SectionViewState.isTotalEntriesSection() = entryTypeNames.contains(sectionId) && sectionId == SelveRiaHomePresenter.HomeViewState.SectionKey.TOTAL_ENTRIES.name
    fun SectionViewState.isEntrySection() = entryTypeNames.contains(sectionId)

    /**
     * Casts the base class binding, so calling this before onCreateView assigns binding fails.
     */
    fun binding() = binding as TdHomeFragmentBinding

    /**
     * Sets only the bottom gap of a section's rect, as a fraction of screen height: total entries
     * 0.08, new entry and payment prompts 0.03, announcements 0.05 and other entries 0.005.
     * Sections that match no name list are left unchanged.
     */
    private val sectionSpacing: (SectionViewState, Rect) -> Unit = { it, outRect ->
        when {
            // valueOf needs sectionId to be an exact SectionKey constant name and throws
            // IllegalArgumentException otherwise.
            it.isEntrySection() -> outRect.bottom = when (SelveRiaHomePresenter.HomeViewState.SectionKey.valueOf(it.sectionId)) {
                SelveRiaHomePresenter.HomeViewState.SectionKey.TOTAL_ENTRIES -> requireContextForced().getScreenHeightPercent(0.08f)
                SelveRiaHomePresenter.HomeViewState.SectionKey.NEW_ENTRY -> requireContextForced().getScreenHeightPercent(0.03f)
                else -> requireContextForced().getScreenHeightPercent(0.005f)
            }
            it.isPaymentPromptSection() -> outRect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
            it.isAnnouncementSection() -> outRect.bottom = requireContextForced().getScreenHeightPercent(0.05f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tells the payment presenter which screen it serves before any view or listener exists.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.THOUGHT_DIARY_HOME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because every later binding() call casts this field.
        binding = DataBindingUtil.inflate(inflater, R.layout.td_home_fragment, container, false)
        hostActivity.toolbar.navigationClickListener = {
                        hostActivity.onBackPressed()
                    }

        // Insets pass to the container's children, the menu keeps a bottom margin equal to the
        // bottom inset, and the list ignores all insets.
        passWindowInsetsToChildren(binding().container)
        binding().apply {
            viewModel = this@SelveRiaHomeFragment.viewModel
            itemBinder = this@SelveRiaHomeFragment.itemBinder
            sectionAdapter = this@SelveRiaHomeFragment.sectionAdapter
        }
        setBottomMarginToBottomInset(binding().menu)
        ignoreAllWindowInsets(binding().itemList)

        binding().itemList.apply {
            itemAnimator = ItemAnimatorConfig()

            // Adds a top gap of 0.15 screen height, the per-section bottom gaps from
            // sectionSpacing, a bottom gap of 0.2 screen height and a uniform standard gutter.
            addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.15f), null, 2))
            addItemDecoration(CustomSpacingDecoration(sectionSpacing))
            addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.2f), null, 2))
            addItemDecoration(UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.gutter_standard)))
        }

        // Only rows that ThoughtEntryPredicate accepts can be swiped. The handler checks the row
        // type again before it reads or removes anything in the repository, then rebuilds the home
        // sections.
        binding().itemList.allowSwipe(ThoughtEntryPredicate, { item ->
            if (item is DiaryEntryViewState)
                viewModel.apply {
                    // The entry is stored before the delete so UndoDeleteAction can restore it.
                    entryDeleter.entry = entryDeleter.entryRepository.findById(item.diaryEntryId) as SelveRiaEntry
                    entryDeleter.entryRepository.let { it.remove(it.findById(item.diaryEntryId)) }
                    announcer.showActionableMessage(
                        viewStateCreator.announcerVsBuilder.createUndoMessage(viewStateCreator.getWhite100aColor(), viewStateCreator.getDustyPurpleColor(), viewStateCreator.peachColor.value),
                        UndoDeleteAction(this)
                    )
                    buildSections()
                }
        })

        return binding().root
    }

    override fun onStart() {
        super.onStart()

        // Added here and cleared in onStop, so each start registers the parallax listener only
        // once.
        binding().itemList.addOnScrollListener(parallaxListener)

        viewModel.setListener { viewState ->
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)

            binding().menu.setViewState(viewState.menuViewState)
            // Each listener replaces only the sections its predicate matches, so an update from
            // one presenter leaves the other presenters' sections in place.
            sectionAdapter.replaceMatching(viewState.items, { it.isEntrySection() })
            binding().viewState = viewState
        }

        paymentPromptViewModel.setListener {
            sectionAdapter.replaceMatching(it.items, { it.isPaymentPromptSection() })
        }

        tdHomeAnnouncementsViewModel.setListener {
            sectionAdapter.replaceMatching(it.items, { it.isAnnouncementSection() })
        }
    }

    override fun onStop() {
        super.onStop()

        // Removes every scroll listener on the list, not only the parallax one.
        binding().itemList.clearOnScrollListeners()
    }

    /**
     * Hands the three presenters to the base class as lifecycle receivers; listOfNotNull drops any
     * null entry.
     */
    override fun createLifecycleReceivers() = listOfNotNull(
        viewModel,
        tdHomeAnnouncementsViewModel,
        paymentPromptViewModel
    )

    companion object {
        const val FIRST_SECTION_INDEX = 0
    }
}
