/*
 * Maps two fixed preference keys onto typed fields of a Settings object, supplying the load and
 * store steps that the PreferenceRepository base calls. A key string is turned into a
 * PreferenceKey by enum name, so any other string makes valueOf throw IllegalArgumentException
 * before any setting is touched. LAST_EXAMPLE reads and writes the cloud count as an Integer, and
 * CURRENT_DIARY_ID reads and writes the last-updated value as a Long.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;
import app.domain.repository.base.PreferenceRepository;

public final class AppPreferencesRepository extends PreferenceRepository {
    public final Settings sharedPreferences;

    @Override
    public void storeValue(String key, Object editedObject) {
        u.p.b.j.e(key, "key");
        u.p.b.j.e(editedObject, "editedObject");

        switch (PreferenceKey.valueOf(key)) {
            case LAST_EXAMPLE:
                // The cast means putValue for LAST_EXAMPLE must be given an Integer; a Long here
                // throws ClassCastException.
                sharedPreferences.setCloudCount((Integer) editedObject);
                return;
            case CURRENT_DIARY_ID:
                sharedPreferences.setLastUpdated((Long) editedObject);
                return;
        }
    }

    public AppPreferencesRepository(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");
        this.sharedPreferences = sharedPreferenceService;
    }

    @Override
    public Object loadValue(String key) {
        u.p.b.j.e(key, "key");

        switch (PreferenceKey.valueOf(key)) {
            case LAST_EXAMPLE:
                return sharedPreferences.getCloudCount();
            case CURRENT_DIARY_ID:
                return sharedPreferences.getLastUpdated();
            default:
                throw new u.e();
        }
    }

    public enum PreferenceKey {
        LAST_EXAMPLE,
        CURRENT_DIARY_ID
    }
}
