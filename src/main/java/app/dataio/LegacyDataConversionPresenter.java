/*
 * Presents the conversion of legacy data as a toolbar screen. The constructor sets up the starting
 * state and the conversion title. When onDismissed is called, it records a NavigateBackEvent and
 * schedules the conversion on ourScheduler in this presenter's scope: a LegacyDataConversionTask
 * built from legacyDataConverter, run through runForAtLeast with the five-second minimum. Success
 * and failure both leave the title as it is, turn off the loading state and set a button text.
 * Failure also logs the exception. onDismiss closes the screen the same way in both outcomes,
 * because no error is stored.
 */
package app.dataio;

import boundless.pelnemex.R;

import app.action.NavigateBackEvent;
import app.action.Presenter;
import app.core.provider.LegacyMigrationChecker;
import app.core.provider.MinimumDurationRunner;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.StringResources;
import app.ui.state.LoadingViewState;
import app.ui.state.ToolbarPresenter;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import app.platform.AppDispatchers;
import ui.contract.MoodSpaceView;

import java.util.concurrent.TimeUnit;

import u.p.a.a;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegacyDataConversionPresenter extends ToolbarPresenter {
    public final MoodSpaceView navigator;
    public final AppScheduler ourScheduler;
    public final LegacyMigrationChecker legacyDataConverter;
    public final Presenter analytics;
    public final MinimumDurationRunner workWithMinimumTimeHandler;
    public final StringResources resourceProvider;
    /**
     * Kept only so the error action can log the exception.
     */
    public final AppLogger logger;
    public long minimumTimeMillis;
    public ViewState viewState;

    public LegacyDataConversionPresenter(MoodSpaceView moodSpaceView, AppScheduler appScheduler, LegacyMigrationChecker legacyMigrationChecker, Presenter presenter, MinimumDurationRunner workWithMinimumTimeHandler, StringResources resourceProvider, AppLogger appLogger, ToolbarStateFactory toolbarStateFactory, AppDispatchers appDispatchers) {
        super(toolbarStateFactory, resourceProvider, appDispatchers, appLogger);
        j.e(moodSpaceView, "navigator");
        j.e(appScheduler, "ourScheduler");
        j.e(legacyMigrationChecker, "legacyDataConverter");
        j.e(presenter, "analyticsService");
        j.e(workWithMinimumTimeHandler, "workWithMinimumTimeHandler");
        j.e(resourceProvider, "resourceProvider");
        j.e(appLogger, "logger");
        j.e(toolbarStateFactory, "toolbarVsBuilder");
        j.e(appDispatchers, "dispatcherProvider");
        this.navigator = moodSpaceView;
        this.ourScheduler = appScheduler;
        this.legacyDataConverter = legacyMigrationChecker;
        this.analytics = presenter;
        this.workWithMinimumTimeHandler = workWithMinimumTimeHandler;
        this.resourceProvider = resourceProvider;
        this.logger = appLogger;
        // Five seconds, which is 5000 ms, passed to runForAtLeast.
        this.minimumTimeMillis = TimeUnit.SECONDS.toMillis(5);
        // Mask 127 has every bit set, matching the seven null or 0 arguments.
        this.viewState = new ViewState(null, 0, null, null, 0, null, 0, 127);
        showDefaultState();
        // Mask 119 clears only the bit for the fourth argument, which supplies the conversion
        // title.
        submitViewState(ViewState.copy$default(this.viewState, null, 0, null, AppUtilsKt.getString$default(resourceProvider, R.string.legacy_data_conversion_title, null, 2, null), 0, null, 0, 119));
    }

    @Override // app.viewmodel.BaseViewModel
    public void setViewState(ToolbarPresenter.ViewState viewState2) {
        // The new state is stored so the callbacks and currentViewState build on it.
        ToolbarPresenter.ViewState state = (ToolbarPresenter.ViewState) viewState2;
        j.e(state, "<set-?>");
        this.viewState = state;
    }

    @Override // app.viewmodel.BaseViewModel
    public void onDismissed() {
        super.onDismissed();
        // The analytics event is sent before the conversion is scheduled, and a further event is
        // sent on every call.
        this.analytics.handleEvent(NavigateBackEvent.INSTANCE);
        final class LegacyWorkAction extends k implements a {
            public LegacyWorkAction() {
                super(0);
            }

            @Override // u.p.a.a
            public final Object invoke() {
                // runForAtLeast keeps the result back until at least minimumTimeMillis has
                // passed.
                LegacyDataConversionPresenter.this.workWithMinimumTimeHandler.runForAtLeast(new LegacyDataConversionTask(LegacyDataConversionPresenter.this.legacyDataConverter), LegacyDataConversionPresenter.this.minimumTimeMillis);
                return u.l.a;
            }
        }
        // Runs after the task succeeds and replaces the button with the success text.
        final class LegacySuccessAction extends k implements u.p.a.l {
            public LegacySuccessAction() {
                super(1);
            }

            @Override // u.p.a.l
            public Object j(Object lVar) {
                return invoke((kotlin.Unit) lVar);
            }

            public final kotlin.Unit invoke(kotlin.Unit lVar) {
                j.e(lVar, "it");
                LegacyDataConversionPresenter legacyDataConversionPresenter = LegacyDataConversionPresenter.this;
                ViewState viewState = legacyDataConversionPresenter.viewState;
                String buttonText = AppUtilsKt.getString$default(LegacyDataConversionPresenter.this.resourceProvider, R.string.legacy_data_conversion_finished_with_success_button, null, 2, null);
                // Mask 91 clears bits 2 and 5. Only the loading state and the button text are
                // supplied, and the title given in the constructor is kept.
                legacyDataConversionPresenter.submitViewState(ViewState.copy$default(viewState, null, 0, LoadingViewState.copy(LegacyDataConversionPresenter.this.viewState.loadingViewState, 0, false, 1), null, 0, buttonText, 0, 91));
                return u.l.a;
            }
        }
        final class LegacyErrorAction extends k implements u.p.a.l {
            public LegacyErrorAction() {
                super(1);
            }

            @Override // u.p.a.l
            public Object j(Object exc) {
                return invoke((Exception) exc);
            }

            public final kotlin.Unit invoke(Exception exc) {
                j.e(exc, "it");
                // The exception is logged with the flag true and no extra message before the
                // screen changes.
                LegacyDataConversionPresenter.this.logger.logThrowable(exc, true, null);
                LegacyDataConversionPresenter legacyDataConversionPresenter = LegacyDataConversionPresenter.this;
                ViewState viewState = legacyDataConversionPresenter.viewState;
                String buttonText = AppUtilsKt.getString$default(LegacyDataConversionPresenter.this.resourceProvider, R.string.legacy_data_conversion_finished_with_error_button, null, 2, null);
                // Same mask 91 as on success, so the outcome shows only in the button text.
                legacyDataConversionPresenter.submitViewState(ViewState.copy$default(viewState, null, 0, LoadingViewState.copy(LegacyDataConversionPresenter.this.viewState.loadingViewState, 0, false, 1), null, 0, buttonText, 0, 91));
                return u.l.a;
            }
        }
        // One scheduled run per onDismissed call, in this.scope.
        this.ourScheduler.execute(new LegacyWorkAction(), new LegacySuccessAction(), new LegacyErrorAction(), this.scope);
    }

    @Override // app.ui.state.ToolbarPresenter
    public void onDismiss() {
        // Unlike DataImportPresenter, nothing is reported here, because failures are only logged.
        this.navigator.dismiss();
    }

    @Override // app.ui.state.ToolbarPresenter
    public ToolbarPresenter.ViewState currentViewState() {
        return this.viewState;
    }
}
