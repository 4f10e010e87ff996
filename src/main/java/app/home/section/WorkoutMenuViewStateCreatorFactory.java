/*
 * Supplies a new SectionViewStateBuilder on each get call, pulling one object from each of seven
 * javax.inject providers and passing them to its constructor in a fixed order. The providers are
 * stored at construction and are not called until get runs.
 */
package app.home.section;

import app.contract.DataSource;
import app.core.provider.ReminderScheduler;
import app.platform.StringResources;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;

import javax.inject.Provider;

/**
 * Builds a SectionViewStateBuilder (the workout menu view state creator) from seven injected providers.
 */
public final class WorkoutMenuViewStateCreatorFactory implements Provider {
	/**
	 * Each field holds a provider, not a value, so every get call asks it again.
	 */
	public final Provider<StringResources> resourceProvider;
	public final Provider<MessageStateFactory> messageFactoryProvider;
	public final Provider<ToolbarStateFactory> toolbarProvider;
	public final Provider<ReminderScheduler> reminderManagerProvider;
	public final Provider<SectionFactory> sectionFactoryProvider;
	public final Provider<CalendarItemFactory> calendarItemFactoryProvider;
	/**
	 * Provides the DataSource that becomes the builder's last constructor argument.
	 */
	public final Provider<DataSource> analyticsProvider;

	@Override
	public Object get() {
		StringResources resources = resourceProvider.get();
		MessageStateFactory messageFactory = messageFactoryProvider.get();
		ToolbarStateFactory toolbarFactory = toolbarProvider.get();
		ReminderScheduler reminderManager = reminderManagerProvider.get();
		SectionFactory sectionFactory = sectionFactoryProvider.get();
		CalendarItemFactory calendarItemFactory = calendarItemFactoryProvider.get();
		DataSource analytics = analyticsProvider.get();
		// The argument order must match the creator's constructor: resources, message factory,
		// toolbar factory, reminder manager, section factory, calendar item factory, bundled data source.
		return new SectionViewStateBuilder(resources, messageFactory, toolbarFactory, reminderManager,
				sectionFactory, calendarItemFactory, analytics);
	}

	/**
	 * Only stores the providers; none of them is resolved here, so a failing provider surfaces
	 * only when get is called.
	 */
	public WorkoutMenuViewStateCreatorFactory(
			Provider<StringResources> resourceProvider,
			Provider<MessageStateFactory> messageFactoryProvider,
			Provider<ToolbarStateFactory> toolbarProvider,
			Provider<ReminderScheduler> reminderManagerProvider,
			Provider<SectionFactory> sectionFactoryProvider,
			Provider<CalendarItemFactory> calendarItemFactoryProvider,
			Provider<DataSource> analyticsProvider
	) {
		this.resourceProvider = resourceProvider;
		this.messageFactoryProvider = messageFactoryProvider;
		this.toolbarProvider = toolbarProvider;
		this.reminderManagerProvider = reminderManagerProvider;
		this.sectionFactoryProvider = sectionFactoryProvider;
		this.calendarItemFactoryProvider = calendarItemFactoryProvider;
		this.analyticsProvider = analyticsProvider;
	}

}
