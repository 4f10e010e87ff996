/*
 * Maps two string keys onto Settings fields for a PreferenceRepository: a key naming LAST_EXAMPLE
 * reads or writes the volume, and one naming CURRENT_DATE reads or writes the updatedAt value.
 * Both methods branch on the enum ordinal, so reordering the ExamplePrefKey constants swaps which
 * field each key reaches.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import u.p.b.j;

public final class ExamplePrefsStore extends PreferenceRepository {

    public final Settings sharedPreferenceService;

    @Override
    public Object loadValue(String key) {
        j.e(key, "key");
        // valueOf needs the exact constant name, such as "CURRENT_DATE" for ordinal 1; any other
        // string throws IllegalArgumentException before Settings is touched.
        int ordinal = ExamplePrefKey.valueOf(key).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return (Number) sharedPreferenceService.getUpdatedAt();
            }
            throw new u.e();
        }
        return (Number) sharedPreferenceService.getVolume();
    }

    @Override
    public void storeValue(String key, Object editedObject) {
        j.e(key, "key");
        j.e(editedObject, "editedObject");
        // The casts need an Integer for LAST_EXAMPLE and a Long for CURRENT_DATE; any other boxed
        // type throws ClassCastException.
        int ordinal = ExamplePrefKey.valueOf(key).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                sharedPreferenceService.setUpdatedAt((Long) editedObject);
            }
        } else {
            sharedPreferenceService.setVolume((Integer) editedObject);
        }
    }

    public ExamplePrefsStore(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(sharedPreferenceService, "sharedPreferenceService");
        j.e(ourScheduler, "ourScheduler");
        this.sharedPreferenceService = sharedPreferenceService;
    }

    public enum ExamplePrefKey {
        LAST_EXAMPLE,
        CURRENT_DATE
    }
}
