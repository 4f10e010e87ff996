/*
 * Creates HomeViewStateFactory instances from fifteen stored t.a.a fields, one for each
 * constructor parameter of the factory. get() calls get() on each field in the factory
 * constructor's parameter order and passes the results straight in. Nothing is cached here, so
 * each get() call builds a new factory from whatever the fields return at that moment.
 */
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
public final class HomeViewStateFactoryProvider implements t.a.a {

    /**
     * Each field feeds the factory constructor parameter of the same position and type.
     */
    public final t.a.a<StringResources> resourcesProvider;
    public final t.a.a<DataSource> fetcherProvider;
    public final t.a.a<VelvaZaController> bsDataManipulatorProvider;
    public final t.a.a<TimeFormatter> timeFormatterProvider;

    public final t.a.a<SettingsTimedItemFactory> parallaxVsBuilderProvider;
    public final t.a.a<ToolbarStateFactory> toolbarVsBuilderProvider;
    public final t.a.a<WorkoutMenuItems> menuVsBuilderProvider;
    public final t.a.a<TextItemFactory> statisticVsBuilderProvider;
    public final t.a.a<FancyButtonItemFactory> buttonBarVsBuilderProvider;

    public final t.a.a<MarkdownItemFactory> markdownVsBuilderProvider;
    public final t.a.a<MessageStateFactory> announcerVsBuilderProvider;
    public final t.a.a<CalendarItemFactory> dialogVsBuildersProvider;
    public final t.a.a<SectionFactory> commonSectionVsBuildersProvider;

    public final t.a.a<TimeWrapper> timeWrapperProvider;
    public final t.a.a<HowItWorksItemFactory> workoutHomePagesVsBuilderProvider;

    /**
     * Only stores its arguments; none of their get() methods runs until get() is called on this
     * provider.
     */
    public HomeViewStateFactoryProvider(t.a.a<StringResources> resourcesProvider,
                                        t.a.a<DataSource> fetcherProvider,
                                        t.a.a<VelvaZaController> bsDataManipulatorProvider,
                                        t.a.a<TimeFormatter> timeFormatterProvider,
                                        t.a.a<SettingsTimedItemFactory> parallaxVsBuilderProvider,
                                        t.a.a<ToolbarStateFactory> toolbarVsBuilderProvider,
                                        t.a.a<WorkoutMenuItems> menuVsBuilderProvider,
                                        t.a.a<TextItemFactory> statisticVsBuilderProvider,
                                        t.a.a<FancyButtonItemFactory> buttonBarVsBuilderProvider,
                                        t.a.a<MarkdownItemFactory> markdownVsBuilderProvider,
                                        t.a.a<MessageStateFactory> announcerVsBuilderProvider,
                                        t.a.a<CalendarItemFactory> dialogVsBuildersProvider,
                                        t.a.a<SectionFactory> commonSectionVsBuildersProvider,
                                        t.a.a<TimeWrapper> timeWrapperProvider,
                                        t.a.a<HowItWorksItemFactory> workoutHomePagesVsBuilderProvider) {
        // The fields are assigned in the same order as the factory's constructor parameters, which
        // keeps the pairing in get() easy to check.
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
        // A new factory is created on every call; the argument order must stay aligned with
        // HomeViewStateFactory's constructor.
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
