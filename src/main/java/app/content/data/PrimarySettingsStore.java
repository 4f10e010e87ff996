/*
 * Keeps the single CustomMeditation.Config in Settings for a SingleObjectRepository: load reads
 * getCustomConfig, persist writes through setCustomConfig, and the scheduler goes to the base
 * class.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.SingleObjectRepository;
import app.platform.AppScheduler;
import meditation.CustomMeditation;
import u.p.b.j;

public final class PrimarySettingsStore extends SingleObjectRepository {

    public final Settings sharedPreferenceService;

    @Override
    public Object load() {
        return sharedPreferenceService.getCustomConfig();
    }

    @Override
    public void persist(Object editedObject) {
        // Any object other than a CustomMeditation.Config fails this cast with ClassCastException
        // before Settings is touched.
        CustomMeditation.Config config = (CustomMeditation.Config) editedObject;
        j.e(config, "editedObject");
        sharedPreferenceService.setCustomConfig(config);
    }

    public PrimarySettingsStore(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(sharedPreferenceService, "sharedPreferenceService");
        j.e(ourScheduler, "ourScheduler");
        this.sharedPreferenceService = sharedPreferenceService;
    }
}
