/*
 * Shows a static card screen and reacts to two events. The constructor publishes one view state: a
 * markdown item from R.string.tc_research_markdown and an inline button bar with three invisible
 * buttons, plus the builder's toolbar, both parallax lists and its button bar. A button press at
 * ordinal 1 routes through the navigator with the RESEARCH origin. Dismissal runs the base
 * handling and then sends CloseEvent to the analytics presenter.
 */
package app.tc.cards;

import boundless.pelnemex.R;

import app.action.CloseEvent;
import app.action.HomeOriginRoute;
import app.action.Presenter;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.tagcloud.ui.CloudScreenBuilder;
import app.tagcloud.ui.CloudScreenListener;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ScreenViewModel;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the research card view
 */
public final class ResearchCardPresenter extends ScreenViewModel {
    public final CloudScreenListener navigator;
    public final Presenter analyticsService;

    //region init ----------------------------------------------------------------------------------
    public ResearchCardPresenter(CloudScreenListener tcNavigator,
                                 Presenter analyticsService,
                                 CloudScreenBuilder tcViewStateCreator,
                                 StringResources resourceProvider,
                                 AppLogger logger,
                                 AppDispatchers dispatcherProvider) {
        // The base class must be constructed before submitViewState is called at the end of this
        // constructor.
        super(logger, dispatcherProvider);
        this.navigator = tcNavigator;
        this.analyticsService = analyticsService;

        // define screen items:
        List items = new ArrayList<>();

        // the view models:
        items.add(tcViewStateCreator.buildMarkdownText(
                AppUtilsKt.getString$default(resourceProvider, R.string.tc_research_markdown, null, 2, null)));
        // button bar with invisible buttons
        Visibility visibility = Visibility.INVISIBLE;
        // The inline bar has an empty id and three invisible buttons with zero values; it is
        // separate from the button bar that buildButtonBar supplies.
        items.add(new ButtonBarSectionViewState("",
                new FancyButtonViewState(visibility, "invisible", 0, 0),
                new FancyButtonViewState(visibility, "invisible", 0, 0),
                new FancyButtonViewState(visibility, "invisible", 0, 0),
                true));

        // toolbar, items and layers of the screen
        this.submitViewState(new ScreenViewModel.ViewState(
                tcViewStateCreator.buildToolbar(),
                items,
                tcViewStateCreator.buildFirstParallaxLayers(),
                tcViewStateCreator.buildSecondParallaxLayers(),
                tcViewStateCreator.buildButtonBar()));
    }
    //endregion

    /**
     * navigation only for card view
     */
    @Override
    public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        // Only ordinal 1 navigates. Every other position, and sectionId, is ignored.
        if (buttonPosition.ordinal() == 1) {
            // the second button navigates on
            navigator.onTagChosen(HomeOriginRoute.HomeOrigin.RESEARCH);
        }
    }

    @Override
    public void onDismissed() {
        // The base dismissal runs before the event is reported.
        super.onDismissed();
        analyticsService.handleEvent(CloseEvent.INSTANCE);
    }
}
