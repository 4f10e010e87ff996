package app.reminder;

/**
 * A schedule with a start ({@link #scheduledTime}) and an {@link #endTime}.
 */
public final class RangeSchedule extends Schedule {
    public final long endTime;

    /**
     * endTime is not checked against scheduledTime, so either order is accepted.
     */
    public RangeSchedule(long scheduledTime, long endTime) {
        super(scheduledTime, null);
        this.endTime = endTime;
    }
}
