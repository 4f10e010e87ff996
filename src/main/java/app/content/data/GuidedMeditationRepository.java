/*
 * Stores the current guided meditation type in Settings behind a one-constant Key, so
 * getCurrentGuidedMeditation, storeValue and loadValue all go through the name
 * CURRENT_GUIDED_MEDITATION.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import meditation.GuidedMeditation;
import u.p.b.j;
import kotlin.jvm.internal.Reflection;

public final class GuidedMeditationRepository extends PreferenceRepository {
  public final Settings settings;

  public final GuidedMeditation.MeditationType getCurrentGuidedMeditation() {
    Key key = Key.CURRENT_GUIDED_MEDITATION;
    return (GuidedMeditation.MeditationType) this.getValue(key.name(), Reflection.getOrCreateKotlinClass(GuidedMeditation.MeditationType.class));
  }

  @Override
  public void storeValue(String key, Object editedObject) {
    j.e(key, "key");
    j.e(editedObject, "editedObject");
    // Key.valueOf throws IllegalArgumentException for any other name, and a value that is not a
    // MeditationType fails its cast with ClassCastException.
    switch (Key.valueOf(key)) {
      case CURRENT_GUIDED_MEDITATION:
        this.settings.setType((GuidedMeditation.MeditationType) editedObject);
      // The case has no break and falls into this empty default, which does nothing more.
      default:
    }
  }

  @Override
  public Object loadValue(String key) {
    j.e(key, "key");
    switch (Key.valueOf(key)) {
      case CURRENT_GUIDED_MEDITATION:
        return this.settings.getType();
      default:
        // Reachable only if Key gains a constant without a case here.
        throw new u.e();
    }
  }

  public GuidedMeditationRepository(Settings sharedPreferenceService, AppScheduler ourScheduler) {
    super(ourScheduler);
    j.e(sharedPreferenceService, "sharedPreferenceService");
    j.e(ourScheduler, "ourScheduler");
    this.settings = sharedPreferenceService;
  }

  public enum Key {
    CURRENT_GUIDED_MEDITATION
  }
}
