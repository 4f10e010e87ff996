/*
 * Raises the missed count of one stored reminder by one and updates its alarm, all within invoke.
 * The constructor keeps a SystemAlarmReceiver and a reminder id. invoke reads the receiver's
 * reminderManager and loads the reminder by id from its reminderRepository. It then stores a copy
 * with missedCount plus one and hands that copy to updateAlarm.
 */
package app.alarm;

import boundless.pelnemex.platform.receivers.SystemAlarmReceiver;

import app.core.provider.ReminderScheduler;
import app.reminder.Reminder;

import kotlin.Unit;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public final class IncrementReminderCount extends k implements u.p.a.a {

    public final SystemAlarmReceiver receiver;

    public final int reminderId;

    public final Reminder reminder;

    public IncrementReminderCount(SystemAlarmReceiver systemAlarmReceiver, int i, Reminder reminder2) {
        super(0);
        receiver = systemAlarmReceiver;
        reminderId = i;
        reminder = reminder2;
    }

    @Override
    public Object invoke() {
        ReminderScheduler reminderManager = receiver.reminderManager;
        if (reminderManager != null) {
            // The int id is widened to long for the lookup; if findById gives null, reading
            // current.missedCount on the next line throws.
            Reminder current = (Reminder) reminderManager.reminderRepository.findById((long) reminderId);
            Reminder updated = Reminder.copy(current, null, null, null, false, 0L, current.missedCount + 1, null, null, 223);
            reminderManager.reminderRepository.addObject(updated);
            ReminderScheduler reminderManager2 = receiver.reminderManager;
            if (reminderManager2 != null) {
                // updateAlarm receives the copy that was just stored, so the alarm is set from the
                // new count.
                reminderManager2.updateAlarm(updated);
                return l.a;
            }
            j.j("reminderManager");
            throw null;
        }
        // Reached when reminderManager is unset; throw null raises a NullPointerException.
        j.j("reminderManager");
        throw null;
    }
}
