/*
 * A one-argument predicate over a PlannedActivity that yields Boolean true only when the
 * activity's date equals the entryId given at construction.
 */
package app.velvaza;

import planner.PlannedActivity;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryIdChecker extends Lambda implements Function1 {
    @Override
    public Object invoke(Object param) {
        PlannedActivity activity = (PlannedActivity)param;
        Intrinsics.e(activity, "it");
        boolean matches;
        // Plain long equality: a date of 1000 matches an entryId of 1000 and no other value.
        if (activity.date == this.entryId) {
            matches = true;
        } else {
            matches = false;
        }

        return Boolean.valueOf(matches);
    }

    public final long entryId;

    public EntryIdChecker(long entryId){
        super(1);
        this.entryId= entryId;
    }
}
