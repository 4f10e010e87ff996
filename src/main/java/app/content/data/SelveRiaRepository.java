/*
 * Backs the generic cached list repository with SelveRiaEntry records kept by the Repository
 * storage service, sorted with SelveRiaComparator. Saving an entry also records its id in Settings
 * through setLastUpdated. That is the same setting the CURRENT_DIARY_ID key of
 * AppPreferencesRepository reads and writes. Adding an entry sends it either down the normal save
 * path or to removal, depending on isPartiallyFilled().
 */
package app.content.data;

import app.contract.Repository;
import app.contract.Settings;
import app.platform.AppScheduler;
import app.domain.repository.base.CachedRepository;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import java.util.List;

public final class SelveRiaRepository extends CachedRepository<SelveRiaEntry> {
    public final Repository objectBoxService;
    public final Settings sharedPreferences;

    @Override
    public List<SelveRiaEntry> fetchAll() {
        return objectBoxService.fetchAllThoughtDiaries();
    }

    @Override
    public SelveRiaEntry persistObject(SelveRiaEntry editedObject) {
        u.p.b.j.e(editedObject, "editedObject");
        // The id is taken from the entry returned by saveSelveRia. It is written to Settings
        // before the base class adds that entry to its cache.
        SelveRiaEntry entry = objectBoxService.saveSelveRia(editedObject);
        Long id = entry.getId();
        u.p.b.j.c(id);
        sharedPreferences.setLastUpdated(id);
        return entry;
    }

    @Override
    public List<SelveRiaEntry> sortList(List<? extends SelveRiaEntry> list) {
        u.p.b.j.e(list, "list");
        return kotlin.collections.CollectionsKt.sortedWith(list, new SelveRiaComparator<>());
    }

    // Entries that are not partially filled are deleted instead of saved.
    public void addObject(SelveRiaEntry editedObject) {
        u.p.b.j.e(editedObject, "editedObject");

        if (editedObject.isPartiallyFilled()) {
            // On this path the entry is saved synchronously through persistObject and then merged
            // into the cached list.
            super.addObject(editedObject);
        } else {
            remove(editedObject);
        }
    }

    @Override
    public void deleteObject(SelveRiaEntry objectToDelete) {
        u.p.b.j.e(objectToDelete, "objectToDelete");
        objectBoxService.removeSelveRia(objectToDelete);
    }

    public SelveRiaRepository(Repository objectBoxService, Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectBoxService, "objectBoxService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");
        this.objectBoxService = objectBoxService;
        this.sharedPreferences = sharedPreferenceService;
    }
}
