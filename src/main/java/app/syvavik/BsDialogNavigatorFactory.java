/*
 * Creates a new BsDialogNavigator on every get call by taking one value from each of six
 * providers, so no navigator is cached here. Whether its dependencies are shared depends on the
 * providers passed in.
 */
package app.syvavik;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.content.data.ExamplePrefsStore;
import app.home.viewstate.HomeViewStateFactory;
import app.platform.TimeWrapper;
import ui.contract.MessagePresenter;

import androidx.fragment.app.FragmentManager;

import t.a.a;
import javax.inject.Provider;

public final class BsDialogNavigatorFactory implements a {
    public final a<MessagePresenter> announcerProvider;
    public final a<MoodSpaceActivity> activityProvider;
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final a<ExamplePrefsStore> keyValueRepositoryProvider;
    public final a<TimeWrapper> timeWrapperProvider;
    public final a<HomeViewStateFactory> viewStateCreatorProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public BsDialogNavigatorFactory(a<ExamplePrefsStore> keyValueRepositoryProvider, a<TimeWrapper> timeWrapperProvider, a<MessagePresenter> announcerProvider, a<HomeViewStateFactory> viewStateCreatorProvider, a<FragmentManager> fragmentManagerProvider, a<MoodSpaceActivity> activityProvider) {
        this.keyValueRepositoryProvider = keyValueRepositoryProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.announcerProvider = announcerProvider;
        this.viewStateCreatorProvider = viewStateCreatorProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // Arguments follow BsDialogNavigator's parameter order: store, time, presenter, view-state
        // factory, fragment manager, activity. This differs from the field order above, so reorder
        // either side with care.
        return new BsDialogNavigator(this.keyValueRepositoryProvider.get(), this.timeWrapperProvider.get(), this.announcerProvider.get(), this.viewStateCreatorProvider.get(), this.fragmentManagerProvider.get(), this.activityProvider.get());
    }
}
