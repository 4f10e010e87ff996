package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;

/**
 * Each get() creates a new WorkoutSessionStore. Repository and scheduler are fetched from their
 * providers per call.
 */
public final class WorkoutSessionStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Repository> objectBoxServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Repository objectBoxService = objectBoxServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new WorkoutSessionStore(objectBoxService, ourScheduler);
    }

    public WorkoutSessionStoreFactory(javax.inject.Provider<Repository> objectBoxServiceProvider, javax.inject.Provider<AppScheduler> ourSchedulerProvider) {
        this.objectBoxServiceProvider = objectBoxServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
