/*
 * Reads and deletes legacy reminder settings kept in PrefsSettingsStore.preferences, so
 * PrefsSettingsStore.reset() must have run first. Each of the three key prefixes is tied to one
 * LegacyReminder type and handled by one getter, one presence check and one removal method. KEY_TD
 * goes with getPrimaryColor, isDarkMode and onStop; KEY_MM with getSecondaryColor,
 * isReminderEnabled and reset; KEY_TC with getAccentColor, isNotificationsEnabled and onStart.
 * Each reminder time is stored as minutes since midnight and split into hour and minute when read.
 */
package app.prefs;

import boundless.moodgym.data.selveria.DiarySettings;
import app.reminder.legacy.LegacyReminder;

import java.util.concurrent.TimeUnit;

public final class ReminderSettingsStore implements DiarySettings {

    @Override public LegacyReminder getPrimaryColor() {
        // With no stored time the default is 21 * 60 + 30 = 1290 minutes. minutesToHours gives 21
        // and 1290 % 60 gives 30, so the reminder reads 21:30; an absent missed count reads as 0.
        final int time = PrefsSettingsStore.preferences.getInt("KEY_TD_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.THOUGHT_DIARY,
                PrefsSettingsStore.preferences.getBoolean("KEY_TD_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                PrefsSettingsStore.preferences.getInt("KEY_TD_REMINDER_MISSED_COUNT", 0)
        );
    }

    @Override public LegacyReminder getSecondaryColor() {
        final int time = PrefsSettingsStore.preferences.getInt("KEY_MM_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.MINDFUL_MEDITATION,
                PrefsSettingsStore.preferences.getBoolean("KEY_MM_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                PrefsSettingsStore.preferences.getInt("KEY_MM_REMINDER_MISSED_COUNT", 0)
        );
    }

    @Override public LegacyReminder getAccentColor() {
        final int time = PrefsSettingsStore.preferences.getInt("KEY_TC_REMINDER_TIME", 21 * 60 + 30);
        return new LegacyReminder(
                LegacyReminder.ReminderType.THREE_CLOUDS,
                PrefsSettingsStore.preferences.getBoolean("KEY_TC_REMINDER_ACTIVATED", false),
                minutesToHours(time), (time % 60),
                PrefsSettingsStore.preferences.getInt("KEY_TC_REMINDER_MISSED_COUNT", 0)
        );
    }

    /**
     * TimeUnit.toHours truncates, so 1290 minutes gives 21, and any int input fits back into an
     * int.
     */
    public final int minutesToHours(final int mins) {
        return (int) TimeUnit.MINUTES.toHours(mins);
    }

    /**
     * Removes all three TC keys, after which isNotificationsEnabled returns false and
     * getAccentColor returns its defaults.
     */
    @Override public void onStart() {
        PrefsSettingsStore.preferences.edit().remove("KEY_TC_REMINDER_ACTIVATED").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_TC_REMINDER_TIME").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_TC_REMINDER_MISSED_COUNT").apply();
    }

    @Override public void onStop() {
        PrefsSettingsStore.preferences.edit().remove("KEY_TD_REMINDER_ACTIVATED").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_TD_REMINDER_TIME").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_TD_REMINDER_MISSED_COUNT").apply();
    }

    /**
     * Checks only whether the time key exists, not the activated flag, so a stored but deactivated
     * reminder still counts.
     */
    @Override public boolean isNotificationsEnabled() {
        return PrefsSettingsStore.preferences.contains("KEY_TC_REMINDER_TIME");
    }

    @Override public boolean isReminderEnabled() {
        return PrefsSettingsStore.preferences.contains("KEY_MM_REMINDER_TIME");
    }

    @Override public boolean isDarkMode() {
        return PrefsSettingsStore.preferences.contains("KEY_TD_REMINDER_TIME");
    }

    @Override public void reset() {
        PrefsSettingsStore.preferences.edit().remove("KEY_MM_REMINDER_ACTIVATED").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_MM_REMINDER_TIME").apply();
        PrefsSettingsStore.preferences.edit().remove("KEY_MM_REMINDER_MISSED_COUNT").apply();
    }
}
