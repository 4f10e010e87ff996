package navigation;

import boundless.pelnemex.ui.MoodSpaceActivity;

import javax.inject.Provider;

/**
 * Each get returns a new DrawerNavigator bound to whatever activity the provider supplies.
 */
public final class ActivityProviderFactory implements Provider<DrawerNavigator> {
    public final Provider<MoodSpaceActivity> activityProvider;

    @Override
    public DrawerNavigator get() {
        MoodSpaceActivity activity = activityProvider.get();
        return new DrawerNavigator(activity);
    }

    public ActivityProviderFactory(Provider<MoodSpaceActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
