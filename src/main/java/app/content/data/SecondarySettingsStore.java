/*
 * Keeps the single MoodSpaceSettings theme in Settings for a SingleObjectRepository: load reads
 * getTheme, persist writes through setTheme, and the scheduler goes to the base class.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.SingleObjectRepository;
import app.platform.AppScheduler;
import app.settings3.MoodSpaceSettings;
import u.p.b.j;

public final class SecondarySettingsStore extends SingleObjectRepository {

    public final Settings sharedPreferenceService;

    @Override
    public Object load() {
        return sharedPreferenceService.getTheme();
    }

    @Override
    public void persist(Object editedObject) {
        // Any object other than a MoodSpaceSettings fails this cast with ClassCastException before
        // Settings is touched.
        MoodSpaceSettings settings = (MoodSpaceSettings) editedObject;
        j.e(settings, "editedObject");
        sharedPreferenceService.setTheme(settings);
    }

    public SecondarySettingsStore(Settings sharedPreferenceService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(sharedPreferenceService, "sharedPreferenceService");
        j.e(ourScheduler, "ourScheduler");
        this.sharedPreferenceService = sharedPreferenceService;
    }
}
