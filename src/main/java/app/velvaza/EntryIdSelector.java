/*
 * One-argument predicate that casts its input to PlannedActivity and returns true only when that
 * activity's date equals entryId.
 */
package app.velvaza;

import planner.PlannedActivity;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryIdSelector extends Lambda implements Function1 {
    @Override
    public Object invoke(Object param) {
        PlannedActivity activity = (PlannedActivity)param;
        Intrinsics.e(activity, "it");
        boolean matches;
        // Exact long equality, so a date of 7 matches only an entryId of 7.
        if (activity.date == this.entryId) {
            matches = true;
        } else {
            matches = false;
        }

        // Autoboxing turns the boolean into a Boolean here, the same result the other matchers get
        // from Boolean.valueOf.
        return matches;
    }

    public final long entryId;

    public EntryIdSelector(long entryId){
        super(1);
        this.entryId= entryId;
    }
}
