/*
 * Settings contract with reminder, notification and dark-mode flags, three color getters that
 * return LegacyReminder, a reset, and start and stop hooks.
 */
package boundless.moodgym.data.selveria;

import app.reminder.legacy.LegacyReminder;

public interface DiarySettings {

    boolean isReminderEnabled();

    boolean isNotificationsEnabled();

    boolean isDarkMode();

    LegacyReminder getPrimaryColor();

    LegacyReminder getSecondaryColor();

    LegacyReminder getAccentColor();

    void reset();

    void onStart();

    void onStop();
}
