package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import meditation.GuidedMeditation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Stores the current guided meditation type under a single Key.
 */
public final class GuidedMeditationRepository extends PreferenceRepository {
  public final Settings settings;

  public final GuidedMeditation.MeditationType getCurrentGuidedMeditation() {
    Key key = Key.CURRENT_GUIDED_MEDITATION;
    // The Key name is the storage key that storeValue and loadValue parse back.
    return (GuidedMeditation.MeditationType) this.getValue(key.name(), Reflection.getOrCreateKotlinClass(GuidedMeditation.MeditationType.class));
  }

  @Override
  public void storeValue(String key, Object editedObject) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(editedObject, "editedObject");
    // Key.valueOf throws IllegalArgumentException for any string that is not a Key name.
    switch (Key.valueOf(key)) {
      case CURRENT_GUIDED_MEDITATION:
        // editedObject must be a MeditationType, or this cast fails.
        this.settings.setType((GuidedMeditation.MeditationType) editedObject);
      default:
    }
  }

  @Override
  public Object loadValue(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    switch (Key.valueOf(key)) {
      case CURRENT_GUIDED_MEDITATION:
        return this.settings.getType();
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  public GuidedMeditationRepository(Settings sharedPreferenceService, AppScheduler ourScheduler) {
    super(ourScheduler);
    Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
    Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");
    this.settings = sharedPreferenceService;
  }

  public enum Key {
    CURRENT_GUIDED_MEDITATION
  }
}
