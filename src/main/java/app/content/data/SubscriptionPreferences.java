/*
 * Keeps two subscription flags in Settings: whether the user is subscribed and whether a one-off
 * full unlock was bought. The boolean getters go through the inherited getValue with a Key name,
 * and the storeValue and loadValue overrides map that name back to a Settings accessor.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppScheduler;
import u.p.b.j;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionPreferences extends PreferenceRepository {
  public final Settings settings;

  public final boolean hasOneOffFullAppUnlock() {
    Key key = Key.HAS_ONE_OFF_FULL_APP_UNLOCK;
    return (Boolean) this.getValue(key.name(), Reflection.getOrCreateKotlinClass(boolean.class));
  }

  public final boolean isUserSubscribed() {
    Key key = Key.IS_USER_SUBSCRIBED;
    return (Boolean) this.getValue(key.name(), Reflection.getOrCreateKotlinClass(boolean.class));
  }

  @Override
  public void storeValue(String key, Object editedObject) {
    j.e(key, "key");
    j.e(editedObject, "editedObject");

    switch (Key.valueOf(key)) {
      case IS_USER_SUBSCRIBED:
        this.settings.setUserSubscribed((Boolean) editedObject);
        break;
      case HAS_ONE_OFF_FULL_APP_UNLOCK:
        // No break here; control falls into the empty default, which changes nothing.
        this.settings.setOneOffFullAppUnlock((Boolean) editedObject);
      default:
    }
  }

  @Override
  public Object loadValue(String key) {
    j.e(key, "key");
    // Loading dispatches on ordinal, so 0 means IS_USER_SUBSCRIBED and 1 means
    // HAS_ONE_OFF_FULL_APP_UNLOCK; reordering Key would swap the loaded flags, while storeValue,
    // which matches constants, would not.
    int ordinal = Key.valueOf(key).ordinal();
    boolean value;
    switch (ordinal) {
      case 0:
        value = this.settings.isUserSubscribed();
        break;
      case 1:
        value = this.settings.hasOneOffFullAppUnlock();
        break;
      default:
        throw new u.e();
    }

    return value;
  }

  public SubscriptionPreferences(Settings sharedPreferenceService, AppScheduler ourScheduler) {
    super(ourScheduler);
    j.e(sharedPreferenceService, "sharedPreferenceService");
    j.e(ourScheduler, "ourScheduler");
    this.settings = sharedPreferenceService;
  }

  public enum Key {
    IS_USER_SUBSCRIBED,
    HAS_ONE_OFF_FULL_APP_UNLOCK
  }
}
