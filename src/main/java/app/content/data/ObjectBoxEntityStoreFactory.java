/*
 * Builds a new ObjectBoxTypedEntityStore on each get call from the Repository and AppScheduler
 * that its two providers return; the scheduler goes to the store's CachedRepository base.
 */
package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;

public final class ObjectBoxEntityStoreFactory implements t.a.a {

    public final t.a.a<Repository> objectBoxServiceProvider;
    public final t.a.a<AppScheduler> ourSchedulerProvider;

    @Override
    public Object get() {
        Repository objectBoxService = objectBoxServiceProvider.get();
        AppScheduler ourScheduler = ourSchedulerProvider.get();
        return new ObjectBoxTypedEntityStore(objectBoxService, ourScheduler);
    }

    public ObjectBoxEntityStoreFactory(t.a.a<Repository> objectBoxServiceProvider, t.a.a<AppScheduler> ourSchedulerProvider) {
        this.objectBoxServiceProvider = objectBoxServiceProvider;
        this.ourSchedulerProvider = ourSchedulerProvider;
    }
}
