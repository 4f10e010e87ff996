/*
 * Builds the view-state objects for a diary screen: parallax background layers, a toolbar, two
 * part dividers, a new-entry button and one section per diary field, each built new by its own
 * method. Colours come from eight lazy fields shared by every method of one instance, and text
 * comes from string ids read through resourceProvider. Most section ids are the name() of a
 * TdDiaryViewModel.ViewState.Section constant; the button and markdown items use ButtonBarType
 * strings instead. The distortion and alternative-thought sections also read catalog data from the
 * two bundled repositories on each call.
 */
package app.selveria.sections;

import boundless.pelnemex.R;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;

import app.ui.state.factory.AddIconHolder;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.WorkoutMenuItems;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.HowItWorksItemFactory;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.SectionVsBuilder;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.TitleSectionViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.DividerSectionViewState;
import app.ui.state.SeekBarSectionViewState;
import app.ui.state.FloatingDeleteViewState;
import app.ui.state.TextEntrySectionViewState;
import app.ui.state.MarkdownSectionViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.ShowHintButtonViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.DoneSectionViewState;
import app.ui.state.ButtonBarSectionViewState;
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
import app.selveria.diary.TdDiaryViewModel;
import app.selveria.diary.WarpyMiniItemViewState;
import app.selveria.diary.WarpySectionViewState;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class SelveRiaSections {
    /**
     * Serves the string lookups in the section methods and, through SelveRiaColorLookup, every
     * colour lookup. The lazy fields are created after it in the constructor, and the lookup reads
     * this field from the owner.
     */
    public final StringResources resourceProvider;
    public final TimeFormatter timeFormatter;
    public final SelveRiaManager tdDataManipulator;
    /**
     * Queried once per selected distortion type, through countDistortion, in
     * cognitiveDistortionsSection.
     */
    public final DataSource bundledResourceFetcher;
    /**
     * Receiver for every static SettingsTimedItemFactory $default call in the four parallax
     * methods.
     */
    public final SettingsTimedItemFactory parallaxLayerVsBuilder;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final WorkoutMenuItems menuVsBuilder;
    public final TextItemFactory statisticVsBuilder;
    public final AddIconHolder sectionVsBuilder;
    /**
     * Builds the markdown item returned by textSection.
     */
    public final MarkdownItemFactory markdownVsBuilder;
    /**
     * Builds the new-entry button.
     */
    public final FancyButtonItemFactory buttonBarVsBuilder;
    public final SectionVsBuilder floatingDeleteVsBuilder;
    public final MessageStateFactory announcerVsBuilder;
    /**
     * Only its lightbulbIcon lazy value is read, in alternativeThoughtsSection.
     */
    public final HintIcons showHintVsBuilder;
    /**
     * Builds the divider, date, tick, text-entry and hinted sections.
     */
    public final SectionFactory commonSectionVsBuilders;
    public final CalendarItemFactory dialogVsBuilders;
    /**
     * Its getValue() result becomes the raw hint list of the alternative-thoughts section.
     */
    public final BundledCatalogTask tdAlternativeThoughtIdeasRepository;
    /**
     * Its getValue() result is cast to a list of CognitiveDistortion and searched by type.
     */
    public final BundledIllustrationTask tdCognitiveDistortionsRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    public final HowItWorksItemFactory workoutHomePagesVsBuilder;

    /**
     * Each colour is read from resources once, on the first getValue(), using the
     * SelveRiaColorLookup index set in the constructor. dustyPurpleColor and
     * dustyPurpleTextColor resolve the same resource, as do white100aColor and white100aIconColor,
     * but each one is cached separately.
     */
    public final Lazy<Integer> dustyPurpleColor;
    public final Lazy<Integer> peachColor;
    public final Lazy<Integer> dustyPurpleTextColor;
    public final Lazy<Integer> lightBlackColor;
    public final Lazy<Integer> greyPurpleColor;
    public final Lazy<Integer> white100aColor;
    public final Lazy<Integer> white70aColor;
    public final Lazy<Integer> white100aIconColor;

    /**
     * Stores all twenty dependencies and wraps eight SelveRiaColorLookup instances in Kotlin lazy
     * values. LazyKt.lazy does not run its initializer, so no colour or string is read while the
     * object is built.
     */
    public SelveRiaSections(
            StringResources resourceProvider,
            TimeFormatter timeFormatter,
            SelveRiaManager tdDataManipulator,
            DataSource bundledResourceFetcher,
            SettingsTimedItemFactory parallaxLayerVsBuilder,
            ToolbarStateFactory toolbarVsBuilder,
            WorkoutMenuItems menuVsBuilder,
            TextItemFactory statisticVsBuilder,
            AddIconHolder sectionVsBuilder,
            MarkdownItemFactory markdownVsBuilder,
            FancyButtonItemFactory buttonBarVsBuilder,
            SectionVsBuilder floatingDeleteVsBuilder,
            MessageStateFactory announcerVsBuilder,
            HintIcons showHintVsBuilder,
            SectionFactory commonSectionVsBuilders,
            CalendarItemFactory dialogVsBuilders,
            BundledCatalogTask tdAlternativeThoughtIdeasRepository,
            BundledIllustrationTask tdCognitiveDistortionsRepository,
            SelveRiaRepository selveRiaEntryRepository,
            HowItWorksItemFactory workoutHomePagesVsBuilder
    ) {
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
        // The index selects the colour resolved by SelveRiaColorLookup
        dustyPurpleColor = LazyKt.lazy(new SelveRiaColorLookup(4, this));
        // peachColor and dustyPurpleTextColor have no getter; they are read directly in
        // newEntryButton and textSection.
        peachColor = LazyKt.lazy(new SelveRiaColorLookup(0, this));
        dustyPurpleTextColor = LazyKt.lazy(new SelveRiaColorLookup(3, this));
        lightBlackColor = LazyKt.lazy(new SelveRiaColorLookup(1, this));
        greyPurpleColor = LazyKt.lazy(new SelveRiaColorLookup(5, this));
        white100aColor = LazyKt.lazy(new SelveRiaColorLookup(2, this));
        white70aColor = LazyKt.lazy(new SelveRiaColorLookup(6, this));
        white100aIconColor = LazyKt.lazy(new SelveRiaColorLookup(7, this));
    }

    /**
     * A single-layer list: illustration 1 with a float of 0.0F. The trailing 28 is 4 + 8 + 16, the
     * Kotlin default-mask bits for the third, fourth and fifth value arguments, which are the null
     * and the two 0L values.
     */
    public List<ParallaxLayerViewState> getTopParallaxLayer() {
        return CollectionsKt.listOf(
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_1, 0.0F, null, 0L, 0L, 28)
        );
    }

    /**
     * Five layers, illustrations 2 to 6, with the float rising 0.25, 0.375, 0.5, 0.75 and 1.0. The
     * list order follows these calls.
     */
    public List<ParallaxLayerViewState> getUpperParallaxLayers() {
        return CollectionsKt.listOf(
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_2, 0.25F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_3, 0.375F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_4, 0.5F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_5, 0.75F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxLayerVsBuilder,
                        R.drawable.background_illustration_6, 1.0F, null, 0L, 0L, 28)
        );
    }

    /**
     * Unlike the two lists above, these use createTimedItem and pass drawable ids as integer
     * literals. The float rises 0.0, 0.187, 0.25 and 0.375, and getForegroundParallaxLayers
     * continues the sequence.
     */
    public List<ParallaxLayerViewState> getBackgroundParallaxLayers() {
        return CollectionsKt.listOf(
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231162, 0.0F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231163, 0.187F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231164, 0.25F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231165, 0.375F, null, 0L, 0L, 28)
        );
    }

    /**
     * Carries the float on from 0.5 to 1.0 across three layers, the same values as the last three
     * upper layers.
     */
    public List<ParallaxLayerViewState> getForegroundParallaxLayers() {
        return CollectionsKt.listOf(
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231166, 0.5F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231167, 0.75F, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxLayerVsBuilder,
                        2131231168, 1.0F, null, 0L, 0L, 28)
        );
    }

    /**
     * The six getters unbox the lazy Integer into an int, so whichever section method calls a
     * getter first pays for that colour's resource lookup.
     */
    public int getLightBlackColor() {
        return lightBlackColor.getValue();
    }

    public int getWhite100aColor() {
        return white100aColor.getValue();
    }

    public int getDustyPurpleColor() {
        return dustyPurpleColor.getValue();
    }

    public int getGreyPurpleColor() {
        return greyPurpleColor.getValue();
    }

    public int getWhite70aColor() {
        return white70aColor.getValue();
    }

    public int getWhite100aIconColor() {
        return white100aIconColor.getValue();
    }

    /**
     * The title comes from td_title, with dusty purple and then white 100a as the colours. Mask 8
     * is bit 3, the fourth value argument, which is the first of the three nulls; the mask 2 in
     * getString$default likewise marks the null after the string id.
     */
    public OurToolbarViewState toolbar() {
        return ToolbarStateFactory.defaultBuildHelper(
                toolbarVsBuilder,
                AppUtilsKt.getString$default(resourceProvider, R.string.td_title, null, 2, null),
                getDustyPurpleColor(),
                getWhite100aColor(),
                null,
                null,
                null,
                8
        );
    }

    /**
     * Mask 16 is bit 4, which marks the false flag. Both the white 100a icon colour and the white
     * 100a colour are passed.
     */
    public DividerSectionViewState partOneDivider() {
        return SectionFactory.defaultCreateDividerSection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.PART_ONE_DIVIDER.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_part_one_title, null, 2, null),
                getWhite100aIconColor(),
                getWhite100aColor(),
                false,
                16
        );
    }

    /**
     * Same as partOneDivider, except for the PART_TWO_DIVIDER id and the part-two title.
     */
    public DividerSectionViewState partTwoDivider() {
        return SectionFactory.defaultCreateDividerSection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.PART_TWO_DIVIDER.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_part_two_title, null, 2, null),
                getWhite100aIconColor(),
                getWhite100aColor(),
                false,
                16
        );
    }

    /**
     * The id comes from ButtonBarType.BUTTON_BAR.toString() rather than a Section name, and the
     * text is white 100a over the peach colour.
     */
    public ButtonBarSectionViewState newEntryButton() {
        return buttonBarVsBuilder.createFancyButton(
                ScreenViewModel.ViewState.ButtonBarType.BUTTON_BAR.toString(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_new_entry_button, null, 2, null),
                getWhite100aColor(),
                peachColor.getValue()
        );
    }

    /**
     * The blank check alone picks the text, so isEnabled never affects which string is shown; a
     * title that passes the check goes through unchanged, untrimmed.
     */
    public TitleSectionViewState titleSection(String title, boolean isEnabled) {
        // An empty title shows the entry hint instead
        String displayedTitle = !AppUtilsKt.isNotNullOrBlank(title)
                ? AppUtilsKt.getString$default(resourceProvider, R.string.td_title_entry_hint, null, 2, null)
                : title;
        return new TitleSectionViewState(
                TdDiaryViewModel.ViewState.Section.TITLE.name(),
                displayedTitle,
                getDustyPurpleColor(),
                getWhite100aColor(),
                isEnabled
        );
    }

    /**
     * date goes through as the raw long, with no formatting here; the colours match titleSection.
     */
    public DateSectionViewState dateSection(long date, boolean isEnabled) {
        return commonSectionVsBuilders.createTimeSection(
                TdDiaryViewModel.ViewState.Section.DATE.name(),
                date,
                getDustyPurpleColor(),
                getWhite100aColor(),
                isEnabled
        );
    }

    /**
     * Takes no parameters and always passes true as the last flag, while the field sections take
     * that flag from their caller.
     */
    public DoneSectionViewState saveSection() {
        return commonSectionVsBuilders.createTickSection(
                TdDiaryViewModel.ViewState.Section.SAVE.name(),
                getWhite100aIconColor(),
                getDustyPurpleColor(),
                true
        );
    }

    /**
     * 512 is 2^9, the bit for the tenth value argument, the null; alternativeThoughtsSection fills
     * that slot with a ShowHintButtonViewState through createHintedContent. The colour slots run
     * white 70a, grey purple, white 100a icon, grey purple and light black, and the four plain
     * text sections share them.
     */
    public TextEntrySectionViewState automaticThoughtsSection(String automaticThoughts, boolean isEnabled) {
        // Mask 512 leaves the hint button at its default
        return SectionFactory.defaultCreateTextEntrySection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.AUTOMATIC_THOUGHTS.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_automatic_thoughts_title, null, 2, null),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_automatic_thoughts_hint, null, 2, null),
                automaticThoughts,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getWhite100aIconColor(),
                getGreyPurpleColor(),
                getLightBlackColor(),
                null,
                isEnabled,
                512
        );
    }

    /**
     * Identical to automaticThoughtsSection apart from the EMOTIONS id and the emotions title and
     * hint strings.
     */
    public TextEntrySectionViewState emotionsSection(String emotions, boolean isEnabled) {
        return SectionFactory.defaultCreateTextEntrySection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.EMOTIONS.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_emotions_title, null, 2, null),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_emotions_hint, null, 2, null),
                emotions,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getWhite100aIconColor(),
                getGreyPurpleColor(),
                getLightBlackColor(),
                null,
                isEnabled,
                512
        );
    }

    /**
     * Identical to automaticThoughtsSection apart from the OUTCOME id and the outcome title and
     * hint strings.
     */
    public TextEntrySectionViewState outcomeSection(String outcome, boolean isEnabled) {
        return SectionFactory.defaultCreateTextEntrySection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.OUTCOME.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_outcome_title, null, 2, null),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_outcome_hint, null, 2, null),
                outcome,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getWhite100aIconColor(),
                getGreyPurpleColor(),
                getLightBlackColor(),
                null,
                isEnabled,
                512
        );
    }

    /**
     * Identical to automaticThoughtsSection apart from the SITUATION id and the situation title
     * and hint strings.
     */
    public TextEntrySectionViewState situationSection(String situation, boolean isEnabled) {
        return SectionFactory.defaultCreateTextEntrySection(
                commonSectionVsBuilders,
                TdDiaryViewModel.ViewState.Section.SITUATION.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_situation_title, null, 2, null),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_situation_hint, null, 2, null),
                situation,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getWhite100aIconColor(),
                getGreyPurpleColor(),
                getLightBlackColor(),
                null,
                isEnabled,
                512
        );
    }

    /**
     * Builds one mini item per requested type, in the caller's order, then appends the add item.
     * For example, types [X, Y] give three items: X, Y, then add. An empty list gives only the add
     * item, and a type listed twice gives two items for it.
     */
    public WarpySectionViewState cognitiveDistortionsSection(
            List<? extends CognitiveDistortion.Type> cognitiveDistortionTypes,
            boolean isEnabled
    ) {
        // Read once per call and shared by every pass of the loop below.
        List<CognitiveDistortion> distortions = (List<CognitiveDistortion>) tdCognitiveDistortionsRepository.getValue();
        // Sized to the number of requested types, which is the number of items before the add
        // item.
        Collection<WarpyMiniItemViewState> selectedItems = new ArrayList<>(cognitiveDistortionTypes.size());
        for (CognitiveDistortion.Type type : cognitiveDistortionTypes) {
            // A linear scan for the first catalog entry whose type is the same reference as the
            // requested one. For n requested types and m entries, this takes up to n × m
            // comparisons.
            CognitiveDistortion match = null;
            for (CognitiveDistortion distortion : distortions) {
                if (distortion.getType() == type) {
                    match = distortion;
                    break;
                }
            }
            // A requested type missing from the catalog aborts the whole section with
            // NoSuchElementException, and no partial list is returned.
            if (match == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Selected items pass false first, then the entry's type and description. The fourth
            // slot holds the count for that type, and FloatingDeleteViewState gets the white 100a
            // icon colour and dusty purple.
            selectedItems.add(new WarpyMiniItemViewState(
                    false,
                    match.getType(),
                    match.getDescription(),
                    bundledResourceFetcher.countDistortion(type),
                    R.drawable.shape_rounded_rectangle,
                    getWhite100aIconColor(),
                    getDustyPurpleColor(),
                    new FloatingDeleteViewState(getWhite100aIconColor(), getDustyPurpleColor())
            ));
        }

        // Copied into a mutable list so the add item can go last. The add item passes true first,
        // a null type and description, R.drawable.ic_add in the slot where selected items put the
        // count, and a FloatingDeleteViewState of zeros.
        List<WarpyMiniItemViewState> displayedThoughts = CollectionsKt.toMutableList(selectedItems);
        // Trailing "add" item after the selected distortions
        displayedThoughts.add(new WarpyMiniItemViewState(
                true,
                null,
                null,
                R.drawable.ic_add,
                R.drawable.shape_circle,
                getWhite100aIconColor(),
                getDustyPurpleColor(),
                new FloatingDeleteViewState(0, 0)
        ));

        // The first three colour slots match the text-entry sections, and the fourth is dusty
        // purple.
        return new WarpySectionViewState(
                TdDiaryViewModel.ViewState.Section.WARPY_THOUGHTS_SECTION.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_warpy_thoughts_title, null, 2, null),
                displayedThoughts,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getWhite100aIconColor(),
                getDustyPurpleColor(),
                isEnabled
        );
    }

    public TextEntrySectionViewState alternativeThoughtsSection(
            String alternativeThoughts,
            boolean isEnabled
    ) {
        // Fetched on every call; the raw list goes unchanged into the hint button state.
        List hints = (List) tdAlternativeThoughtIdeasRepository.getValue();
        // lightbulbIcon is a Lazy on showHintVsBuilder; its value is read as a Number and narrowed
        // to int.
        ShowHintButtonViewState hintIcons = new ShowHintButtonViewState(
                hints,
                getDustyPurpleColor(),
                ((Number) showHintVsBuilder.lightbulbIcon.getValue()).intValue(),
                getWhite100aIconColor()
        );
        // Same argument order as the text-entry sections, but hintIcons fills the slot they leave
        // null, and no default mask is passed.
        return commonSectionVsBuilders.createHintedContent(
                TdDiaryViewModel.ViewState.Section.ALTERNATIVE_THOUGHTS.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_alternative_thoughts_title, null, 2, null),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_alternative_thoughts_hint, null, 2, null),
                alternativeThoughts,
                getWhite70aColor(), getGreyPurpleColor(),
                getWhite100aIconColor(), getGreyPurpleColor(), getLightBlackColor(),
                hintIcons,
                isEnabled
        );
    }

    /**
     * distressValue is passed unchanged, with no range check here. The white 100a icon colour
     * fills the last two colour slots.
     */
    public SeekBarSectionViewState initialDistressSection(int distressValue, boolean isEnabled) {
        return new SeekBarSectionViewState(
                TdDiaryViewModel.ViewState.Section.INITIAL_DISTRESS.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_diary_initial_distress_title, null, 2, null),
                distressValue,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getDustyPurpleColor(),
                getWhite100aIconColor(),
                getWhite100aIconColor(),
                isEnabled
        );
    }

    /**
     * Same colours and argument order as initialDistressSection, with the FINAL_DISTRESS id and
     * its own title string.
     */
    public SeekBarSectionViewState finalDistressSection(int distressValue, boolean isEnabled) {
        return new SeekBarSectionViewState(
                TdDiaryViewModel.ViewState.Section.FINAL_DISTRESS.name(),
                AppUtilsKt.getString$default(resourceProvider, R.string.td_final_distress_title, null, 2, null),
                distressValue,
                getWhite70aColor(),
                getGreyPurpleColor(),
                getDustyPurpleColor(),
                getWhite100aIconColor(),
                getWhite100aIconColor(),
                isEnabled
        );
    }

    /**
     * The markdown text goes to the builder unparsed, dustyPurpleTextColor is read only here, and
     * the id is ButtonBarType.TEXT.toString().
     */
    public MarkdownSectionViewState textSection(String rawMarkdownText) {
        return markdownVsBuilder.createMarkdownItem(
                ScreenViewModel.ViewState.ButtonBarType.TEXT.toString(),
                rawMarkdownText,
                getWhite70aColor(),
                dustyPurpleTextColor.getValue()
        );
    }
}
