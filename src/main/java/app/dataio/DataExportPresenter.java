/*
 * Drives the data-export dialog. exportData shows a loading overlay and hands three pieces to
 * ourScheduler: an ExportDataBuilder that produces the export, an ExportSuccessHandler and an
 * ExportErrorHandler. Both handlers dismiss the overlay again. The handlers reach back into this
 * presenter's public fields (navigator, announcer, viewStateCreator, loadingOverlayProvider), so
 * those fields are shared state. The view state is always the single Idle instance, and dismissal
 * reports a ReloadEvent.
 */
package app.dataio;

import app.action.Presenter;
import app.action.ReloadEvent;
import app.core.provider.DataManagerDependencies;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.viewmodel.BaseViewModel;
import ui.contract.DismissableMessage;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;

import u.p.b.j;

public final class DataExportPresenter extends BaseViewModel {
    public final AppScheduler ourScheduler;
    public final MoodSpaceView navigator;
    public final MessagePresenter announcer;
    public final DataExportViewStateCreator viewStateCreator;
    public final DataManagerDependencies dataTransferer;
    public final DismissableMessage loadingOverlayProvider;
    public final Presenter analytics;
    /**
     * Starts as Idle.INSTANCE. Idle has only that one instance, so the state never carries data.
     */
    public Idle state;

    public DataExportPresenter(AppScheduler appScheduler, MoodSpaceView moodSpaceView, MessagePresenter messagePresenter, DataExportViewStateCreator dataExportViewStateCreator, DataManagerDependencies dataManagerDependencies, DismissableMessage dismissableMessage, Presenter presenter, AppLogger appLogger, AppDispatchers appDispatchers) {
        super(appDispatchers, appLogger);
        j.e(appScheduler, "ourScheduler");
        j.e(moodSpaceView, "navigator");
        j.e(messagePresenter, "announcer");
        j.e(dataExportViewStateCreator, "dataExportViewStateCreator");
        j.e(dataManagerDependencies, "dataTransferer");
        j.e(dismissableMessage, "loadingOverlayProvider");
        j.e(presenter, "analyticsService");
        j.e(appLogger, "logger");
        j.e(appDispatchers, "dispatcherProvider");
        this.ourScheduler = appScheduler;
        this.navigator = moodSpaceView;
        this.announcer = messagePresenter;
        this.viewStateCreator = dataExportViewStateCreator;
        this.dataTransferer = dataManagerDependencies;
        this.loadingOverlayProvider = dismissableMessage;
        this.analytics = presenter;
        this.state = Idle.INSTANCE;
    }

    @Override // app.viewmodel.BaseViewModel
    public void setViewState(BaseViewModel.ViewState state) {
        // The cast accepts only Idle. Any other ViewState implementation throws ClassCastException
        // before the null check runs.
        Idle idle = (Idle) state;
        j.e(idle, "<set-?>");
        this.state = idle;
    }

    @Override // app.viewmodel.BaseViewModel
    public void onDismissed() {
        super.onDismissed();
        this.analytics.handleEvent(ReloadEvent.INSTANCE);
    }

    /**
     * Writes one file per picked kind (ActivityType names) under a loading overlay, then shares
     * them; the work belongs to the presenter's scope, so it finishes after the dialog has gone.
     */
    public final void exportData(java.util.List<String> options) {
        // The overlay uses the creator's primary color. It is shown before scheduling so that it
        // is already up when either handler dismisses it.
        this.loadingOverlayProvider.show(new app.ui.state.LoadingOverlayViewState(new app.ui.state.LoadingViewState(this.viewStateCreator.getPrimaryColor(), true), false));
        // The work is tied to this.scope. The builder receives the option names as given, and
        // unknown names fail inside the builder and reach the error handler.
        this.ourScheduler.execute(new ExportDataBuilder(this, options), new ExportSuccessHandler(this), new ExportErrorHandler(this), this.scope);
    }

    /**
     * A stateless marker with one shared instance, used as the presenter's only view state.
     */
    public static final class Idle implements BaseViewModel.ViewState {
        public static final Idle INSTANCE = new Idle();
    }
}
