/*
 * Gives each screen's view model two main-thread coroutine scopes and a cache of the latest state.
 * scope is never cancelled here, while jobs loses its running children on every onFinished. Both
 * are built on SupervisorJob, so one failing child does not cancel its siblings.
 */
package app.viewmodel;

import app.overlay.LoadingOverlay;
import app.platform.AppDispatchers;
import app.platform.AppLogger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the screens' view models. The owning fragment drives it as a LoadingOverlay: onDismissed
 * when it starts (the first one also calls onCreated) and onFinished when it stops. submitViewState
 * stores a new state through setViewState and hands it to the listener the fragment set; a listener
 * set later gets the latest state at once, so a state made before the screen listens is shown.
 */
public abstract class BaseViewModel<VS extends BaseViewModel.ViewState> implements LoadingOverlay {

    /** A screen's whole state; each view model keeps the latest one it was given. */
    public interface ViewState {
    }

    /** The same role as ViewState, under the name some screens use. */
    public interface State extends ViewState {
    }

    public final AppDispatchers dispatchers;
    public final AppLogger appLogger;

    /** Lives as long as the view model; work started here survives stops. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    /** Work started while the screen is shown; cancelled in onFinished. */
    public final CoroutineScope jobs = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    /**
     * One listener at a time: setting another replaces it, and setting null stops delivery while
     * submitViewState still records states.
     */
    private Function1<? super VS, Unit> listener;
    private VS latestViewState;
    /**
     * Turns true on the first onDismissed and never back, so onCreated runs once per instance
     * though onDismissed runs on every start.
     */
    private boolean created;

    public BaseViewModel(AppDispatchers dispatchers, AppLogger appLogger) {
        this.dispatchers = dispatchers;
        this.appLogger = appLogger;
    }

    public CoroutineContext getCoroutineContext() {
        // Returns scope's context, not jobs', so work started with it is not cancelled by
        // onFinished.
        return scope.getCoroutineContext();
    }

    public Function1<? super VS, Unit> getListener() {
        return listener;
    }

    public void setListener(Function1<? super VS, Unit> listener) {
        this.listener = listener;
        // Replay of the cache: a listener set after two submits receives only the second state,
        // once; before any submit nothing is sent.
        if (listener != null && latestViewState != null) {
            listener.invoke(latestViewState);
        }
    }

    /** Keeps the given state as the latest one. */
    public abstract void setViewState(VS viewState);

    public void submitViewState(VS viewState) {
        // setViewState runs before the cache and the listener, so the subclass holds the new state
        // by the time the listener is called with it.
        setViewState(viewState);
        latestViewState = viewState;
        if (listener != null) {
            listener.invoke(viewState);
        }
    }

    /** Runs once, at the first start. */
    public void onCreated() {
    }

    @Override
    public void onDismissed() {
        if (!created) {
            created = true;
            onCreated();
        }
    }

    @Override
    public void onFinished() {
        // cancelChildren leaves the SupervisorJob of jobs itself active, so the scope accepts new
        // work after the next start.
        JobKt.cancelChildren(jobs.getCoroutineContext(), null);
    }

    @Override
    public void onRetry() {
    }
}
