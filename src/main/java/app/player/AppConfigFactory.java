/*
 * Injection provider that builds a new AndroidAppConfig on each get call, using whatever
 * Application its own provider returns at that moment.
 */
package app.player;

import android.app.Application;

import javax.inject.Provider;

public final class AppConfigFactory implements Provider {
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        return new AndroidAppConfig(application);
    }

    public AppConfigFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
