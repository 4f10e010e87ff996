/*
 * Creates CloudScreenBuilder instances on demand from fourteen sources, one for each
 * CloudScreenBuilder constructor parameter. The constructor only stores the sources and fetches
 * nothing. Each call to get() asks every source for a value and constructs a new builder from
 * them, so the factory keeps no builder of its own between calls. Whether two builders share
 * dependencies depends only on what the sources return.
 */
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

public final class CloudScreenBuilderFactory implements t.a.a {

  /**
   * Each field's type argument matches one CloudScreenBuilder parameter. Because all fourteen
   * types differ, passing the values to the constructor in the wrong order would not compile.
   */
  public final t.a.a<StringResources> resourceProviderSource;
  public final t.a.a<TimeFormatter> timeFormatterSource;
  public final t.a.a<CloudExampleResolver> tcDataManipulatorSource;
  public final t.a.a<DataSource> bundledResourceFetcherSource;
  public final t.a.a<MessageStateFactory> announcerVsBuilderSource;
  public final t.a.a<ToolbarStateFactory> toolbarVsBuilderSource;
  public final t.a.a<SectionFactory> commonSectionVsBuilderSource;
  public final t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilderSource;
  public final t.a.a<WorkoutMenuItems> menuVsBuilderSource;
  public final t.a.a<TextItemFactory> statisticVsBuilderSource;
  public final t.a.a<MarkdownItemFactory> markdownVsBuilderSource;
  public final t.a.a<CalendarItemFactory> dialogVsBuildersSource;
  public final t.a.a<FancyButtonItemFactory> buttonBarVsBuilderSource;
  public final t.a.a<TimeWrapper> timeWrapperSource;

  /**
   * The sources are stored without checks. A null source fails only when get() calls get on it,
   * with a NullPointerException.
   */
  public CloudScreenBuilderFactory(
      t.a.a<StringResources> resourceProviderSource,
      t.a.a<TimeFormatter> timeFormatterSource,
      t.a.a<CloudExampleResolver> tcDataManipulatorSource,
      t.a.a<DataSource> bundledResourceFetcherSource,
      t.a.a<MessageStateFactory> announcerVsBuilderSource,
      t.a.a<ToolbarStateFactory> toolbarVsBuilderSource,
      t.a.a<SectionFactory> commonSectionVsBuilderSource,
      t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilderSource,
      t.a.a<WorkoutMenuItems> menuVsBuilderSource,
      t.a.a<TextItemFactory> statisticVsBuilderSource,
      t.a.a<MarkdownItemFactory> markdownVsBuilderSource,
      t.a.a<CalendarItemFactory> dialogVsBuildersSource,
      t.a.a<FancyButtonItemFactory> buttonBarVsBuilderSource,
      t.a.a<TimeWrapper> timeWrapperSource) {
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

  /**
   * Sources are queried in constructor-parameter order. Each value goes straight to
   * CloudScreenBuilder, whose constructor passes each one with its parameter name to u.p.b.j.e.
   * The declared return type is Object, so callers must cast the result to CloudScreenBuilder.
   */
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
