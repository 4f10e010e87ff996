/*
 * Keeps DayOfClouds records in a CachedRepository backed by the Repository: fetchAll loads them,
 * sortList puts the latest date first, persistObject saves through saveDayOfClouds and
 * deleteObject removes by dayId. Every add goes through saveExercise, which keeps only days whose
 * hasClouds value is true and removes the rest.
 */
package app.content.data;

import app.contract.Repository;
import app.domain.repository.base.CachedRepository;
import app.platform.AppScheduler;
import app.settings3.HasRepositoryObjectId;
import app.planning.model.DayOfClouds;
import java.util.List;
import u.p.b.j;

public final class ExerciseStore extends CachedRepository {

    public final Repository objectBoxService;

    @Override
    public void deleteObject(HasRepositoryObjectId objectToDelete) {
        DayOfClouds day = (DayOfClouds) objectToDelete;
        j.e(day, "objectToDelete");
        Repository repository = objectBoxService;
        // Deletion goes by dayId alone; the rest of the day's fields play no part.
        Long l = day.dayId;
        j.c(l);
        repository.removeDayOfCloudsById(l);
    }

    @Override
    public HasRepositoryObjectId persistObject(HasRepositoryObjectId editedObject) {
        DayOfClouds day = (DayOfClouds) editedObject;
        j.e(day, "editedObject");
        return objectBoxService.saveDayOfClouds(day);
    }

    public void saveExercise(DayOfClouds editedObject) {
        j.e(editedObject, "editedObject");
        if ((Boolean) editedObject.hasClouds.getValue()) {
            // Calls the base addObject directly, because this class's addObject calls saveExercise
            // and would loop back here.
            super.addObject(editedObject);
        } else {
            // A day without clouds is removed instead of saved, so clearing the flag and then
            // adding the day drops it.
            remove(editedObject);
        }
    }

    @Override
    public void addObject(HasRepositoryObjectId g) {
        saveExercise((DayOfClouds) g);
    }

    @Override
    public List<DayOfClouds> fetchAll() {
        return objectBoxService.fetchAllClouds();
    }

    @Override
    public List sortList(List list) {
        j.e(list, "list");
        return kotlin.collections.CollectionsKt.sortedWith(list, new DescendingSortKeyComparator());
    }

    public ExerciseStore(Repository objectBoxService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(objectBoxService, "objectBoxService");
        j.e(ourScheduler, "ourScheduler");
        this.objectBoxService = objectBoxService;
    }
}
