/*
 * Builds a static training info screen and reacts to two events. The screen is markdown taken from
 * the mm_training_markdown string, plus a button bar with three hidden buttons. The constructor
 * submits it once, along with the title, the low and high layers and the meditate-now button from
 * MeditationViewStateCreator. A press on the second button position calls navigator.showLoading2.
 * Dismissal sends OpenEvent to the Presenter once the base class has handled it.
 */
package app.mm.info;

import boundless.pelnemex.R;

import app.action.OpenEvent;
import app.action.Presenter;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.ui.Visibility;
import app.meditation.MeditationPlayerView;
import app.meditation.MeditationViewStateCreator;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ScreenViewModel;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import u.p.b.Intrinsics;

public final class MmTrainingViewModel extends ScreenViewModel {
  public final MeditationPlayerView navigator;
  public final Presenter analytics;

  public MmTrainingViewModel(MeditationPlayerView mmNavigator,
      Presenter analyticsService, StringResources resourceProvider,
      MeditationViewStateCreator mmViewStateCreator, AppLogger logger,
      AppDispatchers dispatcherProvider) {
    super(logger, dispatcherProvider);

    Intrinsics.e(mmNavigator, "mmNavigator");
    Intrinsics.e(analyticsService, "analyticsService");
    Intrinsics.e(resourceProvider, "resourceProvider");
    Intrinsics.e(mmViewStateCreator, "mmViewStateCreator");
    Intrinsics.e(logger, "logger");
    Intrinsics.e(dispatcherProvider, "dispatcherProvider");

    navigator = mmNavigator;
    analytics = analyticsService;

    // List order is render order, so the markdown comes before the hidden button bar.
    List items = new ArrayList();
    items.add(mmViewStateCreator.buildMarkdown(
        resourceProvider.getString(R.string.mm_training_markdown)));
    Visibility invisible = Visibility.INVISIBLE;
    // The button bar is present but all of its buttons are hidden
    items.add(new ButtonBarSectionViewState("",
        new FancyButtonViewState(invisible, "invisible", 0, 0),
        new FancyButtonViewState(invisible, "invisible", 0, 0),
        new FancyButtonViewState(invisible, "invisible", 0, 0),
        true));

    // copy on the inherited state takes the title, both sections, the low and high layers and the
    // meditate-now button in a single submit.
    submitViewState(state.copy(mmViewStateCreator.buildTitle(), items,
        mmViewStateCreator.buildLowLayers(), mmViewStateCreator.buildHighLayers(),
        mmViewStateCreator.buildMeditateNowButton()));
  }

  @Override
  public void onThought(String sectionId,
      ButtonBarSectionViewState.ButtonPosition buttonPosition) {
    Intrinsics.e(sectionId, "sectionId");
    Intrinsics.e(buttonPosition, "buttonPosition");

    // Compares the ordinal, so only the second constant of ButtonPosition leads anywhere and other
    // positions do nothing; changing the enum's order changes which press navigates.
    if (buttonPosition.ordinal() == 1) {
      navigator.showLoading2();
    }
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    // Sent after super.onDismissed, so the base handling always runs first.
    analytics.handleEvent(OpenEvent.INSTANCE);
  }
}
