package app.data.objectbox;

import boundless.pelnemex.services.objectbox.PlannedActivityEntity;
import boundless.pelnemex.services.objectbox.PlannedActivityEntityCursor;
import boundless.pelnemex.services.objectbox.ReminderEntity;

/**
 * Field metadata for PlannedActivityEntity, plus the to-one relation from an activity to its
 * reminder.
 */
public final class PlannedActivityProperties implements s.c.d_2<PlannedActivityEntity> {
  public static final s.c.h.a<PlannedActivityEntity> cursorFactory = new PlannedActivityEntityCursor.Factory();
  public static final PlannedActivityIdGetter idGetter = new PlannedActivityIdGetter();
  public static final PlannedActivityProperties instance = new PlannedActivityProperties();
  public static final s.c.g<PlannedActivityEntity> idProperty;
  public static final s.c.g<PlannedActivityEntity> activityTypeProperty;
  public static final s.c.g<PlannedActivityEntity> dateProperty;
  public static final s.c.g<PlannedActivityEntity> isDoneProperty;
  public static final s.c.g<PlannedActivityEntity> descriptionProperty;
  public static final s.c.g<PlannedActivityEntity> emotionProperty;
  public static final s.c.g<PlannedActivityEntity> reminderIdProperty;
  public static final s.c.g<PlannedActivityEntity>[] allProperties;
  public static final s.c.j.a<PlannedActivityEntity, ReminderEntity> reminderRelation;

  static {
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    activityTypeProperty = new s.c.g<>(instance, 1, 2, int.class, "activityType", false, "activityType",
        PlannedActivityEntity.ActivityTypeConverter.class, PlannedActivityEntity.ActivityType.class);
    dateProperty = new s.c.g<>(instance, 2, 3, long.class, "date");
    // The second numbers here are out of array order (isDone 5, description 4, emotion 7,
    // reminderId 6); only the first number tracks the index.
    isDoneProperty = new s.c.g<>(instance, 3, 5, boolean.class, "isDone");
    descriptionProperty = new s.c.g<>(instance, 4, 4, String.class, "description");
    emotionProperty = new s.c.g<>(instance, 5, 7, int.class, "emotion", false, "emotion",
        PlannedActivityEntity.EmotionConverter.class, PlannedActivityEntity.Emotion.class);
    // Passes true like the id field, but without a second name. The reminder relation below is
    // built on this field.
    reminderIdProperty = new s.c.g<>(instance, 6, 6, long.class, "reminderId", true);
    allProperties = new s.c.g[]{idProperty, activityTypeProperty, dateProperty, isDoneProperty, descriptionProperty,
        emotionProperty, reminderIdProperty};
    // ReminderProperties never refers back to this class, so its instance is complete when read
    // here.
    ReminderProperties reminderInfo = ReminderProperties.instance;
    s.c.h.f reminderGetter = new s.c.h.f<PlannedActivityEntity>() {};
    // Built last because it needs both instance and reminderIdProperty to be set already.
    reminderRelation = new s.c.j.a<>(instance, reminderInfo, reminderIdProperty, reminderGetter);
  }

  @Override
  public s.c.g<PlannedActivityEntity>[] D() {
    return PlannedActivityProperties.allProperties;
  }
  
  @Override
  public Class<PlannedActivityEntity> F() {
    return PlannedActivityEntity.class;
  }
  
  @Override
  public String o() {
    return "PlannedActivityEntity";
  }
  
  @Override
  public s.c.h.a<PlannedActivityEntity> q() {
    return PlannedActivityProperties.cursorFactory;
  }
  
  @Override
  public s.c.h.b<PlannedActivityEntity> r() {
    return PlannedActivityProperties.idGetter;
  }
  
  @Override
  public int z() {
    return 1;
  }
  
  public static final class PlannedActivityIdGetter implements s.c.h.b<PlannedActivityEntity> {}
}
