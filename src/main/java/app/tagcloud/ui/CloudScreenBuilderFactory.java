package app.tagcloud.ui;

import app.clouds.selection.CloudExampleResolver;
import app.contract.DataSource;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;

public final class CloudScreenBuilderFactory implements javax.inject.Provider {

  /**
   * These are set only in the constructor, and each one is read once for every builder that get
   * creates.
   */
  public final javax.inject.Provider<StringResources> resourceProviderSource;
  public final javax.inject.Provider<TimeFormatter> timeFormatterSource;
  public final javax.inject.Provider<CloudExampleResolver> tcDataManipulatorSource;
  public final javax.inject.Provider<DataSource> bundledResourceFetcherSource;
  public final javax.inject.Provider<MessageStateFactory> announcerVsBuilderSource;
  public final javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderSource;
  public final javax.inject.Provider<SectionFactory> commonSectionVsBuilderSource;
  public final javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilderSource;
  public final javax.inject.Provider<WorkoutMenuItems> menuVsBuilderSource;
  public final javax.inject.Provider<TextItemFactory> statisticVsBuilderSource;
  public final javax.inject.Provider<MarkdownItemFactory> markdownVsBuilderSource;
  public final javax.inject.Provider<CalendarItemFactory> dialogVsBuildersSource;
  public final javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilderSource;
  public final javax.inject.Provider<TimeWrapper> timeWrapperSource;

  /**
   * Only stores the sources; nothing is read from them here. get forwards them by position in this
   * same order. Every type is distinct, so swapping two arguments fails to compile instead of
   * silently mixing up dependencies.
   */
  public CloudScreenBuilderFactory(
      javax.inject.Provider<StringResources> resourceProviderSource,
      javax.inject.Provider<TimeFormatter> timeFormatterSource,
      javax.inject.Provider<CloudExampleResolver> tcDataManipulatorSource,
      javax.inject.Provider<DataSource> bundledResourceFetcherSource,
      javax.inject.Provider<MessageStateFactory> announcerVsBuilderSource,
      javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderSource,
      javax.inject.Provider<SectionFactory> commonSectionVsBuilderSource,
      javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilderSource,
      javax.inject.Provider<WorkoutMenuItems> menuVsBuilderSource,
      javax.inject.Provider<TextItemFactory> statisticVsBuilderSource,
      javax.inject.Provider<MarkdownItemFactory> markdownVsBuilderSource,
      javax.inject.Provider<CalendarItemFactory> dialogVsBuildersSource,
      javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilderSource,
      javax.inject.Provider<TimeWrapper> timeWrapperSource) {
    this.resourceProviderSource = resourceProviderSource;
    this.timeFormatterSource = timeFormatterSource;
    this.tcDataManipulatorSource = tcDataManipulatorSource;
    this.bundledResourceFetcherSource = bundledResourceFetcherSource;
    this.announcerVsBuilderSource = announcerVsBuilderSource;
    this.toolbarVsBuilderSource = toolbarVsBuilderSource;
    this.commonSectionVsBuilderSource = commonSectionVsBuilderSource;
    this.parallaxLayerVsBuilderSource = parallaxLayerVsBuilderSource;
    this.menuVsBuilderSource = menuVsBuilderSource;
    this.statisticVsBuilderSource = statisticVsBuilderSource;
    this.markdownVsBuilderSource = markdownVsBuilderSource;
    this.dialogVsBuildersSource = dialogVsBuildersSource;
    this.buttonBarVsBuilderSource = buttonBarVsBuilderSource;
    this.timeWrapperSource = timeWrapperSource;
  }

  @Override
  public Object get() {
    return new CloudScreenBuilder(
        this.resourceProviderSource.get(),
        this.timeFormatterSource.get(),
        this.tcDataManipulatorSource.get(),
        this.bundledResourceFetcherSource.get(),
        this.announcerVsBuilderSource.get(),
        this.toolbarVsBuilderSource.get(),
        this.commonSectionVsBuilderSource.get(),
        this.parallaxLayerVsBuilderSource.get(),
        this.menuVsBuilderSource.get(),
        this.statisticVsBuilderSource.get(),
        this.markdownVsBuilderSource.get(),
        this.dialogVsBuildersSource.get(),
        this.buttonBarVsBuilderSource.get(),
        this.timeWrapperSource.get()
        );
  }
}
