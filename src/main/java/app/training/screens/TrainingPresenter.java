/*
 * Sets up a static training screen in the constructor. The screen has a text section from the
 * td_training_markdown string followed by a button bar of three invisible buttons. These are
 * published with the toolbar from SelveRiaSections.toolbar(), its parallax layers and its new
 * entry button. Afterwards the presenter forwards the button position with ordinal 1 to the
 * navigator's help action, ignores every other position, and sends ResetEvent on dismissal.
 */
package app.training.screens;

import boundless.pelnemex.R;

import app.action.Presenter;
import app.action.ResetEvent;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ScreenViewModel;

import java.util.ArrayList;
import java.util.List;

import u.p.b.j;

/**
 * An implementation of ScreenViewModel specifically for the Training screen
 */
@SuppressWarnings("RemoveRedundantQualifierName")
public final class TrainingPresenter extends ScreenViewModel {
    public final SelveRiaCallbacks navigator;
    public final Presenter analyticsService;

    public TrainingPresenter(SelveRiaCallbacks tdNavigator,
                             Presenter analyticsService,
                             SelveRiaSections tdViewStateCreator,
                             StringResources resourceProvider,
                             AppLogger logger,
                             AppDispatchers dispatcherProvider) {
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
                resourceProvider.getString(R.string.td_training_markdown)));
        // Same bar layout as the research screen: an empty section id and three invisible buttons
        // labelled invisible with zero ints. The final argument is true.
        sectionsList.add(new ButtonBarSectionViewState("",
                new FancyButtonViewState(
                    Visibility.INVISIBLE, "invisible", 0, 0),
                new FancyButtonViewState(
                    Visibility.INVISIBLE, "invisible", 0, 0),
                new FancyButtonViewState(
                    Visibility.INVISIBLE, "invisible", 0, 0), true));
        // The toolbar comes ready-made from tdViewStateCreator.toolbar(). The research screen
        // instead builds its toolbar from a page title and two colors.
        submitViewState(state.copy(tdViewStateCreator.toolbar(), sectionsList, tdViewStateCreator.getBackgroundParallaxLayers(),
                tdViewStateCreator.getForegroundParallaxLayers(),
                tdViewStateCreator.newEntryButton()));
    }

    @Override
    public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        j.e(sectionId, "sectionId");
        j.e(buttonPosition, "buttonPosition");
        // sectionId is not consulted, and only the position with ordinal 1 reaches the navigator.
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
        // ResetEvent is sent after the superclass handling.
        this.analyticsService.handleEvent(ResetEvent.INSTANCE);
    }
}
