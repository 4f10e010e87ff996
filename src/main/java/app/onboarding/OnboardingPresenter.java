/*
 * Drives the onboarding screen. On construction it builds the toolbar, the three page states and
 * the page indicator from OnboardingViewStateCreator and submits them once as a ViewState. A click
 * on any section calls navigator.showLoading3, and onDismissed reports an OpenDiaryEvent to the
 * analytics presenter after the base handling. The viewState field holds whatever state
 * setViewState last stored.
 */
package app.onboarding;

import app.action.OpenDiaryEvent;
import app.action.Presenter;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.ui.state.OurToolbarViewState;
import app.ui.state.PageIndicatorViewState;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.contract.MoodSpaceView;

import java.util.List;

public final class OnboardingPresenter
extends BaseViewModel<OnboardingPresenter.ViewState>
implements OnboardingListener
{
  public final MoodSpaceView navigator;
  public final OnboardingViewStateCreator viewStateCreator;
  public final Presenter analyticsService;
  public ViewState viewState;

  public OnboardingPresenter(MoodSpaceView navigator, OnboardingViewStateCreator onboardingViewStateCreator, Presenter analyticsService, AppLogger logger, AppDispatchers dispatchers)
  {
    super(dispatchers, logger);
    this.navigator = navigator;
    viewStateCreator = onboardingViewStateCreator;
    this.analyticsService = analyticsService;
    // Mask 7 sets bits 1, 2 and 4, so every null argument is ignored and all three defaults fill
    // in; this value stands until setViewState replaces it.
    this.viewState = new ViewState(null, null, null, 7);
    // When the prompt checker says what's new should show, a plain default toolbar is used;
    // otherwise the builder gets an empty title, the primary and highlight colours and the
    // factory's back icon.
    OurToolbarViewState toolbarViewState = onboardingViewStateCreator.firstAppStartHandler.shouldShowWhatsNew() ?
            new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) :
            ToolbarStateFactory.defaultBuildHelper(
                    onboardingViewStateCreator.toolbarVsBuilder, "", onboardingViewStateCreator.getPrimaryColor(), ((Number)onboardingViewStateCreator.highlightColor$delegate.getValue()).intValue(), onboardingViewStateCreator.toolbarVsBuilder.getBackIcon(), null, null, 32);
    // Section ids are the enum constant names, for example PAGE_ONE. Only page three gets button
    // text, so pages one and two pass null and end up with an INVISIBLE button.
    List<OnboardingPageViewState> pages = CollectionsKt.listOf(new OnboardingPageViewState[] {
            onboardingViewStateCreator.createPage(ViewState.OnboardingPageId.PAGE_ONE.toString(), 2131231115, onboardingViewStateCreator.resourceProvider.getString(R.string.onboarding_page_one_label), null),
            onboardingViewStateCreator.createPage(ViewState.OnboardingPageId.PAGE_TWO.toString(), 2131231116, onboardingViewStateCreator.resourceProvider.getString(R.string.onboarding_page_two_label), null),
            onboardingViewStateCreator.createPage(ViewState.OnboardingPageId.PAGE_THREE.toString(), 2131231117, onboardingViewStateCreator.resourceProvider.getString(R.string.onboarding_page_three_label), onboardingViewStateCreator.resourceProvider.getString(R.string.onboarding_page_three_button)) });

    // The indicator takes the primary colour first and the shadow colour second.
    int pageOneColor = onboardingViewStateCreator.getPrimaryColor();

    int pageTwoColor = ((Number)onboardingViewStateCreator.shadowColor$delegate.getValue()).intValue();
    PageIndicatorViewState pageIndicatorViewState = new PageIndicatorViewState(pageOneColor, pageTwoColor);
    // This is the only submission in the class; nothing here rebuilds the pages later, so the page
    // list stays as built here.
    submitViewState(new ViewState(toolbarViewState, pages, pageIndicatorViewState));
  }

  @Override
  public void setViewState(ViewState viewState) {
    this.viewState = viewState;
  }

  @Override
  public void onSectionClicked(String sectionId) {
    // The id is null-checked but otherwise unused, so every section click leads to the same
    // navigator call.
    Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    navigator.showLoading3();
  }

  @Override
  public void onDismissed() {
    // Base dismissal handling runs first, then the analytics event is sent.
    super.onDismissed();
    analyticsService.handleEvent(OpenDiaryEvent.INSTANCE);
  }

  /**
   * Immutable screen state made of toolbar, page list and page indicator; the main constructor
   * requires all three to be non-null.
   */
  public static final class ViewState
      implements BaseViewModel.ViewState
  {
    public final OurToolbarViewState toolbarViewState;
    public final List<OnboardingPageViewState> pages;
    public final PageIndicatorViewState pageIndicatorViewState;

    // set bits of defaultsMask (1, 2, 4) select the default toolbar, page list and page indicator
    public ViewState(OurToolbarViewState toolbarViewState, List<OnboardingPageViewState> pages, PageIndicatorViewState pageIndicatorViewState, int defaultsMask) {
      // A clear bit passes its argument on to the null-checking constructor, so mask 0 with a null
      // argument fails there. Mask 7 gives a default toolbar, an empty page list and an indicator
      // with colours 0 and 0.
      this((defaultsMask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
          (defaultsMask & 2) != 0 ? CollectionsKt.<OnboardingPageViewState>emptyList() : pages,
          (defaultsMask & 4) != 0 ? new PageIndicatorViewState(0, 0) : pageIndicatorViewState);
    }

    public ViewState() {
      this(null, null, null, 7);
    }

    public ViewState(OurToolbarViewState toolbarViewState, List<OnboardingPageViewState> pages, PageIndicatorViewState pageIndicatorViewState) {
      Intrinsics.checkNotNullParameter(toolbarViewState, "toolbarViewState");
      Intrinsics.checkNotNullParameter(pages, "pages");
      Intrinsics.checkNotNullParameter(pageIndicatorViewState, "pageIndicatorViewState");

      this.toolbarViewState = toolbarViewState;
      this.pages = pages;
      this.pageIndicatorViewState = pageIndicatorViewState;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ViewState) {
          ViewState other = (ViewState)obj;
          // Compares field by field; the page comparison relies on List.equals and therefore on
          // OnboardingPageViewState.equals.
          if (Intrinsics.areEqual(toolbarViewState, other.toolbarViewState) && Intrinsics.areEqual(pages, other.pages)
              && Intrinsics.areEqual(pageIndicatorViewState, other.pageIndicatorViewState)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = (toolbarViewState != null ? toolbarViewState.hashCode() : 0) * 31;
      result = (result + (pages != null ? pages.hashCode() : 0)) * 31;
      return result + (pageIndicatorViewState != null ? pageIndicatorViewState.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("ViewState(toolbarViewState=");
      localStringBuilder.append(toolbarViewState);
      localStringBuilder.append(", pages=");
      localStringBuilder.append(pages);
      localStringBuilder.append(", pageIndicatorViewState=");
      localStringBuilder.append(pageIndicatorViewState);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }

    /**
     * Through toString, the constant names serve as the pages' section ids.
     */
    public static enum OnboardingPageId
    {
      PAGE_ONE,
      PAGE_TWO,
      PAGE_THREE;

      private OnboardingPageId() {}
    }
  }
}
