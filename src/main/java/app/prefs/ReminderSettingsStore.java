package app.prefs;

import boundless.pelnemex.data.selveria.DiarySettings;
import app.reminder.legacy.LegacyReminder;

import java.util.concurrent.TimeUnit;

/**
 * Each reminder type (TD, MM, TC) has three keys: ACTIVATED, TIME and MISSED_COUNT. TIME holds
 * minutes since midnight.
 */
public final class ReminderSettingsStore implements DiarySettings {

    @Override public LegacyReminder getPrimaryColor() {
        // The fallback 21 * 60 + 30 = 1290 minutes splits into hour 21 and minute 30, that is
        // 21:30.
        final int time = p.e.a.e.a.F0("KEY_TD_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.THOUGHT_DIARY,
                p.e.a.e.a.v0("KEY_TD_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                p.e.a.e.a.F0("KEY_TD_REMINDER_MISSED_COUNT", 0)
        );
    }

    @Override public LegacyReminder getSecondaryColor() {
        final int time = p.e.a.e.a.F0("KEY_MM_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.MINDFUL_MEDITATION,
                p.e.a.e.a.v0("KEY_MM_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                p.e.a.e.a.F0("KEY_MM_REMINDER_MISSED_COUNT", 0)
        );
    }

    @Override public LegacyReminder getAccentColor() {
        final int time = p.e.a.e.a.F0("KEY_TC_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.THREE_CLOUDS,
                p.e.a.e.a.v0("KEY_TC_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                p.e.a.e.a.F0("KEY_TC_REMINDER_MISSED_COUNT", 0)
        );
    }

    /**
     * The division truncates, so 1290 gives 21 and 59 gives 0. The cast cannot overflow, since the
     * hour count never exceeds the int minutes it came from.
     */
    public final int minutesToHours(final int mins) {
        return (int) TimeUnit.MINUTES.toHours(mins);
    }

    /**
     * Removes only the TC reminder's keys; the TD and MM keys stay as they are.
     */
    @Override public void onStart() {
        p.e.a.e.a.l1("KEY_TC_REMINDER_ACTIVATED");
        p.e.a.e.a.l1("KEY_TC_REMINDER_TIME");
        p.e.a.e.a.l1("KEY_TC_REMINDER_MISSED_COUNT");
    }

    /**
     * Removes only the TD reminder's keys.
     */
    @Override public void onStop() {
        p.e.a.e.a.l1("KEY_TD_REMINDER_ACTIVATED");
        p.e.a.e.a.l1("KEY_TD_REMINDER_TIME");
        p.e.a.e.a.l1("KEY_TD_REMINDER_MISSED_COUNT");
    }

    @Override public boolean isNotificationsEnabled() {
        return p.e.a.e.a.F("KEY_TC_REMINDER_TIME");
    }

    @Override public boolean isReminderEnabled() {
        return p.e.a.e.a.F("KEY_MM_REMINDER_TIME");
    }

    @Override public boolean isDarkMode() {
        return p.e.a.e.a.F("KEY_TD_REMINDER_TIME");
    }

    /**
     * Removes only the MM reminder's keys.
     */
    @Override public void reset() {
        p.e.a.e.a.l1("KEY_MM_REMINDER_ACTIVATED");
        p.e.a.e.a.l1("KEY_MM_REMINDER_TIME");
        p.e.a.e.a.l1("KEY_MM_REMINDER_MISSED_COUNT");
    }
}
