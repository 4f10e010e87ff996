/*
 * Drives the workout menu screen by keeping a ViewState made of a toolbar and a list of section
 * items, rebuilding each half from payment and reminder state and handing the result to
 * submitViewState. onDismissed sends a finish event, builds the toolbar, then subscribes to the
 * payment stream so every payment change refreshes both toolbar and items. Selecting a section
 * flips and stores its reminder, then either opens a time dialog or shows a disabled message. Item
 * ids are Section names, so each listener callback turns them back into a Section with valueOf.
 */
package app.home.section;

import app.action.FinishEvent;
import app.action.Presenter;
import app.core.provider.PaymentManager;
import app.core.provider.ReminderScheduler;
import app.announcements.ui.DebugPaymentController;
import app.platform.DurationListener;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.reminder.Reminder;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;
import app.ui.state.MessageListener;
import app.ui.state.OurToolbarViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TextSectionViewState;
import app.ui.state.TimeDialogViewState;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import app.planning.PlannerActivity;
import boundless.pelnemex.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ViewModel for the workout menu screen
 */
public final class WorkoutMenuPresenter extends BaseViewModel<WorkoutMenuPresenter.ViewState> implements SectionListener, MessageListener {

	public final MoodSpaceView navigator;
	public final SectionViewStateBuilder viewStateCreator;
	public final MessagePresenter announcer;
	public final ReminderScheduler reminderManager;
	public final PaymentManager paymentManager;
	public final AppScheduler scheduler;
	public final AppConfigFetcher appConfigFetcher;
	public final Presenter analyticsService;
	/**
	 * Current state; updateItems and updateToolbar copy from it so that each keeps the half it
	 * does not rebuild.
	 */
	public ViewState viewState;

	public WorkoutMenuPresenter(
			MoodSpaceView navigator,
			SectionViewStateBuilder workoutMenuViewStateCreator,
			MessagePresenter announcer,
			ReminderScheduler reminderManager,
			PaymentManager paymentManager,
			AppScheduler ourScheduler,
			AppConfigFetcher appConfigFetcher,
			DebugPaymentController debugRepository,
			Presenter analyticsService,
			AppLogger logger,
			AppDispatchers dispatcherProvider
	) {
		super(dispatcherProvider, logger);

		this.navigator = navigator;
		this.viewStateCreator = workoutMenuViewStateCreator;
		this.announcer = announcer;
		this.reminderManager = reminderManager;
		this.paymentManager = paymentManager;
		this.scheduler = ourScheduler;
		this.appConfigFetcher = appConfigFetcher;
		this.analyticsService = analyticsService;
		// Mask 3 sets both default bits, so the screen starts with the "Default Toolbar"
		// placeholder and an empty item list until updateToolbar and updateItems run.
		this.viewState = new ViewState(null, null, 3);
	}

	@Override
	public void setViewState(ViewState state) {
		// Replaces the stored state, which later copy$default calls in updateItems and
		// updateToolbar use as their starting point.
		viewState = (ViewState) state;
	}

	@Override
	public void onDismissed() {
		super.onDismissed();
		analyticsService.handleEvent(FinishEvent.INSTANCE);

		// Builds the toolbar at once, without waiting for the payment stream to emit.
		updateToolbar();

		// Update the toolbar and the items if the payment status changes
		final class PaymentStatusChanged extends Lambda implements Function1 {
			public PaymentStatusChanged() {
				super(1);
			}

			@Override
			public Object invoke(Object isPremium) {
				WorkoutMenuPresenter.this.updateToolbar();
				WorkoutMenuPresenter.this.updateItems();
				return Unit.INSTANCE;
			}
		}
		// Each emission of hasPaidStream runs PaymentStatusChanged on the app scheduler,
		// tied to scope.
		kotlinx.coroutines.flow.FlowKt.launchIn(
				scheduler.streamWithMainThread(paymentManager.hasPaidStream(), new PaymentStatusChanged(), null),
				scope
		);
	}

	@Override
	public void showMessage(String sectionId) {
		MessagePresenter announcer = this.announcer;
		SectionViewStateBuilder creator = this.viewStateCreator;
		MessageStateFactory announcerVsBuilder = creator.announcerVsBuilder;
		int textColor = creator.getBlack54();
		int backgroundColor = creator.getGreyPink();
		int buttonTextColor = creator.getBlack54();
		String buttonText = AppUtilsKt.getString$default(creator.resourceProvider,
				R.string.workout_coming_soon_message_button, null, 2, null);

		final class ComingSoonButtonClicked extends Lambda implements Function0 {
			public ComingSoonButtonClicked() {
				super(0);
			}

			@Override
			public Object invoke() {
				WorkoutMenuPresenter.this.navigator.showNavigation();
				return Unit.INSTANCE;
			}
		}
		// createWithAction receives the message text, text colour, background colour, button text
		// and button colour in that order, and ComingSoonButtonClicked is passed along as the
		// action.
		announcer.showActionableMessage(announcerVsBuilder.createWithAction(
						AppUtilsKt.getString$default(creator.resourceProvider,
								R.string.workout_coming_soon_message_text, null, 2, null),
						textColor,
						backgroundColor,
						buttonText,
						buttonTextColor
				), new ComingSoonButtonClicked());
	}

	@Override
	public void onItemSelected(String sectionId) {

		Reminder.ReminderType reminderType;
		// valueOf throws IllegalArgumentException for any id that is not a Section name;
		// updateItems builds ids with Section.toString, which for this enum is the constant name.
		switch (ViewState.Section.valueOf(sectionId)) {
			case THREE_CLOUDS:
				reminderType = Reminder.ReminderType.THREE_CLOUDS;
				break;
			case THOUGHT_DIARY:
				reminderType = Reminder.ReminderType.THOUGHT_DIARY;
				break;
			case MINDFUL_MEDITATION:
				reminderType = Reminder.ReminderType.MINDFUL_MEDITATION;
				break;
			case BEHAVIOURAL_SCHEDULING:
				reminderType = Reminder.ReminderType.BEHAVIOURAL_SCHEDULING;
				break;
			case COMING_SOON:
				// COMING_SOON has no matching reminder type, so selecting it is refused.
				throw new RuntimeException("Coming soon item should not be clickable");
			default:
				throw new NoWhenBranchMatchedException();
		}

		// Toggle the reminder: schedule it when enabled, cancel its alarm when disabled
		ReminderScheduler reminderManager = this.reminderManager;
		Reminder reminder = reminderManager.getOrCreateReminder(reminderType);
		// The copy flips enabled; the reminder returned by getOrCreateReminder is left as it is.
		Reminder toggledReminder = Reminder.copy(reminder, null, null, null, !reminder.enabled, 0L, 0, null,
				null, 247);
		// Enabling schedules the alarm; disabling cancels it by id, and requireNonNull throws
		// before the repository is written if the reminder has no id.
		if (toggledReminder.enabled) {
			reminderManager.updateAlarm(toggledReminder);
		} else {
			DurationListener alarmScheduler = reminderManager.alarmService;
			Long reminderId = toggledReminder.id;
			Objects.requireNonNull(reminderId);
			alarmScheduler.cancelAlarm(reminderId);
		}
		// The toggled reminder is stored only after its alarm has been updated or cancelled.
		reminderManager.reminderRepository.addObject(toggledReminder);

		// The reminder is read back after addObject, and the branch below works on this copy
		// rather than on toggledReminder.
		final Reminder updatedReminder = this.reminderManager.getOrCreateReminder(reminderType);

		if (updatedReminder.enabled) {
			SectionViewStateBuilder creator = this.viewStateCreator;
			long scheduledTime = updatedReminder.scheduledTime;
			int menuItemTitleColor = creator.getGreyPink();
			// The dialog opens at the reminder's current scheduled time.
			TimeDialogViewState dialogViewState = new TimeDialogViewState(scheduledTime, menuItemTitleColor);

			final class ReminderTimeSelected extends Lambda implements Function2 {
				public ReminderTimeSelected() {
					super(2);
				}

				@Override
				public Object invoke(Object hourValue, Object minuteValue) {
					// The dialog hands back hour and minute as boxed objects, so they are unboxed
					// through Number.
					int hour = ((Number) hourValue).intValue();
					int minute = ((Number) minuteValue).intValue();
					// The reminder is rescheduled first, then the enabled message is shown, then
					// updateItems redraws the section; in this branch the list is refreshed only
					// once a time is picked.
					WorkoutMenuPresenter.this.reminderManager.rescheduleReminder(updatedReminder, hour, minute);
					WorkoutMenuPresenter presenter = WorkoutMenuPresenter.this;
					MessagePresenter announcer = presenter.announcer;
					SectionViewStateBuilder creator = presenter.viewStateCreator;
					MessageStateFactory announcerVsBuilder = creator.announcerVsBuilder;
					int textColor = creator.getBlack54();
					int backgroundColor = creator.getGreyPink();
					announcer.showMessage(announcerVsBuilder.createText(
							(String) announcerVsBuilder.reminderEnabledText.getValue(), textColor,
							backgroundColor));
					WorkoutMenuPresenter.this.updateItems();
					return Unit.INSTANCE;
				}
			}
			navigator.showTimeDialog(dialogViewState, new ReminderTimeSelected());
		} else {
			// When the reminder is now off, no dialog is shown: the disabled message appears and
			// the items are rebuilt at once.
			MessagePresenter announcer = this.announcer;
			SectionViewStateBuilder creator = this.viewStateCreator;
			MessageStateFactory announcerVsBuilder = creator.announcerVsBuilder;
			int textColor = creator.getBlack54();
			int backgroundColor = creator.getGreyPink();
			announcer.showMessage(announcerVsBuilder.createText(
					(String) announcerVsBuilder.reminderDisabledText.getValue(), textColor, backgroundColor));
			updateItems();
		}
	}

	@Override
	public void onItemChanged(String sectionId) {
		// onItemChanged and onItemDismissed make the same navigator call per section, with true
		// here and false on dismissal.
		switch (ViewState.Section.valueOf(sectionId)) {
			case THREE_CLOUDS:
				navigator.onToggle(true);
				break;
			case THOUGHT_DIARY:
				navigator.onSaveEnabledChanged(true);
				break;
			case MINDFUL_MEDITATION:
				navigator.showMuted(true);
				break;
			case BEHAVIOURAL_SCHEDULING:
				navigator.onFilterChanged(true);
				break;
			case COMING_SOON:
				throw new RuntimeException("Coming soon item should not be clickable");
		}
	}

	@Override
	public void onItemDismissed(String sectionId) {
		switch (ViewState.Section.valueOf(sectionId)) {
			case THREE_CLOUDS:
				navigator.onToggle(false);
				break;
			case THOUGHT_DIARY:
				navigator.onSaveEnabledChanged(false);
				break;
			case MINDFUL_MEDITATION:
				navigator.showMuted(false);
				break;
			case BEHAVIOURAL_SCHEDULING:
				navigator.onFilterChanged(false);
				break;
			case COMING_SOON:
				throw new RuntimeException("Coming soon item should not be clickable");
		}
	}

	/**
	 * Rebuilds every section from the reminder manager; the display order follows PlannerActivity, not
	 * Section.
	 */
	public final void updateItems() {
		// The four reminder sections go in first and the optional coming-soon tile goes last.
		List items = new ArrayList<>();
		SectionViewStateBuilder creator = this.viewStateCreator;
		PlannerActivity[] workoutTypes = PlannerActivity.values();
		ArrayList clickableItems = new ArrayList<>(4);
		// Requires PlannerActivity to have at least four constants; more than four are never shown.
		for (int i = 0; i < 4; i++) {
			// values()[i].ordinal() is just i, so the switch maps 0 to THREE_CLOUDS, 1 to
			// BEHAVIOURAL_SCHEDULING, 2 to THOUGHT_DIARY and 3 to MINDFUL_MEDITATION; this is the
			// order on screen.
			int ordinal = workoutTypes[i].ordinal();
			WorkoutExerciseSectionViewState item;
			switch (ordinal) {
				case 0:
					// Each section gets its Section name as id, an image, a title, a short
					// description, whether its reminder is on, and the two ints of its bundled
					// resource pair.
					item = creator.createSection(ViewState.Section.THREE_CLOUDS.toString(),
							R.drawable.three_clouds,
							AppUtilsKt.getString$default(creator.resourceProvider, R.string.tc_title, null, 2, null),
							creator.resourceProvider.getString(R.string.tc_short_description),
							creator.reminderManager.isReminderEnabled(Reminder.ReminderType.THREE_CLOUDS),
							((Number) ((Pair) creator.bundledResourceA.getValue()).getFirst()).intValue(),
							((Number) ((Pair) creator.bundledResourceA.getValue()).getSecond()).intValue());
					break;
				case 1:
					item = creator.createSection(ViewState.Section.BEHAVIOURAL_SCHEDULING.toString(),
							R.drawable.behavioural_scheduling,
							AppUtilsKt.getString$default(creator.resourceProvider, R.string.bs_title, null, 2, null),
							creator.resourceProvider.getString(R.string.bs_short_description),
							creator.reminderManager.isReminderEnabled(Reminder.ReminderType.BEHAVIOURAL_SCHEDULING),
							((Number) ((Pair) creator.bundledResourceB.getValue()).getFirst()).intValue(),
							((Number) ((Pair) creator.bundledResourceB.getValue()).getSecond()).intValue());
					break;
				case 2:
					item = creator.createSection(ViewState.Section.THOUGHT_DIARY.toString(),
							R.drawable.thought_diary,
							AppUtilsKt.getString$default(creator.resourceProvider, R.string.td_title, null, 2, null),
							creator.resourceProvider.getString(R.string.td_short_description),
							creator.reminderManager.isReminderEnabled(Reminder.ReminderType.THOUGHT_DIARY),
							((Number) ((Pair) creator.bundledResourceC.getValue()).getFirst()).intValue(),
							((Number) ((Pair) creator.bundledResourceC.getValue()).getSecond()).intValue());
					break;
				case 3:
					item = creator.createSection(ViewState.Section.MINDFUL_MEDITATION.toString(),
							R.drawable.mindful_meditation,
							AppUtilsKt.getString$default(creator.resourceProvider, R.string.mm_title, null, 2, null),
							creator.resourceProvider.getString(R.string.mm_short_description),
							creator.reminderManager.isReminderEnabled(Reminder.ReminderType.MINDFUL_MEDITATION),
							((Number) ((Pair) creator.bundledResourceD.getValue()).getFirst()).intValue(),
							((Number) ((Pair) creator.bundledResourceD.getValue()).getSecond()).intValue());
					break;
				default:
					// ordinal equals the loop index, which stays within 0 to 3, so this branch is
					// not reached.
					throw new NoWhenBranchMatchedException();
			}
			clickableItems.add(item);
		}
		items.addAll(clickableItems);

		// The coming-soon tile is added only when hasUnlockedAccess returns true.
		if (paymentManager.hasUnlockedAccess()) {
			SectionViewStateBuilder comingSoonCreator = this.viewStateCreator;
			String id = ViewState.Section.COMING_SOON.toString();
			String text = AppUtilsKt.getString$default(comingSoonCreator.resourceProvider,
					R.string.workout_coming_soon_title, null, 2, null);
			int textColor = comingSoonCreator.getWhite100();
			items.add(new TextSectionViewState(id, R.drawable.coming_soon, text, textColor, true));
		}

		// Mask 1 keeps the current toolbar and replaces only the items.
		submitViewState(ViewState.copy$default(viewState, null, items, 1));
	}

	/**
	 * Both branches use the same title and colours; unlocked access uses createWithNavDrawer with
	 * the back-arrow icon, and otherwise the defaulted variant is used.
	 */
	public final void updateToolbar() {
		ViewState currentState;
		OurToolbarViewState toolbarViewState;
		if (paymentManager.hasUnlockedAccess()) {
			currentState = this.viewState;
			SectionViewStateBuilder creator = this.viewStateCreator;
			ToolbarStateFactory toolbarVsBuilder = creator.toolbarVsBuilder;
			String titleString = AppUtilsKt.getString$default(creator.resourceProvider,
					R.string.workout_short_title, null, 2, null);
			int titleTextColor = creator.getBlack54();
			toolbarViewState = toolbarVsBuilder.createWithNavDrawer(titleString, creator.getGreyPink(), titleTextColor,
					R.drawable.ic_arrow_back_black_24px, null);
		} else {
			currentState = this.viewState;
			SectionViewStateBuilder creator = this.viewStateCreator;
			ToolbarStateFactory toolbarVsBuilder = creator.toolbarVsBuilder;
			String titleString = AppUtilsKt.getString$default(creator.resourceProvider,
					R.string.workout_short_title, null, 2, null);
			int titleTextColor = creator.getBlack54();
			// Mask 24 sets the bits for the fourth and fifth arguments, so the factory fills in
			// its defaults in place of the two nulls.
			toolbarViewState = ToolbarStateFactory.defaultCreateWithNavDrawer(toolbarVsBuilder, titleString, creator.getGreyPink(),
					titleTextColor, null, null, 24);
		}
		// Mask 2 keeps the current items and replaces only the toolbar.
		submitViewState(ViewState.copy$default(currentState, toolbarViewState, null, 2));
	}

	/**
	 * Immutable pair of toolbar and item list; equals and hashCode cover both fields, so states
	 * with equal content compare equal.
	 */
	public static final class ViewState implements BaseViewModel.ViewState {
		public final OurToolbarViewState toolbarViewState;
		public final List<SectionViewState> items;

		/**
		 * Bit 1 of defaultsMask swaps the given toolbar for a placeholder and bit 2 swaps the
		 * given list for an empty one; with a bit set, the matching argument is ignored.
		 */
		public ViewState(OurToolbarViewState toolbarViewState, List items, int defaultsMask) {
			OurToolbarViewState toolbar = toolbarViewState;
			if ((defaultsMask & 1) != 0) {
				toolbar = new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null);
			}
			List itemList = items;
			if ((defaultsMask & 2) != 0) {
				itemList = EmptyList.INSTANCE;
			}
			this.toolbarViewState = toolbar;
			this.items = itemList;
		}

		public ViewState() {
			this(null, null, 3);
		}

		/**
		 * The list reference is stored as given, so later changes to it would show through this
		 * state.
		 */
		public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items) {
			this.toolbarViewState = toolbarViewState;
			this.items = (List<SectionViewState>) items;
		}

		/**
		 * Bit 1 keeps the old toolbar and bit 2 keeps the old items; for example mask 1 with a new
		 * list gives the old toolbar plus the new list.
		 */
		public static ViewState copy$default(ViewState state, OurToolbarViewState toolbarViewState, List items,
				int defaultsMask) {
			if ((defaultsMask & 1) != 0) {
				toolbarViewState = state.toolbarViewState;
			}
			if ((defaultsMask & 2) != 0) {
				items = state.items;
			}
			return new ViewState(toolbarViewState, items);
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof ViewState) {
					ViewState otherState = (ViewState) other;
					if (Objects.equals(toolbarViewState, otherState.toolbarViewState)
							&& Objects.equals(items, otherState.items)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			OurToolbarViewState toolbarViewState = this.toolbarViewState;
			// Hash is toolbarHash × 31 + itemsHash, with a null field counting as 0.
			int result = (toolbarViewState != null ? toolbarViewState.hashCode() : 0) * 31;
			List<SectionViewState> items = this.items;
			return result + (items != null ? items.hashCode() : 0);
		}

		@Override
		public String toString() {
			return new StringBuilder("ViewState(toolbarViewState=").append(toolbarViewState).append(", items=")
					.append(items).append(")").toString();
		}

		/**
		 * Constant names serve as section ids; the order here differs from the display order set
		 * in updateItems.
		 */
		public enum Section {
			THREE_CLOUDS,
			THOUGHT_DIARY,
			MINDFUL_MEDITATION,
			BEHAVIOURAL_SCHEDULING,
			COMING_SOON
		}
	}

}
