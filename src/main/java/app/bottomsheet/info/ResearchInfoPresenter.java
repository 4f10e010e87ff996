/*
 * Builds one fixed bottom-sheet screen, entirely in the constructor, and after that only reacts to
 * events. The screen has a markdown section made from the bs_research_markdown string, then a
 * button-bar section whose three buttons are all INVISIBLE. These sit in a ViewState with a
 * toolbar, parallax layers, an empty list and a button bar from HomeViewStateFactory. A button
 * event for the second ButtonPosition constant asks the navigator to cancel, and dismissal sends
 * an ExitEvent to the analytics presenter.
 */
package app.bottomsheet.info;

import app.action.ExitEvent;
import app.action.Presenter;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ScreenViewModel;
import app.util.AppUtilsKt;
import boundless.pelnemex.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import u.p.b.j;

public final class ResearchInfoPresenter extends ScreenViewModel {
    public final HomeEventListener navigator;
    public final Presenter analytics;

    public ResearchInfoPresenter(HomeEventListener homeEventListener, Presenter presenter, StringResources stringResources, HomeViewStateFactory vsCreator, AppLogger appLogger, AppDispatchers dispatchers) {
        super(appLogger, dispatchers);
        j.e(homeEventListener, "bsNavigator");
        j.e(presenter, "analyticsService");
        j.e(stringResources, "resourceProvider");
        j.e(vsCreator, "bsViewStateCreator");
        j.e(appLogger, "logger");
        j.e(dispatchers, "dispatcherProvider");
        this.navigator = homeEventListener;
        this.analytics = presenter;
        List sections = new ArrayList<>();
        sections.add(vsCreator.createMarkdown(AppUtilsKt.getString$default(stringResources, R.string.bs_research_markdown, null, 2, null)));
        // The section id is the empty string, and each hidden button has the label "invisible" and
        // two zero values. The buttons exist in the layout but are not visible.
        sections.add(new ButtonBarSectionViewState("", new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0), new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0), new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0), true));
        submitViewState(new ScreenViewModel.ViewState(vsCreator.createToolbar(), sections, vsCreator.createParallaxLayersExtended(), EmptyList.INSTANCE, vsCreator.createButtonBar()));
    }

    @Override // app.ui.state.ScreenViewModel
    public void onThought(String id, ButtonBarSectionViewState.ButtonPosition position) {
        j.e(id, "sectionId");
        j.e(position, "buttonPosition");
        // Ordinal 1 is the second constant declared in ButtonPosition. The section id is only
        // null-checked, so a button at that position in any section cancels.
        if (position.ordinal() == 1) {
            this.navigator.onCancel();
        }
    }

    @Override
    public void onDismissed() {
        // The base dismissal runs before the analytics event is sent.
        super.onDismissed();
        this.analytics.handleEvent(ExitEvent.INSTANCE);
    }
}
