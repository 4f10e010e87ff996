/*
 * Describes PlannedActivityEntity to the database: seven s.c.g fields, including a reminderId
 * field, plus a RelationInfo that ties that field to ReminderEntity. Everything is built once in
 * the static block, and the overridden getters return these as shared static objects. The relation
 * pairs the stored reminderId with the reminder ToOne that PlannedActivityMapper sets.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.PlannedActivityEntity;
import boundless.pelnemex.services.objectbox.PlannedActivityEntityCursor;
import boundless.pelnemex.services.objectbox.ReminderEntity;

public final class PlannedActivityProperties implements io.objectbox.EntityInfo<PlannedActivityEntity> {
  public static final io.objectbox.internal.CursorFactory<PlannedActivityEntity> cursorFactory = new PlannedActivityEntityCursor.PlannedActivityCursorFactory();
  public static final PlannedActivityIdGetter idGetter = new PlannedActivityIdGetter();
  /**
   * Must stay above the static block, which passes instance to every field and to the relation;
   * static initialisers run in textual order.
   */
  public static final PlannedActivityProperties instance = new PlannedActivityProperties();
  public static final s.c.g<PlannedActivityEntity> idProperty;
  public static final s.c.g<PlannedActivityEntity> activityTypeProperty;
  public static final s.c.g<PlannedActivityEntity> dateProperty;
  public static final s.c.g<PlannedActivityEntity> isDoneProperty;
  public static final s.c.g<PlannedActivityEntity> descriptionProperty;
  public static final s.c.g<PlannedActivityEntity> emotionProperty;
  public static final s.c.g<PlannedActivityEntity> reminderIdProperty;
  public static final s.c.g<PlannedActivityEntity>[] allProperties;
  public static final io.objectbox.relation.RelationInfo<PlannedActivityEntity, ReminderEntity> reminderRelation;

  static {
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    // Activity type and emotion are declared as int and carry a converter and their enum class,
    // like the enum fields of the other entities.
    activityTypeProperty = new s.c.g<>(instance, 1, 2, int.class, "activityType", false, "activityType",
        PlannedActivityEntity.ActivityTypeConverter.class, PlannedActivityEntity.ActivityType.class);
    dateProperty = new s.c.g<>(instance, 2, 3, long.class, "date");
    // First and second numbers differ from here on: isDone is at position 3 with number 5,
    // description at 4 with 4, emotion at 5 with 7 and reminderId at 6 with 6.
    isDoneProperty = new s.c.g<>(instance, 3, 5, boolean.class, "isDone");
    descriptionProperty = new s.c.g<>(instance, 4, 4, String.class, "description");
    emotionProperty = new s.c.g<>(instance, 5, 7, int.class, "emotion", false, "emotion",
        PlannedActivityEntity.EmotionConverter.class, PlannedActivityEntity.Emotion.class);
    // reminderId takes the true flag without a stored name, unlike the id field, and is the field
    // the relation below is built on.
    reminderIdProperty = new s.c.g<>(instance, 6, 6, long.class, "reminderId", true);
    allProperties = new s.c.g[]{idProperty, activityTypeProperty, dateProperty, isDoneProperty, descriptionProperty,
        emotionProperty, reminderIdProperty};
    // Reading ReminderProperties.instance here also runs ReminderProperties' own static setup if
    // it has not run yet.
    ReminderProperties reminderInfo = ReminderProperties.instance;
    // Gives the relation each entity's reminder ToOne, the same field PlannedActivityMapper points
    // at a mapped ReminderEntity.
    io.objectbox.internal.ToOneGetter<PlannedActivityEntity, ReminderEntity> reminderGetter = new io.objectbox.internal.ToOneGetter<PlannedActivityEntity, ReminderEntity>() {
      @Override
      public io.objectbox.relation.ToOne<ReminderEntity> getToOne(PlannedActivityEntity entity) {
        return entity.reminder;
      }
    };
    reminderRelation = new io.objectbox.relation.RelationInfo<>(instance, reminderInfo, reminderIdProperty, reminderGetter);
  }

  @Override
  public io.objectbox.Property<PlannedActivityEntity>[] getAllProperties() {
    return PlannedActivityProperties.allProperties;
  }
  
  @Override
  public Class<PlannedActivityEntity> getEntityClass() {
    return PlannedActivityEntity.class;
  }
  
  @Override
  public String getEntityName() {
    return "PlannedActivityEntity";
  }
  
  @Override
  public io.objectbox.internal.CursorFactory<PlannedActivityEntity> getCursorFactory() {
    return PlannedActivityProperties.cursorFactory;
  }
  
  @Override
  public io.objectbox.internal.IdGetter<PlannedActivityEntity> getIdGetter() {
    return PlannedActivityProperties.idGetter;
  }
  
  @Override
  public int getEntityId() {
    // Entity id 1 is distinct from the 2, 3, 4 and 5 of the other entity info classes here.
    return 1;
  }
  
  @Override
  public String getDbName() {
    return "PlannedActivityEntity";
  }
  
  @Override
  public io.objectbox.Property<PlannedActivityEntity> getIdProperty() {
    return idProperty;
  }
  
  public static final class PlannedActivityIdGetter implements io.objectbox.internal.IdGetter<PlannedActivityEntity> {
    @Override
    public long getId(PlannedActivityEntity entity) {
      return entity.getId();
    }
  }
}
