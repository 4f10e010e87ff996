/*
 * Keeps one MeditationConfig backed by Settings for the single-object base class. The base class
 * loads the config on first read and saves it from its scheduled persist step. Reads go through
 * getMeditationConfig and writes through setMeditationConfig. The base class holds the cached copy
 * and decides when each call runs.
 */
package app.content.data;

import app.contract.Settings;
import app.platform.AppScheduler;
import app.domain.repository.base.SingleObjectRepository;
import meditation.MeditationConfig;

public final class PersistedObjectRepository extends SingleObjectRepository<MeditationConfig> {
    public final Settings sharedPreferences;

    @Override
    public MeditationConfig load() {
        return sharedPreferences.getMeditationConfig();
    }

    @Override
    public void persist(MeditationConfig editedObject) {
        u.p.b.j.e(editedObject, "editedObject");
        sharedPreferences.setMeditationConfig(editedObject);
    }

    public PersistedObjectRepository(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");
        this.sharedPreferences = sharedPreferenceService;
    }
}
