package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;

/**
 * Each get() creates a new ObjectBoxTypedEntityStore. Repository and scheduler come from their
 * providers per call, not at construction.
 */
public final class ObjectBoxEntityStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Repository> objectBoxServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Repository objectBoxService = objectBoxServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new ObjectBoxTypedEntityStore(objectBoxService, ourScheduler);
    }

    public ObjectBoxEntityStoreFactory(javax.inject.Provider<Repository> objectBoxServiceProvider, javax.inject.Provider<AppScheduler> ourSchedulerProvider) {
        this.objectBoxServiceProvider = objectBoxServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
