package app.reminder;

/**
 * A schedule that triggers immediately.
 */
public final class ImmediateSchedule extends Schedule {
    /**
     * Ranks last among schedules with equal times in TypeTieBreakComparator.
     */
    public ImmediateSchedule(long scheduledTime) {
        super(scheduledTime, null);
    }
}
