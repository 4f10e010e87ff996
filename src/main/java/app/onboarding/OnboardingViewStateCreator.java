/*
 * Supplies the colours and page states for onboarding. It holds four colour values as Lazy objects
 * around ColorProvider instances, and createPage combines them with caller-supplied text into an
 * OnboardingPageViewState. The presenter also reads its providers and colour fields directly.
 */
package app.onboarding;

import app.core.provider.OnboardingPromptChecker;
import app.platform.StringResources;
import app.ui.state.factory.PageIndicatorVsBuilder;
import app.ui.state.factory.ToolbarStateFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewStateCreator
{
  public final StringResources resourceProvider;
  public final ToolbarStateFactory toolbarVsBuilder;
  public final OnboardingPromptChecker firstAppStartHandler;
  public final PageIndicatorVsBuilder pageIndicatorVsBuilder;
  /**
   * Index 1 reads medium_black for the primary colour. Index 2 reads the same resource for the
   * secondary colour, index 0 reads black_26a for shadow, and index 3 reads white_100a for
   * highlight.
   */
  public final Lazy primaryColor$delegate = q.a.a.i0(new ColorProvider(1, this));
  public final Lazy shadowColor$delegate = q.a.a.i0(new ColorProvider(0, this));
  public final Lazy secondaryColor$delegate = q.a.a.i0(new ColorProvider(2, this));
  public final Lazy highlightColor$delegate = q.a.a.i0(new ColorProvider(3, this));

  /**
   * Text and button text arrive as already resolved strings, despite their parameter names. The
   * text uses the secondary colour, the button text uses the primary colour, and mask 64 forces
   * sectionEnabled to true.
   */
  public final OnboardingPageViewState createPage(String sectionId, int picture, String stringId, String buttonStringId) { return new OnboardingPageViewState(sectionId, picture, stringId, ((Number)secondaryColor$delegate.getValue()).intValue(), buttonStringId, getPrimaryColor(), false, 64); }


  public OnboardingViewStateCreator(StringResources resourceProvider, ToolbarStateFactory toolbarVsBuilder, OnboardingPromptChecker firstAppStartHandler, PageIndicatorVsBuilder pageIndicatorVsBuilder) {
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(toolbarVsBuilder, "toolbarVsBuilder");
    Intrinsics.checkNotNullParameter(firstAppStartHandler, "firstAppStartHandler");
    Intrinsics.checkNotNullParameter(pageIndicatorVsBuilder, "pageIndicatorVsBuilder");

    this.resourceProvider = resourceProvider;
    this.toolbarVsBuilder = toolbarVsBuilder;
    this.firstAppStartHandler = firstAppStartHandler;
    this.pageIndicatorVsBuilder = pageIndicatorVsBuilder;
  }

  public final int getPrimaryColor() {
    Lazy localLazy = primaryColor$delegate;
    return ((Number)localLazy.getValue()).intValue();
  }
}
