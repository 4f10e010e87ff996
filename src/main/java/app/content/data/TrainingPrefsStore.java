/*
 * Maps three string keys onto Settings fields for a PreferenceRepository: LAST_EXAMPLE to the
 * repeat count, CURRENT_DATE to the duration, and LAST_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED to
 * the count. Both methods branch on the enum ordinal, so the order of the constants fixes the
 * mapping.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import u.p.b.j;

public final class TrainingPrefsStore extends PreferenceRepository {

    public enum TrainingPrefKey {
        LAST_EXAMPLE,
        CURRENT_DATE,
        LAST_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED,
    }

    public final Settings sharedPreferenceService;

    @Override
    public Object loadValue(String idx) {
        j.e(idx, "key");
        // The key must be an exact constant name. For example, "CURRENT_DATE" gives ordinal 1 and
        // returns getDuration, while an unknown name throws IllegalArgumentException.
        int ordinal = TrainingPrefKey.valueOf(idx).ordinal();
        if (ordinal == 0) {
            return Integer.valueOf(sharedPreferenceService.getRepeatCount());
        } else if (ordinal == 1) {
            return sharedPreferenceService.getDuration();
        } else if (ordinal == 2) {
            return Integer.valueOf(sharedPreferenceService.getCount());
        } else {
            throw new u.e();
        }
    }

    @Override
    public void storeValue(String idx, Object value) {
        j.e(idx, "key");
        j.e(value, "editedObject");
        // Values must be an Integer for ordinals 0 and 2 and a Long for ordinal 1, or the cast
        // throws ClassCastException.
        int ordinal = TrainingPrefKey.valueOf(idx).ordinal();
        if (ordinal == 0) {
            sharedPreferenceService.setRepeatCount((Integer) value);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                sharedPreferenceService.setCount((Integer) value);
            }
        } else {
            sharedPreferenceService.setDuration((Long) value);
        }
    }

    public TrainingPrefsStore(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(sharedPreferenceService, "sharedPreferenceService");
        j.e(ourScheduler, "ourScheduler");
        this.sharedPreferenceService = sharedPreferenceService;
    }
}
