/*
 * Describes ReminderEntity to the database: seven s.c.g fields built once in the static block,
 * with type and repeat type declared as int and paired with their converters and enum classes. The
 * getters return these shared objects. PlannedActivityProperties uses instance as the target of
 * its reminder relation.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.ReminderEntity;
import boundless.pelnemex.services.objectbox.ReminderEntityCursor;

public final class ReminderProperties implements io.objectbox.EntityInfo<ReminderEntity> {
  public static final io.objectbox.internal.CursorFactory<ReminderEntity> cursorFactory = new ReminderEntityCursor.ReminderCursorFactory();
  public static final ReminderIdGetter idGetter = new ReminderIdGetter();
  /**
   * Must stay above the static block so the fields are built with a set instance, since static
   * initialisers run top to bottom.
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
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    typeProperty = new s.c.g<>(instance, 1, 2, int.class, "type", false, "type",
        ReminderEntity.ReminderTypeConverter.class, ReminderEntity.ReminderType.class);
    repeatTypeProperty = new s.c.g<>(instance, 2, 3, int.class, "repeatType", false, "repeatType",
        ReminderEntity.RepeatTypeConverter.class, ReminderEntity.RepeatType.class);
    enabledProperty = new s.c.g<>(instance, 3, 4, boolean.class, "enabled");
    scheduledTimeProperty = new s.c.g<>(instance, 4, 5, long.class, "scheduledTime");
    // missedCount is the only int field without a converter. Here every field's second number is
    // its position plus one, 0 to 6 against 1 to 7.
    missedCountProperty = new s.c.g<>(instance, 5, 6, int.class, "missedCount");
    descriptionProperty = new s.c.g<>(instance, 6, 7, String.class, "description");
    allProperties = new s.c.g[]{idProperty, typeProperty, repeatTypeProperty, enabledProperty,
        scheduledTimeProperty, missedCountProperty, descriptionProperty};
  }

  @Override
  public io.objectbox.Property<ReminderEntity>[] getAllProperties() {
    return ReminderProperties.allProperties;
  }
  
  @Override
  public Class<ReminderEntity> getEntityClass() {
    return ReminderEntity.class;
  }
  
  @Override
  public String getEntityName() {
    return "ReminderEntity";
  }
  
  @Override
  public io.objectbox.internal.CursorFactory<ReminderEntity> getCursorFactory() {
    return ReminderProperties.cursorFactory;
  }
  
  @Override
  public io.objectbox.internal.IdGetter<ReminderEntity> getIdGetter() {
    return ReminderProperties.idGetter;
  }
  
  @Override
  public int getEntityId() {
    // Entity id 2 belongs to the entity that PlannedActivityProperties reaches through
    // ReminderProperties.instance, and differs from the 1, 3, 4 and 5 used elsewhere here.
    return 2;
  }
  
  @Override
  public String getDbName() {
    return "ReminderEntity";
  }
  
  @Override
  public io.objectbox.Property<ReminderEntity> getIdProperty() {
    return idProperty;
  }
  
  public static final class ReminderIdGetter implements io.objectbox.internal.IdGetter<ReminderEntity> {
    @Override
    public long getId(ReminderEntity entity) {
      // Returns the id read from the entity; ReminderMapper.toReminder reads the same getId into a
      // Long.
      return entity.getId();
    }
  }
}
