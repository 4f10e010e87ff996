package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;

/**
 * Each get call builds a new ExampleRepository, so each instance has its own session cache.
 */
public final class ExampleRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Repository> objectBoxServiceProvider;
    public final javax.inject.Provider<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        return new ExampleRepository(objectBoxServiceProvider.get(), ourSchedulerProvider.get());
    }

    public ExampleRepositoryFactory(javax.inject.Provider<Repository> provider, javax.inject.Provider<AppScheduler> provider2) {
        this.objectBoxServiceProvider = provider;
        this.ourSchedulerProvider = provider2;
    }
}
