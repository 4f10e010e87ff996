package app.reminder;

/**
 * A weekly schedule with a {@link #count}.
 */
public final class WeeklySchedule extends Schedule {
    public final int count;

    public WeeklySchedule(long scheduledTime, int count) {
        // count is stored as given, with no check on its sign or range.
        super(scheduledTime, null);
        this.count = count;
    }
}
