/*
 * Creates a new ChannelNotifier on every get, handing it the Application fetched from the injected
 * provider at call time; no instance is cached here.
 */
package messaging.setup;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationScopedFactory implements Provider<ChannelNotifier> {
    public final Provider<Application> applicationProvider;

    @Override
    public ChannelNotifier get() {
        Application application = applicationProvider.get();
        return new ChannelNotifier(application);
    }

    public ApplicationScopedFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
