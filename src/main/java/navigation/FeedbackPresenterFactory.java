/*
 * Provider that builds a new FeedbackPresenter on each get, pulling the activity, scheduler and
 * dispatchers from three injected providers at call time. Because no instance is kept, each
 * presenter has its own toast and snackbar fields and its own lazily built coroutine scope, so
 * hideMessage on one presenter does not close what another showed.
 */
package navigation;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.platform.AppDispatchers;
import app.platform.AppScheduler;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Provider<FeedbackPresenter> {
    public final Provider<MoodSpaceActivity> activityProvider;
    public final Provider<AppScheduler> schedulerProvider;
    public final Provider<AppDispatchers> dispatcherProvider;

    @Override
    public FeedbackPresenter get() {
        MoodSpaceActivity activity = activityProvider.get();
        AppScheduler scheduler = schedulerProvider.get();
        AppDispatchers dispatchers = dispatcherProvider.get();
        return new FeedbackPresenter(activity, scheduler, dispatchers);
    }

    public FeedbackPresenterFactory(
            Provider<MoodSpaceActivity> activityProvider,
            Provider<AppScheduler> schedulerProvider,
            Provider<AppDispatchers> dispatcherProvider
    ) {
        this.activityProvider = activityProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
