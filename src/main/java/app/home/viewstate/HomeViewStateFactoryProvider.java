package app.home.viewstate;

import app.contract.DataSource;
import app.velvaza.VelvaZaController;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.HowItWorksItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;

/**
 * provider of HomeViewStateFactory
 * */
public final class HomeViewStateFactoryProvider implements javax.inject.Provider {

    /**
     * These fields hold providers, not instances; nothing is resolved from them until get() is
     * called.
     */
    public final javax.inject.Provider<StringResources> resourcesProvider;
    public final javax.inject.Provider<DataSource> fetcherProvider;
    public final javax.inject.Provider<VelvaZaController> bsDataManipulatorProvider;
    public final javax.inject.Provider<TimeFormatter> timeFormatterProvider;

    public final javax.inject.Provider<SettingsTimedItemFactory> parallaxVsBuilderProvider;
    public final javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderProvider;
    public final javax.inject.Provider<WorkoutMenuItems> menuVsBuilderProvider;
    public final javax.inject.Provider<TextItemFactory> statisticVsBuilderProvider;
    public final javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilderProvider;

    public final javax.inject.Provider<MarkdownItemFactory> markdownVsBuilderProvider;
    public final javax.inject.Provider<MessageStateFactory> announcerVsBuilderProvider;
    public final javax.inject.Provider<CalendarItemFactory> dialogVsBuildersProvider;
    public final javax.inject.Provider<SectionFactory> commonSectionVsBuildersProvider;

    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;
    public final javax.inject.Provider<HowItWorksItemFactory> workoutHomePagesVsBuilderProvider;

    /**
     * The constructor only stores the fifteen providers and calls none of them, so building this
     * provider never creates any dependency.
     */
    public HomeViewStateFactoryProvider(javax.inject.Provider<StringResources> resourcesProvider,
                                        javax.inject.Provider<DataSource> fetcherProvider,
                                        javax.inject.Provider<VelvaZaController> bsDataManipulatorProvider,
                                        javax.inject.Provider<TimeFormatter> timeFormatterProvider,
                                        javax.inject.Provider<SettingsTimedItemFactory> parallaxVsBuilderProvider,
                                        javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderProvider,
                                        javax.inject.Provider<WorkoutMenuItems> menuVsBuilderProvider,
                                        javax.inject.Provider<TextItemFactory> statisticVsBuilderProvider,
                                        javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilderProvider,
                                        javax.inject.Provider<MarkdownItemFactory> markdownVsBuilderProvider,
                                        javax.inject.Provider<MessageStateFactory> announcerVsBuilderProvider,
                                        javax.inject.Provider<CalendarItemFactory> dialogVsBuildersProvider,
                                        javax.inject.Provider<SectionFactory> commonSectionVsBuildersProvider,
                                        javax.inject.Provider<TimeWrapper> timeWrapperProvider,
                                        javax.inject.Provider<HowItWorksItemFactory> workoutHomePagesVsBuilderProvider) {
        this.resourcesProvider = resourcesProvider;
        this.fetcherProvider = fetcherProvider;
        this.bsDataManipulatorProvider = bsDataManipulatorProvider;
        this.timeFormatterProvider = timeFormatterProvider;

        this.parallaxVsBuilderProvider = parallaxVsBuilderProvider;
        this.toolbarVsBuilderProvider = toolbarVsBuilderProvider;
        this.menuVsBuilderProvider = menuVsBuilderProvider;
        this.statisticVsBuilderProvider = statisticVsBuilderProvider;
        this.buttonBarVsBuilderProvider = buttonBarVsBuilderProvider;

        this.markdownVsBuilderProvider = markdownVsBuilderProvider;
        this.announcerVsBuilderProvider = announcerVsBuilderProvider;
        this.dialogVsBuildersProvider = dialogVsBuildersProvider;
        this.commonSectionVsBuildersProvider = commonSectionVsBuildersProvider;

        this.timeWrapperProvider = timeWrapperProvider;
        this.workoutHomePagesVsBuilderProvider = workoutHomePagesVsBuilderProvider;
    }


    @Override
    public Object get() {
        // Every call builds a new HomeViewStateFactory and calls get() on each held provider once
        // for that build. The arguments must keep the factory constructor's parameter order,
        // pairing each provider with the parameter of the same type.
        return new HomeViewStateFactory(
                resourcesProvider.get(),
                fetcherProvider.get(),
                bsDataManipulatorProvider.get(),
                timeFormatterProvider.get(),
                parallaxVsBuilderProvider.get(),
                toolbarVsBuilderProvider.get(),
                menuVsBuilderProvider.get(),
                statisticVsBuilderProvider.get(),
                buttonBarVsBuilderProvider.get(),
                markdownVsBuilderProvider.get(),
                announcerVsBuilderProvider.get(),
                dialogVsBuildersProvider.get(),
                commonSectionVsBuildersProvider.get(),
                timeWrapperProvider.get(),
                workoutHomePagesVsBuilderProvider.get());
    }
}
