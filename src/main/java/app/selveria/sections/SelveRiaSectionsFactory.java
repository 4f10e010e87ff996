package app.selveria.sections;

import app.ui.state.factory.AddIconHolder;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.WorkoutMenuItems;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.HowItWorksItemFactory;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.SectionVsBuilder;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.HintIcons;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.content.data.BundledCatalogTask;
import app.content.data.BundledIllustrationTask;
import app.content.data.SelveRiaRepository;
import app.selveria.edit.SelveRiaManager;
import app.contract.DataSource;

/**
 * Creates SelveRiaSections from twenty held t.a.a references. Nothing is resolved at
 * construction. Every get() call resolves each dependency again and returns a new
 * SelveRiaSections, so that object's colour caches start empty each time.
 */
public final class SelveRiaSectionsFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DataSource> bundledResourceFetcher;

    public final javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilder;

    public final javax.inject.Provider<MessageStateFactory> announcerVsBuilder;

    public final javax.inject.Provider<CalendarItemFactory> dialogVsBuilders;

    public final javax.inject.Provider<SelveRiaManager> tdDataManipulator;

    public final javax.inject.Provider<SectionVsBuilder> floatingDeleteVsBuilder;

    public final javax.inject.Provider<HowItWorksItemFactory> workoutHomePagesVsBuilder;

    public final javax.inject.Provider<HintIcons> showHintVsBuilder;

    public final javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilder;

    public final javax.inject.Provider<SectionFactory> commonSectionVsBuilders;

    public final javax.inject.Provider<StringResources> resourceProvider;

    public final javax.inject.Provider<AddIconHolder> sectionVsBuilder;

    public final javax.inject.Provider<BundledCatalogTask> tdAlternativeThoughtIdeasRepository;

    public final javax.inject.Provider<TextItemFactory> statisticVsBuilder;

    public final javax.inject.Provider<SelveRiaRepository> selveRiaEntryRepository;

    public final javax.inject.Provider<MarkdownItemFactory> markdownVsBuilder;

    public final javax.inject.Provider<BundledIllustrationTask> tdCognitiveDistortionsRepository;

    public final javax.inject.Provider<TimeFormatter> timeFormatter;

    public final javax.inject.Provider<WorkoutMenuItems> menuVsBuilder;

    public final javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilder;

    /**
     * Only stores the twenty references; get() is not called on any of them here.
     */
    public SelveRiaSectionsFactory(javax.inject.Provider<StringResources> resourceProvider, javax.inject.Provider<TimeFormatter> timeFormatter,
            javax.inject.Provider<SelveRiaManager> tdDataManipulator, javax.inject.Provider<DataSource> bundledResourceFetcher,
            javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilder, javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilder,
            javax.inject.Provider<WorkoutMenuItems> menuVsBuilder, javax.inject.Provider<TextItemFactory> statisticVsBuilder,
            javax.inject.Provider<AddIconHolder> sectionVsBuilder, javax.inject.Provider<MarkdownItemFactory> markdownVsBuilder,
            javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilder, javax.inject.Provider<SectionVsBuilder> floatingDeleteVsBuilder,
            javax.inject.Provider<MessageStateFactory> announcerVsBuilder, javax.inject.Provider<HintIcons> showHintVsBuilder,
            javax.inject.Provider<SectionFactory> commonSectionVsBuilders, javax.inject.Provider<CalendarItemFactory> dialogVsBuilders,
            javax.inject.Provider<BundledCatalogTask> tdAlternativeThoughtIdeasRepository,
            javax.inject.Provider<BundledIllustrationTask> tdCognitiveDistortionsRepository,
            javax.inject.Provider<SelveRiaRepository> selveRiaEntryRepository,
            javax.inject.Provider<HowItWorksItemFactory> workoutHomePagesVsBuilder) {
        this.resourceProvider = resourceProvider;
        this.timeFormatter = timeFormatter;
        this.tdDataManipulator = tdDataManipulator;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.menuVsBuilder = menuVsBuilder;
        this.statisticVsBuilder = statisticVsBuilder;
        this.sectionVsBuilder = sectionVsBuilder;
        this.markdownVsBuilder = markdownVsBuilder;
        this.buttonBarVsBuilder = buttonBarVsBuilder;
        this.floatingDeleteVsBuilder = floatingDeleteVsBuilder;
        this.announcerVsBuilder = announcerVsBuilder;
        this.showHintVsBuilder = showHintVsBuilder;
        this.commonSectionVsBuilders = commonSectionVsBuilders;
        this.dialogVsBuilders = dialogVsBuilders;
        this.tdAlternativeThoughtIdeasRepository = tdAlternativeThoughtIdeasRepository;
        this.tdCognitiveDistortionsRepository = tdCognitiveDistortionsRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.workoutHomePagesVsBuilder = workoutHomePagesVsBuilder;
    }

    /**
     * Static shorthand for the constructor, taking the same arguments in the same order.
     */
    public static SelveRiaSectionsFactory create(javax.inject.Provider<StringResources> resourceProvider,
            javax.inject.Provider<TimeFormatter> timeFormatter, javax.inject.Provider<SelveRiaManager> tdDataManipulator,
            javax.inject.Provider<DataSource> bundledResourceFetcher, javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilder,
            javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilder, javax.inject.Provider<WorkoutMenuItems> menuVsBuilder,
            javax.inject.Provider<TextItemFactory> statisticVsBuilder, javax.inject.Provider<AddIconHolder> sectionVsBuilder,
            javax.inject.Provider<MarkdownItemFactory> markdownVsBuilder, javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilder,
            javax.inject.Provider<SectionVsBuilder> floatingDeleteVsBuilder, javax.inject.Provider<MessageStateFactory> announcerVsBuilder,
            javax.inject.Provider<HintIcons> showHintVsBuilder, javax.inject.Provider<SectionFactory> commonSectionVsBuilders,
            javax.inject.Provider<CalendarItemFactory> dialogVsBuilders, javax.inject.Provider<BundledCatalogTask> tdAlternativeThoughtIdeasRepository,
            javax.inject.Provider<BundledIllustrationTask> tdCognitiveDistortionsRepository,
            javax.inject.Provider<SelveRiaRepository> selveRiaEntryRepository,
            javax.inject.Provider<HowItWorksItemFactory> workoutHomePagesVsBuilder) {
        return new SelveRiaSectionsFactory(resourceProvider, timeFormatter, tdDataManipulator,
                bundledResourceFetcher, parallaxLayerVsBuilder, toolbarVsBuilder, menuVsBuilder, statisticVsBuilder,
                sectionVsBuilder, markdownVsBuilder, buttonBarVsBuilder, floatingDeleteVsBuilder, announcerVsBuilder,
                showHintVsBuilder, commonSectionVsBuilders, dialogVsBuilders, tdAlternativeThoughtIdeasRepository,
                tdCognitiveDistortionsRepository, selveRiaEntryRepository, workoutHomePagesVsBuilder);
    }

    /**
     * Declared to return Object, so callers must cast the result to SelveRiaSections.
     */
    @Override
    public Object get() {
        // The argument order must match the SelveRiaSections constructor parameter by
        // parameter; it differs from the field declaration order above. The dependencies' get()
        // calls run in this argument order.
        return new SelveRiaSections(this.resourceProvider.get(), this.timeFormatter.get(),
                this.tdDataManipulator.get(), this.bundledResourceFetcher.get(), this.parallaxLayerVsBuilder.get(),
                this.toolbarVsBuilder.get(), this.menuVsBuilder.get(), this.statisticVsBuilder.get(),
                this.sectionVsBuilder.get(), this.markdownVsBuilder.get(), this.buttonBarVsBuilder.get(),
                this.floatingDeleteVsBuilder.get(), this.announcerVsBuilder.get(), this.showHintVsBuilder.get(),
                this.commonSectionVsBuilders.get(), this.dialogVsBuilders.get(),
                this.tdAlternativeThoughtIdeasRepository.get(), this.tdCognitiveDistortionsRepository.get(),
                this.selveRiaEntryRepository.get(), this.workoutHomePagesVsBuilder.get());
    }
}
