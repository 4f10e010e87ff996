package app.syvavik;

import boundless.moodgym.ui.MoodSpaceActivity;

import app.content.data.ExamplePrefsStore;
import app.home.viewstate.HomeViewStateFactory;
import app.platform.TimeWrapper;
import ui.contract.MessagePresenter;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

/**
 * Each get builds a new BsDialogNavigator and pulls every dependency from its provider at that
 * moment.
 */
public final class BsDialogNavigatorFactory implements Provider {
    public final Provider<MessagePresenter> announcerProvider;
    public final Provider<MoodSpaceActivity> activityProvider;
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<ExamplePrefsStore> keyValueRepositoryProvider;
    public final Provider<TimeWrapper> timeWrapperProvider;
    public final Provider<HomeViewStateFactory> viewStateCreatorProvider;

    public BsDialogNavigatorFactory(Provider<ExamplePrefsStore> keyValueRepositoryProvider, Provider<TimeWrapper> timeWrapperProvider, Provider<MessagePresenter> announcerProvider, Provider<HomeViewStateFactory> viewStateCreatorProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<MoodSpaceActivity> activityProvider) {
        this.keyValueRepositoryProvider = keyValueRepositoryProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.announcerProvider = announcerProvider;
        this.viewStateCreatorProvider = viewStateCreatorProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the navigator constructor: store, time, presenter, view
        // state factory, fragment manager, activity.
        return new BsDialogNavigator(this.keyValueRepositoryProvider.get(), this.timeWrapperProvider.get(), this.announcerProvider.get(), this.viewStateCreatorProvider.get(), this.fragmentManagerProvider.get(), this.activityProvider.get());
    }
}
