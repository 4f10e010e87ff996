/*
 * Presents a data import as a toolbar screen. The constructor sets up the starting state and shows
 * an in-progress title. The import itself starts only when onDismissed is called: ourScheduler
 * runs an ImportDataTask through runForAtLeast with the five-second minimum, and one of two
 * callbacks then updates the screen. The success callback shows a success title and button. The
 * error callback records hasError and errorMessage, which onDismiss later reads to show the error
 * before closing. viewState is the shared current state, replaced through setViewState and read by
 * currentViewState and by both callbacks when they build the next state.
 */
package app.dataio;

import boundless.pelnemex.R;

import app.content.data.GeneralPreferences;
import app.core.provider.DataManagerDependencies;
import app.core.provider.MinimumDurationRunner;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.StringResources;
import app.ui.state.LoadingViewState;
import app.ui.state.ToolbarPresenter;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import ui.contract.MoodSpaceView;

import java.util.concurrent.TimeUnit;

import u.p.a.a;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataImportPresenter extends ToolbarPresenter {
    public final MoodSpaceView navigator;
    public final AppScheduler ourScheduler;
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final DataManagerDependencies dataTransferer;
    public final MinimumDurationRunner workWithMinimumTimeHandler;
    public final StringResources resourceProvider;
    public long minimumTimeMillis;
    public ViewState viewState;
    /**
     * Set only by the error callback and read in onDismiss. Nothing here resets it.
     */
    public boolean hasError;
    /**
     * Starts empty. On failure it holds the exception message, or stays empty if that message is
     * null.
     */
    public String errorMessage;

    public DataImportPresenter(MoodSpaceView moodSpaceView, AppScheduler appScheduler, GeneralPreferences moodSpaceKeyValueRepository, DataManagerDependencies dataTransferer, MinimumDurationRunner workWithMinimumTimeHandler, StringResources resourceProvider, AppLogger appLogger, ToolbarStateFactory toolbarStateFactory, AppDispatchers appDispatchers) {
        super(toolbarStateFactory, resourceProvider, appDispatchers, appLogger);
        j.e(moodSpaceView, "navigator");
        j.e(appScheduler, "ourScheduler");
        j.e(moodSpaceKeyValueRepository, "moodSpaceKeyValueRepository");
        j.e(dataTransferer, "dataTransferer");
        j.e(workWithMinimumTimeHandler, "workWithMinimumTimeHandler");
        j.e(resourceProvider, "resourceProvider");
        j.e(appLogger, "logger");
        j.e(toolbarStateFactory, "toolbarVsBuilder");
        j.e(appDispatchers, "dispatcherProvider");
        this.navigator = moodSpaceView;
        this.ourScheduler = appScheduler;
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.dataTransferer = dataTransferer;
        this.workWithMinimumTimeHandler = workWithMinimumTimeHandler;
        this.resourceProvider = resourceProvider;
        // The import view stays up at least five seconds (5000 ms). This value is passed to
        // runForAtLeast.
        this.minimumTimeMillis = TimeUnit.SECONDS.toMillis(5);
        // Mask 127 has all seven bits set, which matches passing null or 0 for all seven
        // arguments.
        this.viewState = new ViewState(null, 0, null, null, 0, null, 0, 127);
        this.errorMessage = "";
        showDefaultState();
        // Mask 119 is 127 minus 8. The cleared bit matches the fourth argument, the only one
        // supplied, which is the in-progress title.
        submitViewState(ViewState.copy$default(this.viewState, null, 0, null, AppUtilsKt.getString$default(resourceProvider, R.string.import_in_progress_text, null, 2, null), 0, null, 0, 119));
    }

    @Override // app.viewmodel.BaseViewModel
    public void setViewState(ToolbarPresenter.ViewState viewState2) {
        ToolbarPresenter.ViewState state = (ToolbarPresenter.ViewState) viewState2;
        j.e(state, "<set-?>");
        this.viewState = state;
    }

    @Override // app.viewmodel.BaseViewModel
    public void onDismissed() {
        // Each call schedules a new import run. The three actions below are the work, success and
        // failure steps handed to ourScheduler together.
        super.onDismissed();
        // The work runs the import task through runForAtLeast, so its result is not delivered
        // before minimumTimeMillis has passed.
        final class ImportWorkAction extends k implements a {
            public ImportWorkAction() {
                super(0);
            }

            @Override // u.p.a.a
            public final Object invoke() {
                DataImportPresenter.this.workWithMinimumTimeHandler.runForAtLeast(new ImportDataTask(DataImportPresenter.this), DataImportPresenter.this.minimumTimeMillis);
                return u.l.a;
            }
        }
        // Runs with the work's Unit result and replaces the title and button text with the success
        // strings.
        final class ImportSuccessAction extends k implements u.p.a.l {
            public ImportSuccessAction() {
                super(1);
            }

            @Override // u.p.a.l
            public Object j(Object lVar) {
                return invoke((kotlin.Unit) lVar);
            }

            public final kotlin.Unit invoke(kotlin.Unit lVar) {
                j.e(lVar, "it");
                DataImportPresenter dataImportPresenter = DataImportPresenter.this;
                ViewState viewState = dataImportPresenter.viewState;
                String buttonText = AppUtilsKt.getString$default(DataImportPresenter.this.resourceProvider, R.string.import_finished_with_success_button, null, 2, null);
                String title = AppUtilsKt.getString$default(DataImportPresenter.this.resourceProvider, R.string.import_success_text, null, 2, null);
                // Mask 83 clears bits 2, 3 and 5, matching the three supplied arguments: the
                // loading state, the title and the button text. The loading state keeps its first
                // field and sets its second to false.
                dataImportPresenter.submitViewState(ViewState.copy$default(viewState, null, 0, LoadingViewState.copy(DataImportPresenter.this.viewState.loadingViewState, 0, false, 1), title, 0, buttonText, 0, 83));
                return u.l.a;
            }
        }
        // Stores the failure so that onDismiss can report it, and shows it in the title.
        final class ImportErrorAction extends k implements u.p.a.l {
            public ImportErrorAction() {
                super(1);
            }

            @Override // u.p.a.l
            public Object j(Object exc) {
                return invoke((Exception) exc);
            }

            public final kotlin.Unit invoke(Exception exc) {
                j.e(exc, "it");
                DataImportPresenter.this.hasError = true;
                DataImportPresenter dataImportPresenter = DataImportPresenter.this;
                String message = exc.getMessage();
                // A null exception message becomes "", so showError in onDismiss always receives a
                // non-null string.
                if (message == null) {
                    message = "";
                }
                dataImportPresenter.errorMessage = message;
                DataImportPresenter dataImportPresenter2 = DataImportPresenter.this;
                ViewState viewState = dataImportPresenter2.viewState;
                String buttonText = AppUtilsKt.getString$default(DataImportPresenter.this.resourceProvider, R.string.import_finished_with_error_button, null, 2, null);
                String title = "Error = " + exc.getMessage();
                // Same mask 83 as the success path, so the loading state, title and button text
                // change and the rest keeps its defaults.
                dataImportPresenter2.submitViewState(ViewState.copy$default(viewState, null, 0, LoadingViewState.copy(DataImportPresenter.this.viewState.loadingViewState, 0, false, 1), title, 0, buttonText, 0, 83));
                return u.l.a;
            }
        }
        // The work runs in this presenter's scope, and the success or error action updates
        // viewState afterwards.
        this.ourScheduler.execute(new ImportWorkAction(), new ImportSuccessAction(), new ImportErrorAction(), this.scope);
    }

    @Override // app.ui.state.ToolbarPresenter
    public void onDismiss() {
        // The error is reported before dismissal. Dismissal happens whether or not an error
        // occurred.
        if (this.hasError) {
            this.navigator.showError(this.errorMessage);
        }
        this.navigator.dismiss();
    }

    @Override // app.ui.state.ToolbarPresenter
    public ToolbarPresenter.ViewState currentViewState() {
        return this.viewState;
    }
}
