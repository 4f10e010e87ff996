package app.data.objectbox;

import boundless.pelnemex.services.objectbox.ReminderEntity;
import boundless.pelnemex.services.objectbox.ReminderEntityCursor;

/**
 * Field metadata for ReminderEntity. PlannedActivityProperties reads its instance to build the
 * reminder relation.
 */
public final class ReminderProperties implements s.c.d_2<ReminderEntity> {
  public static final s.c.h.a<ReminderEntity> cursorFactory = new ReminderEntityCursor.Factory();
  public static final ReminderIdGetter idGetter = new ReminderIdGetter();
  /**
   * Keep this above the static block, which needs this instance for every field.
   */
  public static final ReminderProperties instance = new ReminderProperties();
  public static final s.c.g<ReminderEntity> idProperty;
  public static final s.c.g<ReminderEntity> typeProperty;
  public static final s.c.g<ReminderEntity> repeatTypeProperty;
  public static final s.c.g<ReminderEntity> enabledProperty;
  public static final s.c.g<ReminderEntity> scheduledTimeProperty;
  public static final s.c.g<ReminderEntity> missedCountProperty;
  public static final s.c.g<ReminderEntity> descriptionProperty;
  public static final s.c.g<ReminderEntity>[] allProperties;

  static {
    // Here the second number is always one more than the first, from 0→1 through 6→7.
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    // The two enum fields are declared as int, each with its converter class and enum class.
    typeProperty = new s.c.g<>(instance, 1, 2, int.class, "type", false, "type",
        ReminderEntity.ReminderTypeConverter.class, ReminderEntity.ReminderType.class);
    repeatTypeProperty = new s.c.g<>(instance, 2, 3, int.class, "repeatType", false, "repeatType",
        ReminderEntity.RepeatTypeConverter.class, ReminderEntity.RepeatType.class);
    enabledProperty = new s.c.g<>(instance, 3, 4, boolean.class, "enabled");
    scheduledTimeProperty = new s.c.g<>(instance, 4, 5, long.class, "scheduledTime");
    missedCountProperty = new s.c.g<>(instance, 5, 6, int.class, "missedCount");
    descriptionProperty = new s.c.g<>(instance, 6, 7, String.class, "description");
    allProperties = new s.c.g[]{idProperty, typeProperty, repeatTypeProperty, enabledProperty,
        scheduledTimeProperty, missedCountProperty, descriptionProperty};
  }

  @Override
  public s.c.g<ReminderEntity>[] D() {
    return ReminderProperties.allProperties;
  }
  
  @Override
  public Class<ReminderEntity> F() {
    return ReminderEntity.class;
  }
  
  @Override
  public String o() {
    return "ReminderEntity";
  }
  
  @Override
  public s.c.h.a<ReminderEntity> q() {
    return ReminderProperties.cursorFactory;
  }
  
  @Override
  public s.c.h.b<ReminderEntity> r() {
    return ReminderProperties.idGetter;
  }
  
  @Override
  public int z() {
    // Each of the five properties classes returns a distinct value here, from 1 to 5; this one
    // returns 2.
    return 2;
  }
  
  public static final class ReminderIdGetter implements s.c.h.b<ReminderEntity> {}
}
