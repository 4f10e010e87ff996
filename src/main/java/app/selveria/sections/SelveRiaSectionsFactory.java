/*
 * Builds a SelveRiaSections from twenty stored references, one for each constructor argument of
 * SelveRiaSections. create and the constructor take those references in the order the
 * SelveRiaSections constructor expects and only store them. get() reads each stored reference
 * through its own get() and passes the results straight into the SelveRiaSections constructor. No
 * state is kept between calls to get() beyond the stored references, and the class adds no caching
 * of its own.
 */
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
public final class SelveRiaSectionsFactory implements t.a.a {
    /**
     * Every field is final and assigned once in the constructor. None is checked for null, so a
     * null reference shows up only as a NullPointerException when get() calls get() on it.
     */
    public final t.a.a<DataSource> bundledResourceFetcher;

    /**
     * Its result builds the new-entry button of the built object.
     */
    public final t.a.a<FancyButtonItemFactory> buttonBarVsBuilder;

    public final t.a.a<MessageStateFactory> announcerVsBuilder;

    public final t.a.a<CalendarItemFactory> dialogVsBuilders;

    public final t.a.a<SelveRiaManager> tdDataManipulator;

    public final t.a.a<SectionVsBuilder> floatingDeleteVsBuilder;

    public final t.a.a<HowItWorksItemFactory> workoutHomePagesVsBuilder;

    /**
     * Its result supplies the lightbulb icon for the alternative-thoughts hint button.
     */
    public final t.a.a<HintIcons> showHintVsBuilder;

    /**
     * Its result is the receiver for all four parallax-layer methods of the built object.
     */
    public final t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilder;

    /**
     * Its result builds the dividers, the date section, the save tick and the text-entry sections.
     */
    public final t.a.a<SectionFactory> commonSectionVsBuilders;

    /**
     * Its result becomes the field that both the string lookups and every SelveRiaColorLookup
     * colour read go through.
     */
    public final t.a.a<StringResources> resourceProvider;

    public final t.a.a<AddIconHolder> sectionVsBuilder;

    /**
     * Its result is asked for the hint list each time the alternative-thoughts section is built.
     */
    public final t.a.a<BundledCatalogTask> tdAlternativeThoughtIdeasRepository;

    public final t.a.a<TextItemFactory> statisticVsBuilder;

    public final t.a.a<SelveRiaRepository> selveRiaEntryRepository;

    /**
     * Its result builds the markdown item returned by textSection.
     */
    public final t.a.a<MarkdownItemFactory> markdownVsBuilder;

    /**
     * Its result is searched by distortion type each time the distortion section is built.
     */
    public final t.a.a<BundledIllustrationTask> tdCognitiveDistortionsRepository;

    public final t.a.a<TimeFormatter> timeFormatter;

    public final t.a.a<WorkoutMenuItems> menuVsBuilder;

    public final t.a.a<ToolbarStateFactory> toolbarVsBuilder;

    /**
     * Only stores the arguments. The parameter order matches create and the SelveRiaSections
     * constructor, not the order in which the fields are declared.
     */
    public SelveRiaSectionsFactory(t.a.a<StringResources> resourceProvider, t.a.a<TimeFormatter> timeFormatter,
            t.a.a<SelveRiaManager> tdDataManipulator, t.a.a<DataSource> bundledResourceFetcher,
            t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilder, t.a.a<ToolbarStateFactory> toolbarVsBuilder,
            t.a.a<WorkoutMenuItems> menuVsBuilder, t.a.a<TextItemFactory> statisticVsBuilder,
            t.a.a<AddIconHolder> sectionVsBuilder, t.a.a<MarkdownItemFactory> markdownVsBuilder,
            t.a.a<FancyButtonItemFactory> buttonBarVsBuilder, t.a.a<SectionVsBuilder> floatingDeleteVsBuilder,
            t.a.a<MessageStateFactory> announcerVsBuilder, t.a.a<HintIcons> showHintVsBuilder,
            t.a.a<SectionFactory> commonSectionVsBuilders, t.a.a<CalendarItemFactory> dialogVsBuilders,
            t.a.a<BundledCatalogTask> tdAlternativeThoughtIdeasRepository,
            t.a.a<BundledIllustrationTask> tdCognitiveDistortionsRepository,
            t.a.a<SelveRiaRepository> selveRiaEntryRepository,
            t.a.a<HowItWorksItemFactory> workoutHomePagesVsBuilder) {
        // All twenty type arguments are distinct, so assigning an argument to the wrong field does
        // not compile.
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
     * Static entry point equivalent to the constructor. Each parameter has a different type
     * argument, so passing two of the twenty arguments in swapped positions does not compile.
     */
    public static SelveRiaSectionsFactory create(t.a.a<StringResources> resourceProvider,
            t.a.a<TimeFormatter> timeFormatter, t.a.a<SelveRiaManager> tdDataManipulator,
            t.a.a<DataSource> bundledResourceFetcher, t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilder,
            t.a.a<ToolbarStateFactory> toolbarVsBuilder, t.a.a<WorkoutMenuItems> menuVsBuilder,
            t.a.a<TextItemFactory> statisticVsBuilder, t.a.a<AddIconHolder> sectionVsBuilder,
            t.a.a<MarkdownItemFactory> markdownVsBuilder, t.a.a<FancyButtonItemFactory> buttonBarVsBuilder,
            t.a.a<SectionVsBuilder> floatingDeleteVsBuilder, t.a.a<MessageStateFactory> announcerVsBuilder,
            t.a.a<HintIcons> showHintVsBuilder, t.a.a<SectionFactory> commonSectionVsBuilders,
            t.a.a<CalendarItemFactory> dialogVsBuilders, t.a.a<BundledCatalogTask> tdAlternativeThoughtIdeasRepository,
            t.a.a<BundledIllustrationTask> tdCognitiveDistortionsRepository,
            t.a.a<SelveRiaRepository> selveRiaEntryRepository,
            t.a.a<HowItWorksItemFactory> workoutHomePagesVsBuilder) {
        // Forwards the arguments in the order received and does nothing else.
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
