/*
 * Decides whether to show a single how-does-it-work item. When onDismissed runs, it gathers the
 * plans of every day from the controller's repository. If the total is zero, it submits a state
 * holding one item built by the factory; otherwise it submits the list u.m.f.g. The viewState
 * field starts as the no-argument state and is replaced through setViewState. The share and
 * title-change callbacks both end in navigator.onRefresh and ignore the section id they receive.
 */
package app.bottomsheet.home;

import androidx.annotation.NonNull;

import app.velvaza.VelvaZaController;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import planner.DayOfPlans;
import app.viewmodel.BaseViewModel;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import app.ui.state.SectionViewState;
import app.ui.state.ShareListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HowDoesItWorkPresenter extends BaseViewModel<HowDoesItWorkPresenter.HowDoesItWorkViewState> implements ShareListener {
	public HowDoesItWorkPresenter(@NonNull HomeViewStateFactory bsViewStateCreator,
	                              @NonNull VelvaZaController bsDataManipulator,
	                              @NonNull HomeEventListener bsNavigator,
	                              @NonNull AppLogger logger,
	                              @NonNull AppDispatchers dispatcherProvider) {
		super(dispatcherProvider, logger);
		this.viewStateCreator = bsViewStateCreator;
		this.dataManipulator = bsDataManipulator;
		this.navigator = bsNavigator;

		// Initial, empty view state.
		viewState = new HowDoesItWorkViewState();
	}

	@NonNull
	public final HomeViewStateFactory viewStateCreator;
	@NonNull
	public final VelvaZaController dataManipulator;
	@NonNull
	public final HomeEventListener navigator;
	@NonNull
	public HowDoesItWorkPresenter.HowDoesItWorkViewState viewState;

	@Override
	public void setViewState(@NonNull final HowDoesItWorkViewState viewState) {
		this.viewState = (HowDoesItWorkViewState) viewState;
	}

	@Override
	public void onDismissed() {
		// The base dismissal handling runs first, before the item list is rebuilt and submitted.
		super.onDismissed();
		// The how-does-it-work section is shown only while no day holds any plans.
		final List<Object> plans = new ArrayList<>();
		for (final DayOfPlans day : (List<DayOfPlans>) dataManipulator.dayOfPlansRepository.getObjects()) {
			// Every day's plans go into one flat list, so only the total count matters below. For
			// example, three days holding 0, 2 and 0 plans give size 2, and no item is shown.
			kotlin.collections.CollectionsKt.addAll(plans, day.plans);
		}
		final List items = plans.size() == 0
				? kotlin.collections.CollectionsKt.listOf(viewStateCreator.workoutHomePagesVsBuilder.createHowItWorksItem(HowDoesItWorkViewState.HowDoesItWorkItemType.HOW_DOES_IT_WORK.name()))
				: u.m.f.g;
		submitViewState(new HowDoesItWorkViewState(items));
	}

	@Override
	public void onShare(@NonNull final String sectionId) {
		navigator.onRefresh();
	}

	@Override
	public void onTitleChanged(@NonNull final String sectionId) {
		// ShareListener extends TitleListener; the card only reports onShare, so this leads the same way.
		onShare(sectionId);
	}

	public static final class HowDoesItWorkViewState implements ViewState {
		public HowDoesItWorkViewState(@NonNull final List<SectionViewState> items) {
			this.items = items;
		}

		/**
		 * Uses u.m.f.g as the items; this is the state the presenter starts with.
		 */
		public HowDoesItWorkViewState() {
			this(u.m.f.g);
		}

		@NonNull
		public final List<SectionViewState> items;

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof HowDoesItWorkViewState)) {
				return false;
			}
			return Objects.equals(items, ((HowDoesItWorkViewState) o).items);
		}

		@Override
		public int hashCode() {
			return Objects.hashCode(items);
		}

		@Override
		public String toString() {
			return "ViewState(items=" + items + ")";
		}

		public enum HowDoesItWorkItemType {
			HOW_DOES_IT_WORK;
		}
	}
}
