/*
 * Backs the generic cached list repository with MeditationProgress records kept by the Repository
 * storage service. The base class calls fetchAll whenever its cache is empty. It calls
 * persistObject when an item is added, sortList after each load or add, and deleteObject from its
 * scheduled delete.
 */
package app.content.data;

import app.contract.Repository;
import app.platform.AppScheduler;
import app.domain.repository.base.CachedRepository;
import meditation.MeditationProgress;

import java.util.List;

public final class ExampleRepository extends CachedRepository<MeditationProgress> {
    public final Repository objectBoxService;

    @Override
    public List<MeditationProgress> fetchAll() {
        return objectBoxService.fetchAllMeditationProgress();
    }

    @Override
    public MeditationProgress persistObject(MeditationProgress editedObject) {
        u.p.b.j.e(editedObject, "editedObject");
        return objectBoxService.saveMeditationProgress(editedObject);
    }

    @Override
    public List<MeditationProgress> sortList(List<? extends MeditationProgress> list) {
        u.p.b.j.e(list, "list");
        return kotlin.collections.CollectionsKt.sortedWith(list, new ExampleComparator<>());
    }

    @Override
    public void deleteObject(MeditationProgress objectToDelete) {
        u.p.b.j.e(objectToDelete, "objectToDelete");
        objectBoxService.removeMeditationProgress(objectToDelete);
    }

    public ExampleRepository(Repository objectBoxService, AppScheduler ourScheduler) {
        super(ourScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectBoxService, "objectBoxService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");
        this.objectBoxService = objectBoxService;
    }
}
