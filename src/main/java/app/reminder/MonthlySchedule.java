package app.reminder;

/**
 * A monthly schedule with a {@link #count}.
 */
public final class MonthlySchedule extends Schedule {
    public final int count;

    /**
     * count is stored as given, with no check on its sign or range.
     */
    public MonthlySchedule(long scheduledTime, int count) {
        super(scheduledTime, null);
        this.count = count;
    }
}
