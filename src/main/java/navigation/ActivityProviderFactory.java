package navigation;

import boundless.moodgym.ui.MoodSpaceActivity;

import javax.inject.Provider;

/**
 * Each get returns a new ActivityNavigator bound to whatever activity the provider supplies.
 */
public final class ActivityProviderFactory implements Provider<ActivityNavigator> {
    public final Provider<MoodSpaceActivity> activityProvider;

    @Override
    public ActivityNavigator get() {
        MoodSpaceActivity activity = activityProvider.get();
        return new ActivityNavigator(activity);
    }

    public ActivityProviderFactory(Provider<MoodSpaceActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
