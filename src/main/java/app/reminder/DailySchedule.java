package app.reminder;

/**
 * A daily schedule with a {@link #count}.
 */
public final class DailySchedule extends Schedule {
    public final int count;

    /**
     * count is stored as given, with no check on its sign or range.
     */
    public DailySchedule(long scheduledTime, int count) {
        super(scheduledTime, null);
        this.count = count;
    }
}
