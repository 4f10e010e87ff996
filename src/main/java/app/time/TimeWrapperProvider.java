/*
 * Builds a new AndroidTimeWrapper on every get from the Application its provider supplies;
 * initialize still has to be called on the result.
 */
package app.time;

import android.app.Application;

import javax.inject.Provider;

public final class TimeWrapperProvider implements Provider<AndroidTimeWrapper> {
    public final Provider<Application> applicationProvider;

    public TimeWrapperProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AndroidTimeWrapper get() {
        Application application = applicationProvider.get();
        return new AndroidTimeWrapper(application);
    }
}
