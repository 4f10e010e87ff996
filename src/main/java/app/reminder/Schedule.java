package app.reminder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents time conditions for {@link Reminder} behaviour.
 */
public abstract class Schedule {
    public final long scheduledTime;

    /**
     * scheduledTime is stored as given. The marker is ignored, and subclasses pass null.
     */
    public Schedule(long scheduledTime, DefaultConstructorMarker marker) {
        this.scheduledTime = scheduledTime;
    }

    /**
     * Lazily created comparator: by scheduled time, then by schedule type.
     */
    public static final Lazy comparator = LazyKt.lazy(ScheduleComparatorFactory.INSTANCE);

    public static final Schedule NONE = null;
}
