/*
 * Injection provider that builds a new DataBackupManager on every get call, resolving the
 * Application at that moment rather than at construction.
 */
package app.backup;

import android.app.Application;

import javax.inject.Provider;

public final class DataBackupManagerFactory implements Provider {

    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        return new DataBackupManager(application);
    }

    public DataBackupManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
