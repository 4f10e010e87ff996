/*
 * Builds the what's-new screen once, in the constructor, then reacts to its button and to
 * dismissal. The constructor takes the long notes of the first entry from bundledResourceFetcher,
 * makes a markdown section and a bottom button from WhatsNewViewStateCreator's factories and
 * colors, adds a toolbar and one background layer, and submits the result. Button presses reach
 * onThought, which navigates on ordinal 1; onDismissed passes StartEvent to analyticsService after
 * the base handling.
 */
package app.whatsnew;

import app.action.Presenter;
import app.action.StartEvent;
import app.contract.DataSource;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;

import boundless.pelnemex.R;

import ui.contract.MoodSpaceView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import u.p.b.j;

public final class WhatsNewViewModel extends ScreenViewModel {
    public final Presenter analyticsService;
    public final MoodSpaceView navigator;

    @Override public void onDismissed() {
        super.onDismissed();
        analyticsService.handleEvent(StartEvent.INSTANCE);
    }

    @Override public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        j.e(sectionId, "sectionId");
        j.e(buttonPosition, "buttonPosition");
        // Only ordinal 1 calls navigator.showLoading3(); ordinals above 2 fall through with no
        // action.
        int i = buttonPosition.ordinal();
        if (i == 0) {
            throw new kotlin.NotImplementedError("Left button not implemented");
        } else if (i == 1) {
            navigator.showLoading3();
        } else if (i == 2) {
            throw new kotlin.NotImplementedError("Right button not implemented");
        }
    }
    
    public WhatsNewViewModel(MoodSpaceView navigator, Presenter analyticsService, DataSource bundledResourceFetcher, WhatsNewViewStateCreator whatsNewViewStateCreator, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(logger, dispatcherProvider);
        j.e(navigator, "navigator");
        j.e(analyticsService, "analyticsService");
        j.e(bundledResourceFetcher, "bundledResourceFetcher");
        j.e(whatsNewViewStateCreator, "whatsNewViewStateCreator");
        j.e(logger, "logger");
        j.e(dispatcherProvider, "dispatcherProvider");
        this.navigator = navigator;
        this.analyticsService = analyticsService;
        // Starts from the base class state so its existing buttonBar can be carried into the copy
        // below.
        ScreenViewModel.ViewState whatsNewViewState = this.state;
        // first() throws NoSuchElementException when getMeasurements() is empty, so construction
        // needs at least one entry.
        String rawMarkdownText = kotlin.collections.CollectionsKt.first(bundledResourceFetcher.getMeasurements()).longNotes;
        List items = new ArrayList();
        j.e(rawMarkdownText, "rawMarkdownText");
        // Markdown in white70 with a medium black accent; this reads the creator's fields directly
        // instead of calling a builder method.
        items.add(whatsNewViewStateCreator.markdownVsBuilder.createMarkdownItem(ScreenViewModel.ViewState.ButtonBarType.TEXT.toString(), rawMarkdownText, ((Number) whatsNewViewStateCreator.white70Color$delegate.getValue()).intValue(), ((Number) whatsNewViewStateCreator.mediumBlackColor$delegate.getValue()).intValue()));
        items.add(whatsNewViewStateCreator.buttonBarVsBuilder.createFancyButton(ScreenViewModel.ViewState.ButtonBarType.BUTTON_BAR.toString(), AppUtilsKt.getString$default(whatsNewViewStateCreator.resourceProvider, R.string.whats_new_page_bottom_button, null, 2, null), ((Number) whatsNewViewStateCreator.white100Color$delegate.getValue()).intValue(), ((Number) whatsNewViewStateCreator.desaturatedPurpleColor$delegate.getValue()).intValue()));
        // The toolbar, the two items, a single background layer and an empty list replace the
        // state's content, while buttonBar is reused from the original state.
        whatsNewViewState = whatsNewViewState.copy(ToolbarStateFactory.defaultCreateWithBackIconHelper(whatsNewViewStateCreator.toolbarVsBuilder, whatsNewViewStateCreator.resourceProvider.getString(R.string.whats_new_title), ((Number) whatsNewViewStateCreator.titleTextColor$delegate.getValue()).intValue(), ((Number) whatsNewViewStateCreator.mediumBlackColor$delegate.getValue()).intValue(), null, 8), items, kotlin.collections.CollectionsKt.listOf(SettingsTimedItemFactory.createTimedItem$default(whatsNewViewStateCreator.parallaxLayerVsBuilder, R.drawable.whats_new_background, 0.0f, null, 0L, 0L, 28)), EmptyList.INSTANCE, whatsNewViewState.buttonBar);
        // Submitted from the constructor, so the screen has content before any event arrives.
        submitViewState(whatsNewViewState);
    }
}
