/*
 * Gathers the factories, string provider and config reader that PaymentViewModel and ErrorHandler
 * use to build payment sections, and supplies the screen colors. Each of the four colors is a
 * Kotlin lazy backed by a ColorResolver whose index picks the color resource. A color is therefore
 * fetched from StringResources on first use and reused afterwards. The getters unbox the lazy
 * values to int, and white46 has no getter, so the view model reads it directly.
 */
package app.payment;

import boundless.pelnemex.R;

import app.platform.AppConfigFetcher;
import app.platform.StringResources;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class PaymentViewStateCreator {
  public final Lazy mainPurple;
  public final Lazy white46;
  public final Lazy white100;
  public final Lazy mainPurpleAlt;
  public final StringResources resourceProvider;
  public final MarkdownItemFactory markdownVsBuilder;
  public final SectionFactory commonSectionVsBuilders;
  public final MessageStateFactory announcerVsBuilder;
  /**
   * PaymentViewModel reads it to choose between the raw exception message and user-facing error
   * texts.
   */
  public final AppConfigFetcher appConfigFetcher;
  public final ToolbarStateFactory toolbarVsBuilder;
  public final SettingsTimedItemFactory parallaxLayerVsBuilder;
  public String sectionTitle;

  /**
   * Example: the first call runs ColorResolver with index 1 and returns the color as an int; later
   * calls unbox the value already cached by the lazy.
   */
  public final int getMainPurposeAltFallback() {
    return ((Number) this.mainPurpleAlt.getValue()).intValue();
  }

  public final int getWhite100Fallback() {
    return ((Number) this.white100.getValue()).intValue();
  }

  public final int getMainPurposeFallback() {
    return ((Number) this.mainPurple.getValue()).intValue();
  }

  public PaymentViewStateCreator(StringResources resourceProvider,
      MarkdownItemFactory markdownVsBuilder, SectionFactory commonSectionVsBuilders,
      MessageStateFactory announcerVsBuilder, AppConfigFetcher appConfigFetcher,
      ToolbarStateFactory toolbarVsBuilder,
      SettingsTimedItemFactory parallaxLayerVsBuilder) {
    Intrinsics.e(resourceProvider, "resourceProvider");
    Intrinsics.e(markdownVsBuilder, "markdownVsBuilder");
    Intrinsics.e(commonSectionVsBuilders, "commonSectionVsBuilders");
    Intrinsics.e(announcerVsBuilder, "announcerVsBuilder");
    Intrinsics.e(appConfigFetcher, "appConfigFetcher");
    Intrinsics.e(toolbarVsBuilder, "toolbarVsBuilder");
    Intrinsics.e(parallaxLayerVsBuilder, "parallaxLayerVsBuilder");

    this.resourceProvider = resourceProvider;
    this.markdownVsBuilder = markdownVsBuilder;
    this.commonSectionVsBuilders = commonSectionVsBuilders;
    this.announcerVsBuilder = announcerVsBuilder;
    this.appConfigFetcher = appConfigFetcher;
    this.toolbarVsBuilder = toolbarVsBuilder;
    this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;

    // The indices are mainPurple 0, mainPurpleAlt 1, white46 2 and white100 3; the fields are
    // assigned in a different order from the indices, so match them by index, not by position.
    this.mainPurple = kotlin.LazyKt.lazy(new ColorResolver(0, this));
    this.white46 = kotlin.LazyKt.lazy(new ColorResolver(2, this));
    this.white100 = kotlin.LazyKt.lazy(new ColorResolver(3, this));
    this.mainPurpleAlt = kotlin.LazyKt.lazy(new ColorResolver(1, this));
  }

  // Resolves one of the screen colors, selected by index
  private final class ColorResolver extends Lambda implements Function0 {
    /**
     * Picks the switch branch; set once in the constructor.
     */
    public final int index;
    /**
     * Typed Object, so each branch casts it back to PaymentViewStateCreator.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
      // An index outside 0 to 3 leaves the switch and reaches throw null, which raises a
      // NullPointerException.
      switch (index) {
        case 0:
          return ((PaymentViewStateCreator) owner).resourceProvider.getColor(
              R.color.main_purple);
        case 1:
          return ((PaymentViewStateCreator) owner).resourceProvider.getColor(
              R.color.main_purple);
        case 2:
          return ((PaymentViewStateCreator) owner).resourceProvider.getColor(
              R.color.white_46a);
        case 3:
          return ((PaymentViewStateCreator) owner).resourceProvider.getColor(
              R.color.white_100a);
      }
      throw null;
    }

    public ColorResolver(int index, Object owner) {
      super(0);
      this.index = index;
      this.owner = owner;
    }
  }
}
