/*
 * Caches DayOfPlans records from the Repository in a CachedRepository, sorted latest date first.
 * Each add goes through saveSession, which drops plans without details, asks the Repository to
 * remove stored plans the edit no longer carries, and then hands the trimmed day to the base
 * addObject.
 */
package app.content.data;

import app.contract.Repository;
import app.domain.repository.base.CachedRepository;
import app.platform.AppScheduler;
import app.settings3.HasRepositoryObjectId;
import app.util.AppUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import planner.DayOfPlans;
import planner.PlannedActivity;
import u.p.b.j;

public final class WorkoutSessionStore extends CachedRepository {

    /**
     * Repository that loads days, saves them and removes their plans.
     */
    public final Repository objectBoxService;

    @Override
    public void deleteObject(HasRepositoryObjectId objectToDelete) {
        // Deleting a day removes its plans through removePlans. No call here removes the day record
        // itself.
        DayOfPlans day = (DayOfPlans) objectToDelete;
        j.e(day, "objectToDelete");
        objectBoxService.removePlans(day.plans);
    }

    @Override
    public HasRepositoryObjectId persistObject(HasRepositoryObjectId editedObject) {
        DayOfPlans day = (DayOfPlans) editedObject;
        j.e(day, "editedObject");
        // Returns the object that saveDayOfPlans gives back, which need not be the argument
        // itself.
        return objectBoxService.saveDayOfPlans(day);
    }

    /**
     * Keeps only plans whose hasDetails is true. Each previously stored plan missing from the new
     * day is passed to removePlan before the day is added.
     */
    public void saveSession(DayOfPlans editedObject) {
        DayOfPlans dayOfPlans;
        j.e(editedObject, "editedObject");
        // For example, plans A with details and B without leave the list [A] for the copy.
        Iterable iterable = editedObject.plans;
        ArrayList arrayList = new ArrayList();
        for (Object plan : iterable) {
            if ((Boolean) ((PlannedActivity) plan).hasDetails$delegate.getValue()) {
                arrayList.add(plan);
            }
        }
        // The filtered list goes into a copy, so this method leaves editedObject.plans as it was.
        final DayOfPlans day = DayOfPlans.copy((DayOfPlans) editedObject, 0L, arrayList, null, null, 13);
        // Finds the cached day with the same date, taking the first match in cache order, or null
        // if there is none.
        Iterator<DayOfPlans> it = getObjects().iterator();
        while (true) {
            if (!it.hasNext()) {
                dayOfPlans = null;
                break;
            }
            DayOfPlans candidate = it.next();
            if (candidate.date == day.date) {
                dayOfPlans = candidate;
                break;
            }
        }
        DayOfPlans dayOfPlans2 = dayOfPlans;
        // With no stored day for that date, or a stored day without a plan list, nothing is
        // removed and only the add below runs.
        if (dayOfPlans2 != null && dayOfPlans2.plans != null) {
            // Previously stored plans that the edited day no longer holds
            for (final PlannedActivity previous : (Iterable<PlannedActivity>) dayOfPlans2.plans) {
                List plans = day.plans;
                u.p.a.l predicate = new u.p.a.l() {
                    @Override
                    public Object j(Object it) {
                        PlannedActivity other = (PlannedActivity) it;
                        j.e(other, "it");
                        return Boolean.valueOf(j.a(previous.activityId, other.activityId));
                    }
                };
                j.e(plans, "$this$doesNotContainElementWhere");
                j.e(predicate, "predicate");
                // removePlan runs only when containsElementWhere finds no plan in the filtered day
                // that satisfies the predicate.
                if (!AppUtilsKt.containsElementWhere(plans, predicate)) {
                    objectBoxService.removePlan(previous);
                }
            }
        }
        // Calls the base addObject directly, because this class's addObject calls saveSession and
        // would recurse.
        super.addObject(day);
    }

    @Override
    public void addObject(HasRepositoryObjectId g) {
        // Routes every add through saveSession, so plan filtering and removal always run first.
        saveSession((DayOfPlans) g);
    }

    @Override
    public List<DayOfPlans> fetchAll() {
        return objectBoxService.fetchAllDayOfPlans();
    }

    @Override
    public List sortList(List list) {
        j.e(list, "list");
        // DescendingIdComparator orders the days by date, latest first.
        return kotlin.collections.CollectionsKt.sortedWith(list, new DescendingIdComparator());
    }

    public WorkoutSessionStore(Repository objectBoxService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(objectBoxService, "objectBoxService");
        j.e(ourScheduler, "ourScheduler");
        this.objectBoxService = objectBoxService;
    }
}
