/*
 * Builds the view-state objects of the home screen from string and color resources, bundled labels
 * and stored plans: the toolbar, button bar, subtitles, markdown, save tick, add row, date
 * divider, date section, calendar dialog and one state per planned activity. Most create methods
 * hand their values to one of the injected section builders, using an enum name as the section id
 * and colors read through the color getters. Nine color fields, set in the constructor, are shared
 * by every method. No method writes any field. createDialog and createPlannedActivities read the
 * controller's repositories again on each call, so their output follows the repository contents at
 * call time.
 */
package app.home.viewstate;

import boundless.pelnemex.R;

import app.bottomsheet.home.BottomSheetViewModel;
import app.bottomsheet.planned.DayPlannerBottomSheet;
import app.bottomsheet.planned.EmotionViewState;
import app.bottomsheet.planned.PlannedActivityViewState;
import app.contract.DataSource;
import app.velvaza.VelvaZaController;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;
import app.ui.Visibility;
import app.ui.state.AddRowSectionViewState;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.DateDialogViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.DividerSectionViewState;
import app.ui.state.DoneSectionViewState;
import app.ui.state.MarkdownSectionViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.ShowHintButtonViewState;
import app.ui.state.SubtitleSectionViewState;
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
import app.util.AppUtilsKt;
import planner.DayOfPlans;
import planner.PlannedActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import u.p.b.j;
import u.m.c;

/**
 * Builder of the view states of the home screen
 */
public final class HomeViewStateFactory {
    //region fields and init -----------------------------------------------------------------------
    public final StringResources resources;
    /**
     * Supplies the label list of each activity type and the Integer values that
     * createPlannedActivities passes as emotion icons.
     */
    public final DataSource bundledResources;
    /**
     * Gives access to dayOfPlansRepository, read by createDialog, and bsHintsRepository, read by
     * createPlannedActivities.
     */
    public final VelvaZaController bsDataManipulator;
    public final TimeFormatter timeFormatter;

    /**
     * Builds every layer returned by the three parallax methods.
     */
    public final SettingsTimedItemFactory parallaxVsBuilder;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final WorkoutMenuItems menuVsBuilder;
    public final TextItemFactory statisticVsBuilder;
    public final FancyButtonItemFactory buttonBarVsBuilder;

    //markdown builder:
    public final MarkdownItemFactory markdownVsBuilder;
    public final MessageStateFactory announcerVsBuilder;
    /**
     * Builds the highlighted calendar returned by createDialog.
     */
    public final CalendarItemFactory dialogVsBuilders;
    /**
     * Builds the subtitle, divider, date and tick sections; createSection reads only its addIcon
     * value.
     */
    public final SectionFactory commonSectionVsBuilders;

    public final TimeWrapper timeWrapper;
    public final HowItWorksItemFactory workoutHomePagesVsBuilder;

    public HomeViewStateFactory(StringResources resourceProvider,
                                DataSource bundledResourceFetcher,
                                VelvaZaController bsDataManipulator,
                                TimeFormatter timeFormatter,
                                SettingsTimedItemFactory parallaxLayerVsBuilder,
                                ToolbarStateFactory toolbarVsBuilder,
                                WorkoutMenuItems menuVsBuilder,
                                TextItemFactory statisticVsBuilder,
                                FancyButtonItemFactory buttonBarVsBuilder,
                                MarkdownItemFactory markdownVsBuilder,
                                MessageStateFactory announcerVsBuilder,
                                CalendarItemFactory dialogVsBuilders,
                                SectionFactory commonSectionVsBuilders,
                                TimeWrapper timeWrapper,
                                HowItWorksItemFactory workoutHomePagesVsBuilder) {
        // Dependencies are stored as given, with no checks, so a null one only surfaces when a
        // method first uses it.
        this.resources = resourceProvider;
        this.bundledResources = bundledResourceFetcher;
        this.bsDataManipulator = bsDataManipulator;
        this.timeFormatter = timeFormatter;

        this.parallaxVsBuilder = parallaxLayerVsBuilder;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.menuVsBuilder = menuVsBuilder;
        this.statisticVsBuilder = statisticVsBuilder;
        this.buttonBarVsBuilder = buttonBarVsBuilder;

        this.markdownVsBuilder = markdownVsBuilder;
        this.announcerVsBuilder = announcerVsBuilder;
        this.dialogVsBuilders = dialogVsBuilders;
        this.commonSectionVsBuilders = commonSectionVsBuilders;

        this.timeWrapper = timeWrapper;
        this.workoutHomePagesVsBuilder = workoutHomePagesVsBuilder;

        // colors are resolved lazily on first use
        this.purpleColor = q.a.a.i0(() -> resources.getColor(R.color.off_purple));
        this.blueColor = q.a.a.i0(() -> resources.getColor(R.color.off_blue));
        // markdownColor, blueColor and secondaryBlueColor all resolve R.color.off_blue, so
        // changing that resource changes all three roles together.
        this.markdownColor = q.a.a.i0(() -> resources.getColor(R.color.off_blue));
        this.blueTransparentColor = q.a.a.i0(() -> resources.getColor(R.color.off_blue_50a));
        this.secondaryBlueColor = q.a.a.i0(() -> resources.getColor(R.color.off_blue));
        // whiteColor and whiteFullColor both resolve R.color.white_100a, which means
        // getPurpleColor and getWhiteColor return the same value.
        this.whiteColor = q.a.a.i0(() -> resources.getColor(R.color.white_100a));
        this.whiteTransparentColor = q.a.a.i0(() -> resources.getColor(R.color.white_70a));
        this.whiteFullColor = q.a.a.i0(() -> resources.getColor(R.color.white_100a));
        // This is the only framework color here. createPlannedActivities uses it for plans whose
        // status is HAS_EMOTION or HAS_COMPLETED.
        this.fallbackColor = q.a.a.i0(() -> resources.getColor(android.R.color.transparent));
    }
    //endregion

    //region colors --------------------------------------------------------------------------------
    public final u.d_2 purpleColor;
    public final u.d_2 blueColor;
    public final u.d_2 markdownColor;
    public final u.d_2 blueTransparentColor;
    public final u.d_2 secondaryBlueColor;
    public final u.d_2 whiteColor;
    public final u.d_2 whiteTransparentColor;
    public final u.d_2 whiteFullColor;
    public final u.d_2 fallbackColor;

    /**
     * Returns the whiteColor value, bound to R.color.white_100a and not to a purple resource;
     * createButtonBar and createDateSection pass it on.
     */
    public final int getPurpleColor() {
        return ((Number) whiteColor.getValue()).intValue();
    }

    /**
     * The primary color is R.color.off_purple, read from purpleColor. The toolbar, tick, add row,
     * divider, date section, calendar and planned activities use it.
     */
    public final int getPrimaryColor() {
        return ((Number) purpleColor.getValue()).intValue();
    }

    /**
     * Returns R.color.off_blue; the subtitles and each planned activity state use it.
     */
    public final int getSecondaryColor() {
        return ((Number) secondaryBlueColor.getValue()).intValue();
    }

    /**
     * Returns R.color.white_70a; only createMarkdown uses it.
     */
    public final int getTextColor() {
        return ((Number) whiteTransparentColor.getValue()).intValue();
    }

    /**
     * Returns R.color.white_100a through whiteFullColor; the toolbar, save tick and planned
     * activities use it.
     */
    public final int getWhiteColor() {
        return ((Number) whiteFullColor.getValue()).intValue();
    }
    //endregion

    /**
     * @return list of initial parallax images for bottom sheet background
     */
    public final List<ParallaxLayerViewState> createParallaxLayers() {
        // Five layers with factors 0, 0.095, 0.125, 0.187 and 0.25. Under Kotlin's
        // default-argument mask, 28 (4+8+16) leaves the animation argument and both long arguments
        // to the callee's defaults. The living-background layer passes 24, which leaves bit 4
        // clear, so its R.raw.bs_living_animation is used.
        return c.h(new ParallaxLayerViewState[]{
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_cloud_backg, 0.f, null, 0L, 0L, 28),
                // background animation
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_living_background, 0.095f, R.raw.bs_living_animation, 0L, 0L, 24),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_fade_m_backg, 0.125f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_fade_f_backg, 0.187f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_tree_backg, 0.25f, null, 0L, 0L, 28)
        });
    }

    /**
     * @return list of following parallax images for bottom sheet background
     */
    public final List<ParallaxLayerViewState> createParallaxLayersSecond() {
        // Continues the factor sequence of createParallaxLayers with 0.375, 0.5, 0.75 and 1.0. All
        // four layers use mask 28, so none of them passes an animation.
        return c.h(new ParallaxLayerViewState[]{
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_trunk_backg, 0.375f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_fern_backg, 0.5f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_glow_backg, 0.75f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createTimedItem$default(parallaxVsBuilder, R.drawable.bs_water_backg, 1.f, null, 0L, 0L, 28)
        });
    }


    /**
     * @return list of parallax images for extended bottom sheet background
     */
    public final List<ParallaxLayerViewState> createParallaxLayersExtended() {
        // Ten layers built with createSimpleTimedItem. The array order is three 0.0 cloud layers,
        // three layers at 0.375, then 0.5, 0.75 and the 1.0 grass layer, and last a 0.0 water
        // layer. The factors are therefore not ascending in list order.
        return c.h(new ParallaxLayerViewState[]{
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, R.drawable.bs_cloud_backg, 0.0f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, R.drawable.bs_full_clouds, 0.0f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, R.drawable.bs_half_clouds, 0.0f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, 2131230842, 0.375f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, 2131230843, 0.375f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, 2131230844, 0.375f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, 2131230845, 0.5f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, 2131230846, 0.75f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, R.drawable.bs_grass_backg, 1.0f, null, 0L, 0L, 28),
                SettingsTimedItemFactory.createSimpleTimedItem$default(parallaxVsBuilder, R.drawable.bs_water_treshhold, 0.0f, null, 0L, 0L, 28)
        });
    }

    //region view states ---------------------------------------------------------------------------
    /**
     * top toolbar with title
     */
    public final OurToolbarViewState createToolbar() {
        // The title is R.string.bs_title. getString$default's mask 2 leaves its second argument to
        // the default, and the toolbar's mask 8 does the same for the null just before it.
        return ToolbarStateFactory.defaultCreateWithBackIconHelper(toolbarVsBuilder,
                AppUtilsKt.getString$default(resources, R.string.bs_title, null, 2, null),
                getPrimaryColor(),
                getWhiteColor(),
                null,
                8);
    }

    /**
     * button bar with the schedule button
     */
    public final ButtonBarSectionViewState createButtonBar() {
        String buttonTitle = AppUtilsKt.getString$default(resources, R.string.bs_schedule_now_button, null, 2, null);
        // The BUTTON_BAR enum text is the section id. The call passes getPurpleColor (white_100a)
        // first and then getPrimaryColor (off_purple).
        return buttonBarVsBuilder.createFancyButton(
                ScreenViewModel.ViewState.ButtonBarType.BUTTON_BAR.toString(),
                buttonTitle,
                getPurpleColor(),
                getPrimaryColor()
        );
    }

    //region headers -------------------------------------------------------------------------------
    public final SubtitleSectionViewState createPlayTitle() {
        // The three title methods differ only in their string resource. All three use the
        // SUB_TITLE id and a ShowHintButtonViewState with zero numeric values, so the id alone
        // does not tell the three sections apart. Mask 16 leaves the false argument to the
        // builder's default.
        return SectionFactory.defaultCreateSubtitleSection(commonSectionVsBuilders,
                DayPlannerBottomSheet.ViewState.Section.SUB_TITLE.name(),
                AppUtilsKt.getString$default(resources, R.string.bs_play_activity_title, null, 2, null),
                getSecondaryColor(),
                new ShowHintButtonViewState(u.m.f.g, 0, 0, 0),
                false,
                16
        );
    }

    public final SubtitleSectionViewState createWorkTitle() {
        // Same as createPlayTitle, but with R.string.bs_work_activity_title.
        return SectionFactory.defaultCreateSubtitleSection(commonSectionVsBuilders,
                DayPlannerBottomSheet.ViewState.Section.SUB_TITLE.name(),
                AppUtilsKt.getString$default(resources, R.string.bs_work_activity_title, null, 2, null),
                getSecondaryColor(),
                new ShowHintButtonViewState(u.m.f.g, 0, 0, 0),
                false,
                16
        );
    }

    public final SubtitleSectionViewState createRestTitle() {
        // Same as createPlayTitle, but with R.string.bs_rest_activity_title.
        return SectionFactory.defaultCreateSubtitleSection(commonSectionVsBuilders,
                DayPlannerBottomSheet.ViewState.Section.SUB_TITLE.name(),
                AppUtilsKt.getString$default(resources, R.string.bs_rest_activity_title, null, 2, null),
                getSecondaryColor(),
                new ShowHintButtonViewState(u.m.f.g, 0, 0, 0),
                false,
                16
        );
    }

    public final MarkdownSectionViewState createMarkdown(String rawMarkdownText) {
        // The id is the TEXT constant of ButtonBarType. The caller's markdown passes through as
        // given, with white_70a as the text color followed by the off_blue value from
        // markdownColor.
        return markdownVsBuilder.createMarkdownItem(
                ScreenViewModel.ViewState.ButtonBarType.TEXT.toString(),
                rawMarkdownText,
                getTextColor(),
                ((Number) markdownColor.getValue()).intValue()
        );
    }
    //endregion

    /**
     * save tick section
     */
    public final DoneSectionViewState createSaveButton() {
        // Tick section under the SAVE id, with white_100a, then off_purple, and the flag set to
        // true.
        return commonSectionVsBuilders.createTickSection(DayPlannerBottomSheet.ViewState.Section.SAVE.name(),
                getWhiteColor(),
                getPrimaryColor(),
                true
        );
    }

    /**
     * + button row
     */
    public final AddRowSectionViewState createSection(String sectionId, boolean autoFocus) {
        int primaryColor = getPrimaryColor();
        // Built directly rather than through a builder method: sectionId and autoFocus pass
        // straight through, and the icon is the int held in the builder's addIcon.
        return new AddRowSectionViewState(sectionId,
                ((Number) commonSectionVsBuilders.addIcon.getValue()).intValue(),
                primaryColor,
                autoFocus
        );
    }

    //region planned activity ----------------------------------------------------------------------
    /**
     * divider with the date title
     */
    public final DividerSectionViewState createDateDivider(String dateTitle) {
        // The id comes from BottomSheetViewModel's ItemType, while the other sections use
        // DayPlannerBottomSheet's Section. The primary color fills both color arguments.
        return SectionFactory.defaultCreateDividerSection(commonSectionVsBuilders,
                BottomSheetViewModel.ViewState.ItemType.DATE_DIVIDER.name(),
                dateTitle,
                getPrimaryColor(),
                getPrimaryColor(),
                false,
                16
        );
    }

    /**
     * date section
     */
    public final DateSectionViewState createDateSection(long minutesInDay) {
        // minutesInDay passes through unchanged, with off_purple and then white_100a (from
        // getPurpleColor).
        return commonSectionVsBuilders.createTimeSection(DayPlannerBottomSheet.ViewState.Section.DATE.name(),
                minutesInDay,
                getPrimaryColor(),
                getPurpleColor(),
                true
        );
    }

    /**
     * calendar highlighting the days with planned activities
     */
    public final DateDialogViewState createDialog(long minutesInDay) {
        // The stored days are read on every call, so a plan saved after an earlier call shows up
        // the next time the dialog is built.
        Iterable<DayOfPlans> days = bsDataManipulator.dayOfPlansRepository.getObjects();
        List<Long> datesWithPlans = new ArrayList<>(q.a.a.u(days, 10));
        // One date per stored day, in iteration order. Two days with equal dates add two entries,
        // and no stored days gives an empty list.
        for (DayOfPlans day : days) {
            datesWithPlans.add(day.date);
        }
        // The calendar highlights the collected dates and is tinted with the primary color.
        return dialogVsBuilders.createHighlightedCalendar(
                minutesInDay,
                datesWithPlans,
                getPrimaryColor());
    }

    /**
     * view states of the planned activities
     */
    public final List<PlannedActivityViewState> createPlannedActivities(List<PlannedActivity> plannedActivities,
                                                                        List<Long> activityIdsOfOpenEmotionChooser,
                                                                        PlannedActivity selectedActivity,
                                                                        boolean authorized) {
        // One state per input activity, in input order; an empty input gives an empty list.
        ArrayList<PlannedActivityViewState> viewStates = new ArrayList<>(q.a.a.u(plannedActivities, 10));
        for (PlannedActivity plannedActivity : plannedActivities) {
            // Membership is tested with the activity's date field. For example, a list [5] with
            // date 5 gives VISIBLE, and any other date gives GONE.
            Visibility emotionVisibility = activityIdsOfOpenEmotionChooser.contains(plannedActivity.date) ?
                    Visibility.VISIBLE : Visibility.GONE;
            // the usage count picks a title, wrapping around the title list
            int titleIndex = plannedActivity.firstH;
            // The count and the later lookup each call getValue(); both must see the same list for
            // the index to stay in range.
            int titleCount = ((Collection) bsDataManipulator.bsHintsRepository.getValue()).size();
            // The index is reduced only when it reaches the count. With 5 titles, firstH 7 becomes
            // 7 % 5 = 2, and firstH 3 stays 3. An empty title list makes the % divide by zero, and
            // a negative firstH reaches get unchanged.
            if (titleIndex >= titleCount) {
                titleIndex %= titleCount;
            }
            String title = (String) ((List) bsDataManipulator.bsHintsRepository.getValue()).get(titleIndex);
            // Labels are looked up by the activity's type.
            List<String> labels = bundledResources.getLabels(plannedActivity.activityType);
            // An activity with no emotion gets a null icon; otherwise countSessions supplies the
            // icon value.
            Integer emotionIcon = plannedActivity.emotion != null ?
                    bundledResources.countSessions(plannedActivity.emotion) : null;
            PlannedActivity.Emotion[] emotionValues = PlannedActivity.Emotion.values();
            ArrayList<EmotionViewState> emotionViewStates = new ArrayList<>(8);
            // Only the first eight Emotion constants are offered, each paired with its
            // countSessions value. The loop needs at least eight constants, and any constant after
            // the eighth is left out.
            for (int index = 0; index < 8; index++) {
                PlannedActivity.Emotion planEnum = emotionValues[index];
                emotionViewStates.add(new EmotionViewState(
                        planEnum,
                        bundledResources.countSessions(planEnum)
                ));
            }
            // A null description becomes an empty string. HAS_EMOTION and HAS_COMPLETED plans get
            // the transparent color and a null in place of white_100a; every other status gets
            // off_purple and white_100a.
            viewStates.add(new PlannedActivityViewState(
                    DayPlannerBottomSheet.ViewState.Section.PLANNED_ACTIVITY.name(),
                    plannedActivity.date,
                    plannedActivity.description != null ?
                            plannedActivity.description : "",
                    title,
                    ((Number) blueColor.getValue()).intValue(),
                    ((Number) blueTransparentColor.getValue()).intValue(),
                    plannedActivity.isDone,
                    getSecondaryColor(),
                    ((Number) blueTransparentColor.getValue()).intValue(),
                    getPrimaryColor(),
                    (plannedActivity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_EMOTION || plannedActivity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_COMPLETED) ?
                            ((Number) fallbackColor.getValue()).intValue() : getPrimaryColor(),
                    (plannedActivity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_EMOTION || plannedActivity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_COMPLETED) ?
                            null : getWhiteColor(),
                    plannedActivity.getPlanStatus(),
                    labels,
                    emotionIcon,
                    getSecondaryColor(),
                    emotionViewStates,
                    emotionVisibility,
                    j.a(plannedActivity, selectedActivity),
                    authorized
            ));
        }
        return viewStates;
    }

    // defaults: empty id list, no selected activity, authorized
    public static List createPlannedActivities$default(HomeViewStateFactory factory,
                                                       List plannedActivities,
                                                       List activityIdsOfOpenEmotionChooser,
                                                       PlannedActivity selectedActivity,
                                                       boolean authorized,
                                                       int mask) {
        // With bit 2 set, EmptyList.INSTANCE replaces the id list.
        List openIds = (mask & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : activityIdsOfOpenEmotionChooser;
        // With bit 4 set, no activity is selected.
        PlannedActivity selected = (mask & 4) != 0 ? null : selectedActivity;
        // With bit 8 set, authorized is forced to true; otherwise the caller's value is used.
        return factory.createPlannedActivities(plannedActivities, openIds, selected, (mask & 8) != 0 ? true : authorized);
    }
    //endregion
}
