package app.reminder;

/**
 * A schedule that will only trigger once without repeating.
 */
public final class OnceSchedule extends Schedule {
    /**
     * Ranks first among schedules with equal times in TypeTieBreakComparator.
     */
    public OnceSchedule(long scheduledTime) {
        super(scheduledTime, null);
    }
}
