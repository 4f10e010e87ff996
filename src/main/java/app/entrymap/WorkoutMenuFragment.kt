/*
 * Builds one sorted list from three presenters: the workout menu, announcements and the payment
 * prompt. In onResume each presenter gets a listener that replaces only the items whose section id
 * it owns, so updates from one source leave the others' items in place. The comparator ranks the
 * groups, the item binder gives each item its own presenter as a binding extra, and itemDecoration
 * spaces each group differently. onCreate sets the payment prompt's screen before any view or
 * listener exists. All three presenters are returned as lifecycle receivers.
 */
package app.entrymap

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding
import app.announcements.presenter.AnnouncementsPresenter
import app.home.section.WorkoutMenuPresenter
import app.payment.PaymentPromptPresenter
import app.ui.state.SectionViewState
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.common.insets.ignoreAllWindowInsets
import app.list.ItemDiffCallback
import app.list.SortedItemList
import app.ui.Orientation
import app.ui.list.BottomItemSpacingDecoration
import app.ui.list.CustomSpacingDecoration
import app.ui.list.ItemAnimatorConfig
import app.ui.list.TopItemSpacingDecoration
import app.ui.list.UniformSpacingDecoration
import boundless.pelnemex.R
import javax.inject.Inject
import app.util.getIntDimension
import app.util.getScreenHeightPercent
import app.util.requireContextForced
import app.util.toItemBinding

/*
 * A screen displaying items from the workout menu with a payment viewmodel and announcements viewmodel.
 */
class WorkoutMenuFragment : BaseFragment(true) {
    @Inject lateinit var viewModel: WorkoutMenuPresenter
    @Inject lateinit var announcementsViewModel: AnnouncementsPresenter
    @Inject lateinit var paymentPromptViewModel: PaymentPromptPresenter

    /**
     * Ranks are announcement 1, THREE_CLOUDS 2, payment 3, other workout sections 4 and anything
     * else 5. For example, a payment prompt item sorts after a THREE_CLOUDS item and before a
     * COMING_SOON item. The when checks its branches in order, so an id that belonged to both the
     * announcement and the payment lists would rank 1.
     */
    private val sectionComparator = Comparator<SectionViewState> { o1, o2 ->
        compareValues(
            when {
                isAnnouncementSection(o1) -> 1
                o1.sectionId == WorkoutMenuPresenter.ViewState.Section.THREE_CLOUDS.name -> 2
                isPaymentSection(o1) -> 3
                isWorkoutSection(o1) -> 4
                else -> 5
            },
            when {
                isAnnouncementSection(o2) -> 1
                o2.sectionId == WorkoutMenuPresenter.ViewState.Section.THREE_CLOUDS.name -> 2
                isPaymentSection(o2) -> 3
                isWorkoutSection(o2) -> 4
                else -> 5
            }
        )
    }
    private val adapter = SortedItemList(sectionComparator, ItemDiffCallback())
    /**
     * Announcement items get announcementsViewModel and payment items get paymentPromptViewModel.
     * Workout items and any unmatched items fall through to the workout menu presenter.
     */
    private val itemBinder = me.tatarka.bindingcollectionadapter2.OnItemBind<SectionViewState> { itemBinding, _, item ->
        item.toItemBinding(itemBinding)
        val paymentOrAnnouncement = when {
            isAnnouncementSection(item) -> announcementsViewModel
            isPaymentSection(item) -> paymentPromptViewModel
            else -> viewModel
        }
        // 5 is the binding variable id of the view model
        itemBinding.bindExtra(5, paymentOrAnnouncement)
    }

    /*
     * Section ids of the workout menu, the announcements and the payment prompt, as strings.
     */
    val workoutSectionIds = WorkoutMenuPresenter.ViewState.Section.values().take(5).map { it.toString() }
    /**
     * Only the first nine announcement constants and the first payment constant count, just as
     * only the first five Section constants form workoutSectionIds. An id from a later constant
     * matches no group, so it ranks 5 and is never replaced by any listener.
     */
    private val announcementSectionIds = AnnouncementsPresenter.ViewState.AnnouncementSection.values().take(9).map { it.toString() }
    private val paymentSectionIds = PaymentPromptPresenter.ViewState.PromptSection.values().take(1).map { it.toString() }

    fun isAnnouncementSection(n: SectionViewState)
            = announcementSectionIds.contains(n.sectionId)
    /**
     * Excluding THREE_CLOUDS keeps the rank 4 branch for the other workout sections. THREE_CLOUDS
     * is still caught earlier as rank 2.
     */
    private fun isWorkoutSection(n: SectionViewState)
            = workoutSectionIds.contains(n.sectionId) &&
            n.sectionId != WorkoutMenuPresenter.ViewState.Section.THREE_CLOUDS.name
    fun isPaymentSection(n: SectionViewState)
            = paymentSectionIds.contains(n.sectionId)


    fun binding(): RecyclerListBinding = binding as RecyclerListBinding

    /**
     * See [BaseFragment.onCreateView].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.workout_menu_fragment, container, false)
        binding().setItems(itemBinder)
        // The sorted list reaches the layout through setEmotion, and the item binder through
        // setItems.
        binding().setEmotion(adapter)
        binding().recyclerView.run {
            ignoreAllWindowInsets()
            itemAnimator = ItemAnimatorConfig(true)
            // The top and bottom decorations use 15% and 20% of the screen height. Spacing for
            // each item comes from itemDecoration through CustomSpacingDecoration.
            addItemDecoration(TopItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.15f), Orientation.VERTICAL, 0))
            addItemDecoration(CustomSpacingDecoration(itemDecoration))
            addItemDecoration(BottomItemSpacingDecoration(requireContextForced().getScreenHeightPercent(0.2f), Orientation.VERTICAL, 0))
            addItemDecoration(UniformSpacingDecoration(requireContextForced().getIntDimension(R.dimen.margin_standard)))
        }
        return binding().root
    }

    /**
     * See [BaseFragment.onPause].
     */
    override fun onPause() {
        super.onPause()
        // Every entry in lifecycleReceiver gets onFinished when the page is paused.
        lifecycleReceiver.forEach { it.onFinished() }
    }

    /**
     * See [BaseFragment.onResume].
     */
    override fun onResume() {
        super.onResume()
        // Each resume calls onDismissed on every receiver and then sets all three presenter
        // listeners.
        lifecycleReceiver.forEach { it.onDismissed() }
        viewModel.setListener { viewState ->
            hostActivity.toolbar.setViewState(viewState.toolbarViewState)
            // This predicate uses workoutSectionIds directly rather than isWorkoutSection, so
            // THREE_CLOUDS items are replaced by the workout presenter too.
            adapter.replaceMatching(viewState.items) { workoutSectionIds.contains(it.sectionId) }
        }
        announcementsViewModel.setListener { viewState ->
            adapter.replaceMatching(viewState.items) { isAnnouncementSection(it) }
        }
        paymentPromptViewModel.setListener { viewState ->
            adapter.replaceMatching(viewState.items) { isPaymentSection(it) }
        }
    }

    /**
     * Sets the payment prompt's screen to [PaymentPromptPresenter.ViewState.PromptScreen.WORKOUT_MENU].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onResume, so the screen is set before the payment
        // listener is registered.
        paymentPromptViewModel.setScreen(PaymentPromptPresenter.ViewState.PromptScreen.WORKOUT_MENU)
    }

    /**
    * See [BaseFragment.createLifecycleReceivers].
    */
    override fun createLifecycleReceivers(): List<LoadingOverlay> {
        // This is the same set of presenters that the item binder and the onResume listeners use.
        return listOf(viewModel, announcementsViewModel, paymentPromptViewModel)
    }

    /**
     * Workout sections get a bottom space of 3%, and COMING_SOON also gets a top space of 2%.
     * Payment sections get 3% above and below, announcements get 3% below, and other ids get
     * nothing. The workout check comes first, which also means valueOf only receives ids from
     * workoutSectionIds.
     */
    private val itemDecoration = { viewState: SectionViewState, rect: Rect ->
        if (workoutSectionIds.contains(viewState.sectionId)) {
            rect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
            when (WorkoutMenuPresenter.ViewState.Section.valueOf(viewState.sectionId)) {
                WorkoutMenuPresenter.ViewState.Section.COMING_SOON -> {
                    rect.top = requireContextForced().getScreenHeightPercent(0.02f)
                }
                else -> {

                }
            }
        } else if (isPaymentSection(viewState)) {
            rect.top = requireContextForced().getScreenHeightPercent(0.03f)
            rect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
        } else if (isAnnouncementSection(viewState)) {
            rect.bottom = requireContextForced().getScreenHeightPercent(0.03f)
        }
    }
}
