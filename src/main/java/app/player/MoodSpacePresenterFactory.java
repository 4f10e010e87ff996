/*
 * Injection provider for the main screen's controller, wiring an activity, a calendar item
 * factory, the screen view and the screen presenter into each ScreenDndController it builds.
 */
package app.player;

import app.ui.host.BaseActivity;
import ui.contract.MoodSpacePresenter;
import ui.contract.MoodSpaceView;
import app.ui.state.factory.CalendarItemFactory;

import javax.inject.Provider;

/**
 * Each get call builds a new ScreenDndController. Go by the declared types rather than the
 * provider names: the arguments are activity, calendar item factory, view and presenter.
 */
public final class MoodSpacePresenterFactory implements Provider {
    public final Provider<BaseActivity> viewStateProvider;
    public final Provider<CalendarItemFactory> textInputProvider;
    public final Provider<MoodSpaceView> viewProvider;
    public final Provider<MoodSpacePresenter> errorProvider;

    /**
     * All four providers are queried on every call, so whether instances are shared across
     * controllers depends on each provider's own scope.
     */
    @Override
    public Object get() {
        // Any change to these locals or to the constructor parameters must keep the order
        // activity, factory, view, presenter that ScreenDndController expects.
        BaseActivity baseActivity = viewStateProvider.get();
        CalendarItemFactory textFactory = textInputProvider.get();
        MoodSpaceView view = viewProvider.get();
        MoodSpacePresenter errorHandler = errorProvider.get();
        return new ScreenDndController(baseActivity, textFactory, view, errorHandler);
    }

    public MoodSpacePresenterFactory(Provider<BaseActivity> viewStateProvider, Provider<CalendarItemFactory> textInputProvider,
                                     Provider<MoodSpaceView> viewProvider, Provider<MoodSpacePresenter> errorProvider) {
        this.viewStateProvider = viewStateProvider;
        this.textInputProvider = textInputProvider;
        this.viewProvider = viewProvider;
        this.errorProvider = errorProvider;
    }
}
