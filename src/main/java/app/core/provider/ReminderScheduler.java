/*
 * Creates and schedules reminders. Reminder records live in a store, their times come from
 * TimeWrapper, and DurationListener is asked to set an alarm for each one that is not disabled.
 * Creating or rescheduling a reminder always writes the record first and then reads it back from
 * the store before calling updateAlarm, which needs a non-null reminder id. updateAlarm is the one
 * place where a reminder becomes an alarm, and rescheduleAll runs it over every stored reminder.
 */
package app.core.provider;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.content.data.ObjectBoxTypedEntityStore;
import app.platform.DurationListener;
import app.platform.TimeWrapper;
import app.reminder.Reminder;

public final class ReminderScheduler {
    public final DurationListener alarmService;
    public final ObjectBoxTypedEntityStore reminderRepository;
    public final TimeWrapper timeWrapper;

    public ReminderScheduler(DurationListener alarmService, ObjectBoxTypedEntityStore reminderRepository, TimeWrapper timeWrapper) {
        this.alarmService = alarmService;
        this.reminderRepository = reminderRepository;
        this.timeWrapper = timeWrapper;
    }

    /**
     * Returns the first stored daily reminder of this type. If there is none, it creates one
     * through scheduleReminder with enabled set to false.
     */
    public final Reminder getOrCreateReminder(Reminder.ReminderType reminderType) {
        Reminder reminder = this.reminderRepository.findFirstDailyOfType(reminderType);
        return reminder == null ? scheduleReminder(reminderType, false) : reminder;
    }

    /**
     * Builds a DAILY reminder with a null first field, stores it, then reads the first daily
     * reminder of the type back. requireNonNull throws NullPointerException if that read finds
     * nothing, and the alarm is set from the stored copy.
     */
    public final Reminder scheduleReminder(Reminder.ReminderType reminderType, boolean enabled) {
        Reminder.RepeatType repeatType = Reminder.RepeatType.DAILY;
        // New daily reminders default to 21:30
        long time = this.timeWrapper.getTimeForMonthDay(21, 30);
        Reminder reminder = new Reminder(null, reminderType, repeatType, enabled, time, 0, null, null, 128);
        this.reminderRepository.addObject(reminder);
        final Reminder scheduledReminder = this.reminderRepository.findFirstDailyOfType(reminderType);
        Objects.requireNonNull(scheduledReminder);
        updateAlarm(scheduledReminder);
        return scheduledReminder;
    }

    /**
     * Does nothing for a disabled reminder. Otherwise it branches on the repeat type's ordinal: 0
     * schedules the stored time only if it is still in the future; 1 schedules from the start of
     * the scheduled day plus a delay in days chosen by missedCount; any other ordinal sets no
     * alarm.
     */
    public final void updateAlarm(Reminder reminder) {
        if (reminder.disabled) {
            return;
        }

        int ordinal = reminder.repeatType.ordinal();
        // A scheduled time that has already passed sets no alarm here.
        if (ordinal == 0) {
            if (timeWrapper.isInFuture(reminder.scheduledTime)) {
                DurationListener durationListener = alarmService;
                Long reminderId = reminder.id;
                // A reminder without an id throws NullPointerException here instead of scheduling.
                Objects.requireNonNull(reminderId);
                durationListener.scheduleAlarm(reminderId, reminder.scheduledTime);
                return;
            }
            return;
        } else if (ordinal == 1) {
            // The more reminders were missed, the more days the next one is pushed back
            long add;
            switch (reminder.missedCount) {
                case 0:
                case 1:
                case 2:
                    add = 0;
                    break;
                case 3:
                    add = 1;
                    break;
                case 4:
                    add = 2;
                    break;
                case 5:
                    add = 5;
                    break;
                case 6:
                case 7:
                    add = 7;
                    break;
                case 8:
                    add = 14;
                    break;
                case 9:
                    add = 21;
                    break;
                case 10:
                    add = 30;
                    break;
                // Any count outside 0 to 10, negative counts included, falls through to 50 days.
                default:
                    add = 50;
                    break;
            }

            // Example: missedCount 4 gives add = 2, so the alarm is set two days after the day
            // start that getDaysAgoStart returns for scheduledTime. Counts 0 to 2 add nothing.
            long addDaysToTime = timeWrapper.addDays(timeWrapper.getDaysAgoStart(reminder.scheduledTime), add);

            DurationListener durationListener = alarmService;
            Long reminderId = reminder.id;
            Objects.requireNonNull(reminderId);
            durationListener.scheduleAlarm(reminderId, addDaysToTime);
            return;
        } else {
            return;
        }
    }

    // Bit 2 of i makes enabled fall back to true
    public static Reminder scheduleReminderWithDefaults(ReminderScheduler reminderScheduler, Reminder.ReminderType type, boolean scheduleToday, int i) {
        // Other bits of i are ignored. scheduleToday is then passed as the enabled argument of
        // scheduleReminder.
        if ((i & 2) != 0) {
            scheduleToday = true;
        }

        return reminderScheduler.scheduleReminder(type, scheduleToday);
    }

    /**
     * Calls updateAlarm on every stored reminder; disabled ones are skipped inside updateAlarm.
     */
    public final void rescheduleAll() {
        for (Reminder reminder : (List<Reminder>) this.reminderRepository.getObjects()) {
            updateAlarm(reminder);
        }
    }

    /**
     * Checks only the first daily reminder of the type; when none is stored, the answer is false.
     */
    public final boolean isReminderEnabled(Reminder.ReminderType type) {
        Reminder reminder = this.reminderRepository.findFirstDailyOfType(type);
        if (reminder != null) {
            return reminder.enabled;
        }
        return false;
    }

    /**
     * Stores a copy of the reminder that carries the new time, finds the stored record again, and
     * hands it to updateAlarm, so the alarm follows the new time.
     */
    public final Reminder rescheduleReminder(Reminder reminder, int hourOfDay, int minuteOfHour) {
        Reminder.RepeatType repeatType = reminder.repeatType;
        Reminder.RepeatType singleFire = Reminder.RepeatType.SINGLE_FIRE;
        // Single-fire reminders keep their date and change only the time of day. Other types take
        // a fresh value from getTimeForMonthDay.
        long updatedTime = repeatType == singleFire ? this.timeWrapper.withHourMinute(reminder.scheduledTime, hourOfDay, minuteOfHour) : this.timeWrapper.getTimeForMonthDay(hourOfDay, minuteOfHour);
        long newTime = updatedTime;
        // The store write must come before the lookup below, because the lookup has to find the
        // record written here.
        this.reminderRepository.addObject(Reminder.copy(reminder, null, null, null, false, newTime, 0, null, null, 239));

        Reminder rescheduledReminder = null;
        if (reminder.repeatType == singleFire) {
            // Single-fire reminders are found again by their new time and description
            Iterator<Reminder> it = reminderRepository.getObjects().iterator();
            while (true) {
                if (it.hasNext()) {
                    Reminder next = it.next();
                    final boolean equalTime = newTime == next.scheduledTime;
                    // Objects.equals treats two null descriptions as equal, so reminders without a
                    // description match on time alone. The first match in store order wins.
                    final boolean equalDescription = Objects.equals(next.description, reminder.description);

                    boolean isMatchingReminder = equalTime && equalDescription;
                    if (isMatchingReminder) {
                        rescheduledReminder = next;
                        break;
                    }
                } else {
                    // If no stored reminder has both the new time and the same description, this
                    // throws after the store has already been written, and no alarm is updated.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        } else {
            // Other types are looked up as the first daily reminder of the same type; if none is
            // found, NullPointerException is thrown.
            rescheduledReminder = this.reminderRepository.findFirstDailyOfType(reminder.type);
            Objects.requireNonNull(rescheduledReminder);
        }

        updateAlarm(rescheduledReminder);
        return rescheduledReminder;
    }
}
