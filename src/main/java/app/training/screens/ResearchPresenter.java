/*
 * Sets up a static research screen once, in the constructor. The screen has a text section built
 * from the td_research_markdown string, then a button bar whose three buttons are all invisible.
 * These are published together with a toolbar, the parallax layers and the new entry button from
 * SelveRiaSections. After that the presenter only forwards the button position with ordinal 1 to
 * the navigator's help action and sends CancelEvent when dismissed.
 */
package app.training.screens;

import boundless.pelnemex.R;

import app.action.CancelEvent;
import app.action.Presenter;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.factory.ToolbarStateFactory;

import java.util.ArrayList;
import java.util.List;

import u.p.b.j;

/**
 * An implementation of {@link ScreenViewModel} for Research screen
 */
@SuppressWarnings("RemoveRedundantQualifierName")
public final class ResearchPresenter extends ScreenViewModel {
    public final SelveRiaCallbacks navigator;
    public final Presenter analyticsService;

    public ResearchPresenter(
            SelveRiaCallbacks tdNavigator,
            Presenter analyticsService,
            SelveRiaSections tdViewStateCreator,
            StringResources resourceProvider,
            AppLogger logger,
            AppDispatchers dispatcherProvider
    ) {
        super(logger, dispatcherProvider);
        j.e(tdNavigator, "tdNavigator");
        j.e(analyticsService, "analyticsService");
        j.e(tdViewStateCreator, "tdViewStateCreator");
        j.e(resourceProvider, "resourceProvider");
        j.e(logger, "logger");
        j.e(dispatcherProvider, "dispatcherProvider");
        this.navigator = tdNavigator;
        this.analyticsService = analyticsService;
        List sectionsList = new ArrayList();
        sectionsList.add(tdViewStateCreator.textSection(
                resourceProvider.getString(R.string.td_research_markdown)));
        // The bar has an empty section id and three invisible buttons labelled invisible, each
        // with zero for both ints. The final argument is true.
        sectionsList.add(new ButtonBarSectionViewState("", new FancyButtonViewState(
                Visibility.INVISIBLE, "invisible", 0, 0),  new FancyButtonViewState(
                Visibility.INVISIBLE, "invisible", 0, 0),  new FancyButtonViewState(
                Visibility.INVISIBLE, "invisible", 0, 0), true));
        // The title text comes from the SelveRiaSections resourceProvider, not from the
        // resourceProvider parameter used for the markdown above. Dusty purple is passed as the
        // first color and white 100 as the second.
        submitViewState(state.copy(ToolbarStateFactory.defaultCreateWithBackIconHelper(
                tdViewStateCreator.toolbarVsBuilder, tdViewStateCreator.resourceProvider.getString(R.string.td_research_page_title), tdViewStateCreator.getDustyPurpleColor(), tdViewStateCreator.getWhite100aColor(), null, 8),
                sectionsList, tdViewStateCreator.getBackgroundParallaxLayers(),
                tdViewStateCreator.getForegroundParallaxLayers(),
                tdViewStateCreator.newEntryButton()));
    }

    @Override
    public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        j.e(sectionId, "sectionId");
        j.e(buttonPosition, "buttonPosition");
        // sectionId is not consulted. Only the position with ordinal 1 reaches the navigator, and
        // every other position is ignored.
        switch (buttonPosition.ordinal()) {

            case 1:
                this.navigator.onHelpClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // CancelEvent is sent after the superclass handling.
        this.analyticsService.handleEvent(CancelEvent.INSTANCE);
    }
}
