/*
 * Keeps two versions of one day of plans, the one editing started from and an edited copy, and
 * reports the edited one as current only when the two are not equal. originalDayOfPlans and
 * newDayOfPlans are public and start unset, so a caller must assign both before addEntry,
 * findEntryTime or getCurrentDayOfPlans. Each addEntry replaces the edited copy with a new
 * DayOfPlans holding one more plan, numbers that entry from entryCount and remembers it in
 * lastEntry until getCurrentDayOfPlans clears it.
 */
package app.velvaza;

import app.platform.TimeWrapper;
import app.util.AppUtilsKt;
import planner.DayOfPlans;
import planner.PlannedActivity;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import u.p.b.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helps to update a day of plans at the same time as detecting if they have changed or not
 */
public final class DayPlanEditor {
    public final TimeWrapper timeWrapper;
    public DayOfPlans originalDayOfPlans;
    public DayOfPlans newDayOfPlans;
    public PlannedActivity activity;
    public PlannedActivity lastEntry;
    /**
     * Counts addEntry calls on this editor and supplies each new entry's firstH; it is only ever
     * incremented, by addEntry.
     */
    public int entryCount;
    public List<Long> entryIds;

    public DayPlanEditor(TimeWrapper timeWrapper) {
        Intrinsics.e(timeWrapper, "timeWrapper");
        this.timeWrapper = timeWrapper;
        this.entryIds = EmptyList.INSTANCE;
    }
    /**
     * Compares the two versions with Intrinsics.areEqual and returns true when they differ. An
     * UninitializedPropertyAccessException raised inside the try becomes false; the
     * NullPointerException from throw null is not of that type and is not caught.
     */
    public final boolean hasChanges() {
        try {
            DayOfPlans original = this.originalDayOfPlans;
            if (original == null) {
                Intrinsics.j("originalDayOfPlans");
                throw null;
            }
            DayOfPlans updated = this.newDayOfPlans;
            if (updated == null) {
                Intrinsics.j("newDayOfPlans");
                throw null;
            }
            return !Intrinsics.areEqual(original, updated);
        } catch (UninitializedPropertyAccessException ex) {
            return false;
        }
    }

    public final void addEntry(PlannedActivity.ActivityType triggerType) {
        Intrinsics.e(triggerType, "type");
        long now= this.timeWrapper.now();
        if (this.originalDayOfPlans == null) {
            Intrinsics.j("originalDayOfPlans");
            throw null;
        }

        // Passes the original day's date and the current clock reading to withTime, and the result
        // becomes the new entry's time, so the original must be set even though only the edited
        // copy changes.
        long fixedTime= this.timeWrapper.withTime(this.originalDayOfPlans.date, now);
        PlannedActivity newEntry = new PlannedActivity(triggerType, fixedTime, false, null, null, null, (PlannedActivity.Emotion) null, 124);
        // Example: three addEntry calls on a fresh editor give entries with firstH 0, 1 and 2 and
        // leave entryCount at 3.
        newEntry.firstH = this.entryCount;

        this.lastEntry= newEntry;
        DayOfPlans newDayOfPlans = this.newDayOfPlans;
        if(newDayOfPlans==null){
            Intrinsics.j("newDayOfPlans");
            throw null;
        }

        // toMutableList makes a new list, so the plans of the previous edited day are left
        // untouched; the edited day is replaced by a copy rather than changed in place, which
        // keeps originalDayOfPlans separate for hasChanges.
        List updatedPlans = kotlin.collections.CollectionsKt.toMutableList(newDayOfPlans.plans);
        updatedPlans.add(newEntry);
        newDayOfPlans= this.newDayOfPlans;
        if(newDayOfPlans==null){
            Intrinsics.j("newDayOfPlans");
            throw null;
        }

        this.newDayOfPlans = DayOfPlans.copy(newDayOfPlans, 0L, updatedPlans, (Integer)null, (Long)null, 13);
        // Incremented only after the new day is stored, so if either null path above throws, the
        // count stays where it was.
        ++this.entryCount;
    }

    /**
     * Scans the edited plans in order for a date equal to the argument and returns that date, so a
     * successful call always returns its own argument. Example: with plans at 1000 and 2000, 2000
     * returns 2000 and 1500 throws NoSuchElementException.
     */
    public final long findEntryTime(long rawEntryTime) {
        DayOfPlans planEditor = this.newDayOfPlans;
        if(planEditor==null){
            Intrinsics.j("newDayOfPlans");
            throw null;
        }

        for(PlannedActivity plannedActivity: planEditor.plans){
            if(plannedActivity.date==rawEntryTime){
                return plannedActivity.date;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * When hasChanges returns false the original version is returned; lastEntry is cleared on both
     * branches.
     */
    public final DayOfPlans getCurrentDayOfPlans() {
        DayOfPlans currentDayOfPlans;
        if (hasChanges()) {
            currentDayOfPlans= this.newDayOfPlans;
            if (currentDayOfPlans == null) {
                Intrinsics.j("newDayOfPlans");
                throw null;
            }
        } else {
            currentDayOfPlans= this.originalDayOfPlans;
            if (currentDayOfPlans == null) {
                Intrinsics.j("originalDayOfPlans");
                throw null;
            }
        }
        this.lastEntry = null;
        return currentDayOfPlans;
    }


}
