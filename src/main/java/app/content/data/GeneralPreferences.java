/*
 * Maps the eight general app preferences onto Settings. The typed getters ask the inherited
 * getValue for a Key's name and a Kotlin class, while storeValue and loadValue are the overrides
 * that turn such a name back into a Key and call the matching Settings accessor. DATA_IMPORT_URI
 * can be stored and loaded by name but has no typed getter here.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import u.p.b.j;
import kotlin.jvm.internal.Reflection;

public final class GeneralPreferences extends PreferenceRepository {
  public final Settings settings;

  public final long getLastRatePromptTime() {
    // getValue returns an Object; casting to Number and taking longValue gives the primitive the
    // caller expects.
    return ((Number) this.getValue(Key.LAST_RATE_PROMPT_TIME.name(), Reflection.getOrCreateKotlinClass(long.class))).longValue();
  }

  public final long getTotalAppTime() {
    return ((Number) this.getValue(Key.TOTAL_APP_TIME.name(), Reflection.getOrCreateKotlinClass(long.class))).longValue();
  }

  public final long getLegacyTimeMeditated() {
    return ((Number) this.getValue(Key.LEGACY_TIME_MEDITATED.name(), Reflection.getOrCreateKotlinClass(long.class))).longValue();
  }

  public final int getLastInterruptionFilter() {
    return ((Number) this.getValue(Key.LAST_INTERRUPTION_FILTER.name(), Reflection.getOrCreateKotlinClass(int.class))).intValue();
  }

  public final long getJourneyStartedDate() {
    return ((Number) this.getValue(Key.JOURNEY_STARTED_DATE.name(), Reflection.getOrCreateKotlinClass(long.class))).longValue();
  }

  public final boolean isLegacyDataConverted() {
    return (Boolean) this.getValue(Key.IS_LEGACY_DATA_CONVERTED.name(), Reflection.getOrCreateKotlinClass(boolean.class));
  }

  public final boolean isFirstAppStart() {
    return (Boolean) this.getValue(Key.IS_FIRST_APP_START.name(), Reflection.getOrCreateKotlinClass(boolean.class));
  }

  @Override
  public void storeValue(String key, Object editedObject) {
    j.e(key, "key");
    j.e(editedObject, "editedObject");
    // Key.valueOf throws IllegalArgumentException for a name that is not a Key constant, before
    // anything reaches Settings.
    switch (Key.valueOf(key)) {
      case TOTAL_APP_TIME:
        // Each case casts to the type its setter takes: Long for times, Integer for the filter,
        // String for the URI, Boolean for flags; a value of another type throws
        // ClassCastException.
        this.settings.setTotalAppTime((Long) editedObject);
        break;
      case LAST_RATE_PROMPT_TIME:
        this.settings.setLastRatePromptTime((Long) editedObject);
        break;
      case DATA_IMPORT_URI:
        this.settings.setDataImportUri((String) editedObject);
        break;
      case LAST_INTERRUPTION_FILTER:
        this.settings.setLastInterruptionFilter((Integer) editedObject);
        break;
      case LEGACY_TIME_MEDITATED:
        this.settings.setLegacyTimeMeditated((Long) editedObject);
        break;
      case IS_LEGACY_DATA_CONVERTED:
        this.settings.setLegacyDataConverted((Boolean) editedObject);
        break;
      case IS_FIRST_APP_START:
        this.settings.setFirstAppStart((Boolean) editedObject);
        break;
      case JOURNEY_STARTED_DATE:
        this.settings.setJourneyStartedDate((Long) editedObject);
        break;
      // Every Key constant has a case above, so only a newly added constant lands here, and its
      // value is then ignored.
      default:
        break;
    }
  }

  @Override
  public Object loadValue(String key) {
    j.e(key, "key");
    switch (Key.valueOf(key)) {
      case TOTAL_APP_TIME:
        return this.settings.getTotalAppTime();
      case LAST_RATE_PROMPT_TIME:
        return this.settings.getLastRatePromptTime();
      case DATA_IMPORT_URI:
        return this.settings.getDataImportUri();
      case LAST_INTERRUPTION_FILTER:
        return this.settings.getLastInterruptionFilter();
      case LEGACY_TIME_MEDITATED:
        return this.settings.getLegacyTimeMeditated();
      case IS_LEGACY_DATA_CONVERTED:
        return this.settings.isLegacyDataConverted();
      case IS_FIRST_APP_START:
        return this.settings.isFirstAppStart();
      case JOURNEY_STARTED_DATE:
        return this.settings.getJourneyStartedDate();
      default:
        // Likewise reached only by a Key constant that has no case in this switch.
        throw new u.e();
    }
  }

  public GeneralPreferences(Settings sharedPreferenceService, AppScheduler ourScheduler) {
    super(ourScheduler);
    j.e(sharedPreferenceService, "sharedPreferenceService");
    j.e(ourScheduler, "ourScheduler");
    this.settings = sharedPreferenceService;
  }

  /**
   * Each constant's name() is the key string passed through getValue, storeValue and loadValue, so
   * renaming one changes every lookup made with it.
   */
  public enum Key {
    LAST_RATE_PROMPT_TIME,
    TOTAL_APP_TIME,
    LEGACY_TIME_MEDITATED,
    LAST_INTERRUPTION_FILTER,
    JOURNEY_STARTED_DATE,
    IS_LEGACY_DATA_CONVERTED,
    IS_FIRST_APP_START,
    DATA_IMPORT_URI
  }
}
