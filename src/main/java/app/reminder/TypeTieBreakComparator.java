/*
 * Wraps another comparator and, only when it returns 0, compares the two schedules by a fixed
 * subclass rank from OnceSchedule (0) to ImmediateSchedule (5). A nonzero result from the wrapped
 * comparator is returned untouched, so the rank never overrides it and the type checks run only on
 * ties.
 */
package app.reminder;

import java.util.Comparator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders schedules with the given comparator and breaks ties by the type of schedule.
 */
public final class TypeTieBreakComparator<T> implements Comparator<T> {

    public final Comparator comparator;

    public TypeTieBreakComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(final T lhs, final T rhs) {
        // With the factory's TimeComparator, diff is 0 exactly when both scheduledTime values
        // match.
        int diff = comparator.compare(lhs, rhs);
        if (diff == 0) {
            Schedule lhsSchedule = (Schedule) lhs;
            Integer lhsRank;
            if (lhsSchedule instanceof OnceSchedule) {
                lhsRank = 0;
            } else if (lhsSchedule instanceof DailySchedule) {
                lhsRank = 1;
            } else if (lhsSchedule instanceof RangeSchedule) {
                lhsRank = 2;
            } else if (lhsSchedule instanceof WeeklySchedule) {
                lhsRank = 3;
            } else if (lhsSchedule instanceof MonthlySchedule) {
                lhsRank = 4;
            } else if (lhsSchedule instanceof ImmediateSchedule) {
                lhsRank = 5;
            } else {
                // Any Schedule subclass outside the six listed, or a null that reaches this point,
                // throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

            Schedule rhsSchedule = (Schedule) rhs;
            Integer rhsRank;
            if (rhsSchedule instanceof OnceSchedule) {
                rhsRank = 0;
            } else if (rhsSchedule instanceof DailySchedule) {
                rhsRank = 1;
            } else if (rhsSchedule instanceof RangeSchedule) {
                rhsRank = 2;
            } else if (rhsSchedule instanceof WeeklySchedule) {
                rhsRank = 3;
            } else if (rhsSchedule instanceof MonthlySchedule) {
                rhsRank = 4;
            } else if (rhsSchedule instanceof ImmediateSchedule) {
                rhsRank = 5;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Example: a DailySchedule and a WeeklySchedule at the same time rank 1 and 3, giving
            // a negative result, so the daily one sorts first.
            diff = ComparisonsKt.compareValues(lhsRank, rhsRank);
        }

        return diff;
    }
}
