/*
 * Assembles the view states for the cloud screen: a toolbar, markdown text, three cloud input
 * sections, a date section, a highlighted calendar dialog, a button bar and three lists of
 * parallax layers. Each build method reads strings through resourceProvider and colors through the
 * color delegates, then passes them with a section or item id to one of the injected factories.
 * All fields are final and set once in the constructor, and no build method depends on another
 * having run first, so they can be called in any order and repeatedly. The calendar dialog also
 * reads every stored day from tcDataManipulator's daysOfCloudsRepository.
 */
package app.tagcloud.ui;

import boundless.pelnemex.R;

import app.clouds.selection.CloudExampleResolver;
import app.contract.DataSource;
import app.planning.model.DayOfClouds;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;
import app.tc.viewstate.CloudSectionViewState;
import app.tc.viewstate.CloudsViewModel;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.DateDialogViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.MarkdownSectionViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CloudScreenBuilder {
  /**
   * Supplies every string used here and, through LazyColorProvider, every color as well.
   */
  public final StringResources resourceProvider;
  public final TimeFormatter timeFormatter;
  public final CloudExampleResolver tcDataManipulator;
  public final DataSource bundledResourceFetcher;
  public final MessageStateFactory announcerVsBuilder;
  public final ToolbarStateFactory toolbarVsBuilder;
  public final SectionFactory commonSectionVsBuilders;
  public final SettingsTimedItemFactory parallaxLayerVsBuilder;
  public final WorkoutMenuItems menuVsBuilder;
  public final TextItemFactory statisticVsBuilder;
  public final MarkdownItemFactory markdownVsBuilder;
  public final CalendarItemFactory dialogVsBuilders;
  public final FancyButtonItemFactory buttonBarVsBuilder;
  public final TimeWrapper timeWrapper;

  /**
   * Each delegate wraps a LazyColorProvider whose index picks the color: pastel orange 3,
   * desaturated purple 0, medium black 1, white100 2, tella 4, secondaryWhite 7, white70 5,
   * transparent 6.
   */
  public final u.d_2 pastelOrangeColor$delegate;
  public final u.d_2 desaturatedPurpleColor$delegate;
  public final u.d_2 mediumBlackColor$delegate;
  public final u.d_2 white100Color$delegate;
  public final u.d_2 tellaColor$delegate;
  public final u.d_2 secondaryWhiteColor$delegate;
  public final u.d_2 white70Color$delegate;
  public final u.d_2 transparentColor$delegate;

  public CloudScreenBuilder(
      StringResources resourceProvider,
      TimeFormatter timeFormatter,
      CloudExampleResolver tcDataManipulator,
      DataSource bundledResourceFetcher,
      MessageStateFactory announcerVsBuilder,
      ToolbarStateFactory toolbarVsBuilder,
      SectionFactory commonSectionVsBuilders,
      SettingsTimedItemFactory parallaxLayerVsBuilder,
      WorkoutMenuItems menuVsBuilder,
      TextItemFactory statisticVsBuilder,
      MarkdownItemFactory markdownVsBuilder,
      CalendarItemFactory dialogVsBuilders,
      FancyButtonItemFactory buttonBarVsBuilder,
      TimeWrapper timeWrapper) {
    u.p.b.j.e(resourceProvider, "resourceProvider");
    u.p.b.j.e(timeFormatter, "timeFormatter");
    u.p.b.j.e(tcDataManipulator, "tcDataManipulator");
    u.p.b.j.e(bundledResourceFetcher, "bundledResourceFetcher");
    u.p.b.j.e(announcerVsBuilder, "announcerVsBuilder");
    u.p.b.j.e(toolbarVsBuilder, "toolbarVsBuilder");
    u.p.b.j.e(commonSectionVsBuilders, "commonSectionVsBuilders");
    u.p.b.j.e(parallaxLayerVsBuilder, "parallaxLayerVsBuilder");
    u.p.b.j.e(menuVsBuilder, "menuVsBuilder");
    u.p.b.j.e(statisticVsBuilder, "statisticVsBuilder");
    u.p.b.j.e(markdownVsBuilder, "markdownVsBuilder");
    u.p.b.j.e(dialogVsBuilders, "dialogVsBuilders");
    u.p.b.j.e(buttonBarVsBuilder, "buttonBarVsBuilder");
    u.p.b.j.e(timeWrapper, "timeWrapper");
    // resourceProvider is assigned before the color providers are created below, because each
    // provider holds this builder and later reads resourceProvider through it.
    this.resourceProvider = resourceProvider;
    this.timeFormatter = timeFormatter;
    this.tcDataManipulator = tcDataManipulator;
    this.bundledResourceFetcher = bundledResourceFetcher;
    this.announcerVsBuilder = announcerVsBuilder;
    this.toolbarVsBuilder = toolbarVsBuilder;
    this.commonSectionVsBuilders = commonSectionVsBuilders;
    this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;
    this.menuVsBuilder = menuVsBuilder;
    this.statisticVsBuilder = statisticVsBuilder;
    this.markdownVsBuilder = markdownVsBuilder;
    this.dialogVsBuilders = dialogVsBuilders;
    this.buttonBarVsBuilder = buttonBarVsBuilder;
    this.timeWrapper = timeWrapper;
    // The index passed here, not the field name, decides which color resource is read; for example
    // index 3 makes invoke return the pastel_orange color.
    this.pastelOrangeColor$delegate = q.a.a.i0(new LazyColorProvider(3, this));
    this.desaturatedPurpleColor$delegate = q.a.a.i0(new LazyColorProvider(0, this));
    this.mediumBlackColor$delegate = q.a.a.i0(new LazyColorProvider(1, this));
    this.white100Color$delegate = q.a.a.i0(new LazyColorProvider(2, this));
    this.tellaColor$delegate = q.a.a.i0(new LazyColorProvider(4, this));
    this.secondaryWhiteColor$delegate = q.a.a.i0(new LazyColorProvider(7, this));
    this.white70Color$delegate = q.a.a.i0(new LazyColorProvider(5, this));
    this.transparentColor$delegate = q.a.a.i0(new LazyColorProvider(6, this));
  }

  /**
   * The delegate yields the boxed Integer returned by LazyColorProvider.invoke, and the cast to
   * Number followed by intValue unboxes it to the color int.
   */
  public final int getPastelOrangeColor() {
    return ((Number) pastelOrangeColor$delegate.getValue()).intValue();
  }

  public final int getDesaturatedPurpleColor() {
    return ((Number) desaturatedPurpleColor$delegate.getValue()).intValue();
  }

  public final int getTellaColor() {
    return ((Number) tellaColor$delegate.getValue()).intValue();
  }

  public final int getWhite70Color() {
    return ((Number) white70Color$delegate.getValue()).intValue();
  }

  /**
   * The title comes from tc_title; pastel orange and tella are the colors handed to the toolbar
   * factory.
   */
  public final OurToolbarViewState buildToolbar() {
    return ToolbarStateFactory.defaultCreateWithBackIconHelper(toolbarVsBuilder,
        AppUtilsKt.getString$default(resourceProvider, R.string.tc_title, null, 2, null), getPastelOrangeColor(),
        getTellaColor(), null, 8);
  }

  /**
   * The item is keyed by the string form of ButtonBarType.TEXT and is drawn with the white70 and
   * tella colors.
   */
  public final MarkdownSectionViewState buildMarkdownText(String rawMarkdownText) {
    u.p.b.j.e(rawMarkdownText, "rawMarkdownText");
    return markdownVsBuilder.createMarkdownItem(
        ScreenViewModel.ViewState.ButtonBarType.TEXT.toString(),
        rawMarkdownText, getWhite70Color(), getTellaColor());
  }

  /**
   * Returns four layers in array order, with float arguments rising 0, 0.25, 0.375 and 0.5;
   * buildSecondParallaxLayers continues this sequence with 0.75 and 1.0.
   */
  public final List<ParallaxLayerViewState> buildFirstParallaxLayers() {
    ParallaxLayerViewState[] parallaxLayerStateArr = new ParallaxLayerViewState[4];
    SettingsTimedItemFactory settingsTimedItemFactory = parallaxLayerVsBuilder;
    parallaxLayerStateArr[0] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231143, 0.0F, null, 0L, 0L, 28);
    parallaxLayerStateArr[1] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231144, 0.25F, null, 0L, 0L, 28);
    parallaxLayerStateArr[2] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231145, 0.375F, null, 0L, 0L, 28);
    parallaxLayerStateArr[3] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231146, 0.5F, null, 0L, 0L, 28);
    return u.m.c.h(parallaxLayerStateArr);
  }

  /**
   * Builds six layers with createTimedItem rather than createSimpleTimedItem. Only the first two
   * pass a raw animation resource; the other four pass null in that position.
   */
  public final List<ParallaxLayerViewState> buildLivingAnimations() {
    ParallaxLayerViewState[] parallaxLayerStateArr = new ParallaxLayerViewState[6];
    SettingsTimedItemFactory settingsTimedItemFactory = parallaxLayerVsBuilder;
    parallaxLayerStateArr[0] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231136, 0.0F, R.raw.tc_living_animation_1, 0L, 0L, 24);
    parallaxLayerStateArr[1] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231137, 0.0625f, R.raw.tc_living_animation_2, 0L, 0L, 24);
    parallaxLayerStateArr[2] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231138, 0.125f, null, 0L, 0L, 28);
    parallaxLayerStateArr[3] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231139, 0.25f, null, 0L, 0L, 28);
    parallaxLayerStateArr[4] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231140, 0.5f, null, 0L, 0L, 28);
    parallaxLayerStateArr[5] = SettingsTimedItemFactory.createTimedItem$default(settingsTimedItemFactory,
        2131231141, 1.0f, null, 0L, 0L, 28);
    return u.m.c.h(parallaxLayerStateArr);
  }

  public final List<ParallaxLayerViewState> buildSecondParallaxLayers() {
    ParallaxLayerViewState[] parallaxLayerStateArr = new ParallaxLayerViewState[2];
    SettingsTimedItemFactory settingsTimedItemFactory = parallaxLayerVsBuilder;
    parallaxLayerStateArr[0] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231147, 0.75f, null, 0L, 0L, 28);
    parallaxLayerStateArr[1] = SettingsTimedItemFactory.createSimpleTimedItem$default(settingsTimedItemFactory,
        2131231148, 1.0f, null, 0L, 0L, 28);
    return u.m.c.h(parallaxLayerStateArr);
  }

  /**
   * The section id is the enum constant's name, "CLOUD_ONE", and the hint is read from
   * tc_cloud_1_hint.
   */
  public final CloudSectionViewState buildCloudOne(String text, boolean cardEnabled) {
    u.p.b.j.e(text, "text");
    return buildCloud(CloudsViewModel.ViewState.Section.CLOUD_ONE.name(), text,
        AppUtilsKt.getString$default(resourceProvider, R.string.tc_cloud_1_hint, null, 2, null), cardEnabled);
  }

  /**
   * The hint is drawn afresh on each call, so two calls can yield different hints; Kotlin's random
   * throws NoSuchElementException when getNames() returns an empty list.
   */
  public final CloudSectionViewState buildCloudTwo(String text, boolean cardEnabled) {
    u.p.b.j.e(text, "text");
    // The hint is a randomly picked bundled name
    return buildCloud(CloudsViewModel.ViewState.Section.CLOUD_TWO.name(), text,
        kotlin.collections.CollectionsKt.random(bundledResourceFetcher.getNames(), kotlin.random.Random.Default), cardEnabled);
  }

  public final CloudSectionViewState buildCloudThree(String text, boolean cardEnabled) {
    u.p.b.j.e(text, "text");
    return buildCloud(CloudsViewModel.ViewState.Section.CLOUD_THREE.name(), text,
        AppUtilsKt.getString$default(resourceProvider, R.string.tc_cloud_3_hint, null, 2, null), cardEnabled);
  }

  /**
   * CloudSectionViewState takes the hint before the text, which is the reverse of this method's
   * parameter order, so swapping them would show the user's text as the hint. The transparent and
   * medium black colors are read directly from their delegates because they have no getters.
   */
  public final CloudSectionViewState buildCloud(String sectionName, String text, String hint, boolean cardEnabled) {
    return new CloudSectionViewState(sectionName, hint, text, ((Number) transparentColor$delegate.getValue()).intValue(), getTellaColor(),
        ((Number) mediumBlackColor$delegate.getValue()).intValue(), cardEnabled);
  }

  /**
   * The section is keyed by the DATE constant's name and uses the pastel orange and tella colors.
   */
  public final DateSectionViewState buildDateSection(long selectedDate, boolean cardEnabled) {
    return commonSectionVsBuilders.createTimeSection(CloudsViewModel.ViewState.Section.DATE.name(),
        selectedDate, getPastelOrangeColor(), getTellaColor(), cardEnabled);
  }

  /**
   * Collects the dates to highlight in desaturated purple. With stored dates [d1, d2] and a given
   * day d3 that has clouds, the list is [d1, d2, d3]; with a null day or a day with no clouds, it
   * is [d1, d2].
   */
  public final DateDialogViewState buildDayList(long selectedDate, DayOfClouds dayOfClouds) {
    CalendarItemFactory calendarItemFactory = dialogVsBuilders;
    CloudExampleResolver section = tcDataManipulator;
    // Throws NullPointerException here if tcDataManipulator is null, before the repository is
    // read.
    Objects.requireNonNull(section);
    ArrayList daysList;
    // A given day that has clouds is highlighted along with the stored days
    if (dayOfClouds != null && !(Boolean) dayOfClouds.hasNoClouds.getValue()) {
      Iterable days = section.daysOfCloudsRepository.getAll();
      ArrayList storedDates = new ArrayList<>(q.a.a.u(days, 10));
      for (DayOfClouds day : (Iterable<DayOfClouds>) days) {
        storedDates.add(Long.valueOf(day.date));
      }
      Long date = dayOfClouds.date;
      // The capacity leaves room for the appended date. Stored dates come first and the given date
      // comes last, with no duplicate check, so a day that is already stored appears twice.
      daysList = new ArrayList<>(storedDates.size() + 1);
      daysList.addAll(storedDates);
      daysList.add(date);
    } else {
      // For a null day or a day with no clouds, only the stored dates are highlighted.
      Iterable days = section.daysOfCloudsRepository.getAll();
      daysList = new ArrayList<>(q.a.a.u(days, 10));
      for (DayOfClouds day : (Iterable<DayOfClouds>) days) {
        daysList.add(Long.valueOf(day.date));
      }
    }
    return calendarItemFactory.createHighlightedCalendar(selectedDate, daysList, getDesaturatedPurpleColor());
  }

  /**
   * The button is keyed by the string form of ButtonBarType.BUTTON_BAR. Its label comes from
   * tc_write_clouds_button, and it uses the white100 and desaturated purple colors.
   */
  public final ButtonBarSectionViewState buildButtonBar() {
    return buttonBarVsBuilder.createFancyButton(ScreenViewModel.ViewState.ButtonBarType.BUTTON_BAR.toString(),
        AppUtilsKt.getString$default(resourceProvider, R.string.tc_write_clouds_button, null, 2, null),
        ((Number) white100Color$delegate.getValue()).intValue(),
        getDesaturatedPurpleColor());
  }
}
