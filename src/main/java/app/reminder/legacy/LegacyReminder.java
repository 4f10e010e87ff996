/*
 * Immutable record of a reminder in its legacy form: type, on/off flag, hour and minute of the
 * day, and a missed count, with field-by-field equality, hashing and text form. Unlike the
 * Reminder used by ReminderScheduler, which holds a full scheduledTime, it keeps only a clock
 * time.
 */
package app.reminder.legacy;

import java.util.Objects;

public final class LegacyReminder {
    public final ReminderType type;
    public final boolean enabled;
    public final int hourOfDay;
    public final int minuteOfHour;
    public final int missedCount;

    /**
     * There are no range checks: hourOfDay, minuteOfHour and missedCount are stored exactly as
     * given, so any validation falls to the caller.
     */
    public LegacyReminder(ReminderType type, boolean enabled, int hourOfDay, int minuteOfHour, int missedCount) {
        this.type = type;
        this.enabled = enabled;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
        this.missedCount = missedCount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LegacyReminder && Objects.equals(this.type, ((LegacyReminder) other).type) && this.enabled == ((LegacyReminder) other).enabled && this.hourOfDay == ((LegacyReminder) other).hourOfDay && this.minuteOfHour == ((LegacyReminder) other).minuteOfHour && this.missedCount == ((LegacyReminder) other).missedCount);
    }

    @Override
    public int hashCode() {
        ReminderType reminderType = this.type;
        int hashCode = (reminderType != null ? reminderType.hashCode() : 0) * 31;
        boolean enabled = this.enabled;
        int enabledHash = enabled ? 1 : 0;

        // Chains each field with a multiplier of 31, with enabled counting as 1 or 0. Example: a
        // null type, enabled, 21:30 and 0 misses give ((1*31+21)*31+30)*31+0 = 50902.
        int result = ((((((hashCode + enabledHash) * 31) + this.hourOfDay) * 31) + this.minuteOfHour) * 31) + this.missedCount;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegacyReminder(type=");
        sb.append(this.type);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", hourOfDay=");
        sb.append(this.hourOfDay);
        sb.append(", minuteOfHour=");
        sb.append(this.minuteOfHour);
        sb.append(", missedCount=");
        sb.append(this.missedCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Kinds of legacy reminder. equals compares the type with Objects.equals, so a null type is
     * allowed and equals another null type.
     */
    public enum ReminderType {
        THREE_CLOUDS,
        MINDFUL_MEDITATION,
        THOUGHT_DIARY;
    }
}
