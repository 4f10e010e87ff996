/*
 * Exposes the legacy total-minutes-meditated preference through DiaryCache: existence check, read
 * (0 when absent) and removal. All three use PrefsSettingsStore.preferences, so
 * PrefsSettingsStore.reset() must have run first.
 */
package app.prefs;

import boundless.moodgym.data.selveria.DiaryCache;

public final class MeditationMinutesStore implements DiaryCache {

    @Override public boolean isEnabled() {
        return PrefsSettingsStore.preferences.contains("KEY_TOTAL_MINUTES_MEDITATED");
    }

    @Override public long getLastUpdated() {
        return PrefsSettingsStore.preferences.getLong("KEY_TOTAL_MINUTES_MEDITATED", 0L);
    }

    @Override public void clear() {
        PrefsSettingsStore.preferences.edit().remove("KEY_TOTAL_MINUTES_MEDITATED").apply();
    }
}
