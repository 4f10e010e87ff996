/*
 * Groups the planned activities of one day with that day's date, an optional example set number
 * and a repository object id. It counts finished activities by their derived status and returns
 * the activities of one type sorted by date through DateComparator. The fields are final, but the
 * list is stored as passed, so changes made to it elsewhere show through; copy and the mask
 * constructor build new instances with selected values replaced or defaulted.
 */
package planner;

import app.settings3.HasRepositoryObjectId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import u.p.b.j;

public final class DayOfPlans implements HasRepositoryObjectId {
    public final long date;
    public final Integer exampleSetNumber;
    public final List<PlannedActivity> plans;
    public final Long repositoryObjectId;

    /**
     * The list is kept by reference, not copied, so equality and hashing follow its current
     * contents.
     */
    public DayOfPlans(long date, List<PlannedActivity> plans, Integer exampleSetNumber, Long repositoryObjectId) {
        j.e(plans, "plans");
        this.date = date;
        this.plans = plans;
        this.exampleSetNumber = exampleSetNumber;
        this.repositoryObjectId = repositoryObjectId;
    }

    // Values whose bit is set in mask are taken from dayOfPlans.
    public static DayOfPlans copy(DayOfPlans dayOfPlans, long date, List plans, Integer exampleSetNumber, Long repositoryObjectId, int mask) {
        // Bit 1 keeps the source's date, 2 its plans, 4 its example set number and 8 its
        // repository id; mask 15 yields an instance equal to the source.
        long newDate = (mask & 1) != 0 ? dayOfPlans.date : date;
        List newPlans = (mask & 2) != 0 ? dayOfPlans.plans : plans;
        Integer newExampleSetNumber = (mask & 4) != 0 ? dayOfPlans.exampleSetNumber : exampleSetNumber;
        Long newRepositoryObjectId = (mask & 8) != 0 ? dayOfPlans.repositoryObjectId : repositoryObjectId;
        Objects.requireNonNull(dayOfPlans);
        j.e(newPlans, "plans");
        return new DayOfPlans(newDate, newPlans, newExampleSetNumber, newRepositoryObjectId);
    }

    public final int countCompleted() {
        Collection<PlannedActivity> completed = new ArrayList<>();
        for (PlannedActivity activity : this.plans) {
            // An activity with an emotion reports HAS_EMOTION even when done, so both statuses
            // must be counted to include every activity that is done or has an emotion; for
            // example statuses HAS_EMOTION, HAS_COMPLETED and HAS_PLAN count 2.
            if (activity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_COMPLETED || activity.getPlanStatus() == PlannedActivity.PlanStatus.HAS_EMOTION) {
                completed.add(activity);
            }
        }
        return completed.size();
    }

    public final List<PlannedActivity> filterByType(PlannedActivity.ActivityType activityType) {
        j.e(activityType, "type");
        ArrayList<PlannedActivity> filtered = new ArrayList<>();
        for (PlannedActivity activity : this.plans) {
            // Enum identity comparison; an empty plan list or no match yields an empty result.
            if (activity.activityType == activityType) {
                filtered.add(activity);
            }
        }
        // The result is a new list ordered by date ascending, and the stored plans keep their own
        // order.
        return CollectionsKt.sortedWith(filtered, new DateComparator<>());
    }

    @Override // app.settings3.HasRepositoryObjectId
    public Long getRepositoryObjectId() {
        return this.repositoryObjectId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DayOfPlans) && this.date == ((DayOfPlans) obj).date && j.a(this.plans, ((DayOfPlans) obj).plans) && j.a(this.exampleSetNumber, ((DayOfPlans) obj).exampleSetNumber) && j.a(this.repositoryObjectId, ((DayOfPlans) obj).repositoryObjectId);
        }
        return true;
    }

    public int hashCode() {
        long dateValue = this.date;
        List<PlannedActivity> planList = this.plans;
        // The date is folded like Long.hashCode and then combined with the list, set number and
        // repository id using the multiplier 31, matching the four fields equals compares.
        int result = ((((int) (dateValue ^ (dateValue >>> 32))) * 31) + (planList != null ? planList.hashCode() : 0)) * 31;
        Integer setNumber = this.exampleSetNumber;
        int hashCode = (result + (setNumber != null ? setNumber.hashCode() : 0)) * 31;
        Long objectId = this.repositoryObjectId;
        return hashCode + (objectId != null ? objectId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DayOfPlans(date=");
        builder.append(this.date);
        builder.append(", plans=");
        builder.append(this.plans);
        builder.append(", exampleSetNumber=");
        builder.append(this.exampleSetNumber);
        builder.append(", repositoryObjectId=");
        builder.append(this.repositoryObjectId);
        builder.append(")");
        return builder.toString();
    }

    // Parameters whose bit is set in mask take their default values.
    public DayOfPlans(long date, List plans, Integer exampleSetNumber, Long repositoryObjectId, int mask) {
        j.e(plans, "plans");
        // Bit 4 resets exampleSetNumber to null and bit 8 gives the day its date as repositoryObjectId.
        // Bits 1 and 2 have no effect, so date and plans are always the values passed.
        exampleSetNumber = (mask & 4) != 0 ? null : exampleSetNumber;
        // For example, mask 8 with date 1000 stores repositoryObjectId 1000 whatever id was
        // passed.
        repositoryObjectId = (mask & 8) != 0 ? Long.valueOf(date) : repositoryObjectId;
        this.date = date;
        this.plans = plans;
        this.exampleSetNumber = exampleSetNumber;
        this.repositoryObjectId = repositoryObjectId;
    }
}
