/*
 * Holds the journey screen's factories, resource access and time formatting, and exposes colors
 * and drawables through Lazy fields. Each Lazy field is backed by a LazyResource whose index
 * selects what to fetch.
 */
package app.journey;

import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.stats.aggregation.MultiLevelGrouper;
import app.contract.DataSource;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;
import kotlin.Lazy;

public final class JourneyViewStateCreator
{
  public final StringResources resourceProvider;
  public final ToolbarStateFactory toolbarVsBuilder;
  public final TimeFormatter timeFormatter;
  public final DataSource bundledResourceFetcher;
  public final MultiLevelGrouper journeyRetreiver;
  public final MessageStateFactory announcerVsBuilder;
  public final SectionFactory commonSectionVsBuilders;
  public final Lazy greyPinkColor$delegate;
  public final Lazy black54aColor$delegate;
  public final Lazy palePeachColor;
  public final Lazy journeyIcon;
  public final Lazy journeyImage;
  public final Lazy maskImage;
  public final Lazy backgroundImage;
  
  public JourneyViewStateCreator(StringResources paramStringResources, ToolbarStateFactory paramToolbarStateFactory, TimeFormatter paramTimeFormatter, DataSource paramDataSource, MultiLevelGrouper paramMultiLevelGrouper, MessageStateFactory paramMessageStateFactory, SectionFactory paramSectionFactory)
  {
    resourceProvider = paramStringResources;
    toolbarVsBuilder = paramToolbarStateFactory;
    timeFormatter = paramTimeFormatter;
    bundledResourceFetcher = paramDataSource;
    journeyRetreiver = paramMultiLevelGrouper;
    announcerVsBuilder = paramMessageStateFactory;
    commonSectionVsBuilders = paramSectionFactory;
    // Each index must match LazyResource's switch: 3 is grey_pink, 6 is black_54a, 1 is
    // pale_peach, and 4, 5, 2 and 0 use the data source's getMaxValue; swapping an index gives the
    // field the wrong resource.
    greyPinkColor$delegate = q.a.a.i0(new LazyResource(3, this));
    black54aColor$delegate = q.a.a.i0(new LazyResource(6, this));
    palePeachColor = q.a.a.i0(new LazyResource(1, this));
    journeyIcon = q.a.a.i0(new LazyResource(4, this));
    journeyImage = q.a.a.i0(new LazyResource(5, this));
    maskImage = q.a.a.i0(new LazyResource(2, this));
    backgroundImage = q.a.a.i0(new LazyResource(0, this));
  }
  
  public final int getGreyPinkColor()
  {
    // The value is read as a Number and unboxed, which works only while the index points at a case
    // that returns a number.
    return ((Number)greyPinkColor$delegate.getValue()).intValue();
  }
  
  public final int getBlack54aColor()
  {
    // The same unboxing applies here, backed by index 6.
    return ((Number)black54aColor$delegate.getValue()).intValue();
  }
}
