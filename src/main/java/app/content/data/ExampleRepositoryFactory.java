/*
 * Creates a new ExampleRepository on each get() call from the storage service and scheduler that
 * the two held sources return at that moment. Every caller of get() therefore gets its own cache.
 */
package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;

public final class ExampleRepositoryFactory implements t.a.a {
    public final t.a.a<Repository> objectBoxServiceProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        return new ExampleRepository(objectBoxServiceProvider.get(), ourSchedulerProvider.get());
    }

    public ExampleRepositoryFactory(t.a.a<Repository> provider, t.a.a<AppScheduler> provider2) {
        this.objectBoxServiceProvider = provider;
        this.ourSchedulerProvider = provider2;
    }
}
