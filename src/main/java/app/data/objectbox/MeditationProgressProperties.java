/*
 * Describes how MeditationProgressEntity is laid out for the database: six s.c.g fields are built
 * once in the static block, and the overridden getters return those shared objects along with the
 * entity names, cursor factory and id getter. The two enum fields are declared as int and carry a
 * converter class and an enum class. The other four hold plain longs.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.MeditationProgressEntity;
import boundless.pelnemex.services.objectbox.MeditationProgressEntityCursor;

public final class MeditationProgressProperties implements io.objectbox.EntityInfo<MeditationProgressEntity> {
  public static final s.c.h.a<MeditationProgressEntity> cursorFactory = new MeditationProgressEntityCursor.Factory();
  public static final MeditationProgressIdGetter idGetter = new MeditationProgressIdGetter();
  /**
   * Declared above the static block so it is already set when the fields are built with it, since
   * static initialisers run top to bottom.
   */
  public static final MeditationProgressProperties instance = new MeditationProgressProperties();
  public static final s.c.g<MeditationProgressEntity> idProperty;
  public static final s.c.g<MeditationProgressEntity> dateProperty;
  public static final s.c.g<MeditationProgressEntity> durationOfMeditationProperty;
  public static final s.c.g<MeditationProgressEntity> timeMeditatedProperty;
  public static final s.c.g<MeditationProgressEntity> customMeditationProperty;
  public static final s.c.g<MeditationProgressEntity> guidedMeditationProperty;
  public static final s.c.g<MeditationProgressEntity>[] allProperties;

  static {
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    dateProperty = new s.c.g<>(instance, 1, 2, long.class, "date");
    // The second numbers do not follow field order: duration and time meditated take 6 and 7,
    // while the two enum fields below take 4 and 5. The first and second numbers must therefore
    // not be assumed to be equal.
    durationOfMeditationProperty = new s.c.g<>(instance, 2, 6, long.class, "durationOfMeditation");
    timeMeditatedProperty = new s.c.g<>(instance, 3, 7, long.class, "timeMeditated");
    // The converter class and the CustomSound enum class follow the stored name, the same shape
    // the guided field below uses with GuidedType.
    customMeditationProperty = new s.c.g<>(instance, 4, 4, int.class, "customMeditation", false, "customMeditation",
        MeditationProgressEntity.CustomSoundConverter.class, MeditationProgressEntity.CustomSound.class);
    guidedMeditationProperty = new s.c.g<>(instance, 5, 5, int.class, "guidedMeditation", false, "guidedMeditation",
        MeditationProgressEntity.GuidedTypeConverter.class, MeditationProgressEntity.GuidedType.class);
    allProperties = new s.c.g[]{idProperty, dateProperty, durationOfMeditationProperty, timeMeditatedProperty,
        customMeditationProperty, guidedMeditationProperty};
  }

  @Override
  public io.objectbox.Property<MeditationProgressEntity>[] getAllProperties() {
    return MeditationProgressProperties.allProperties;
  }
  
  @Override
  public Class<MeditationProgressEntity> getEntityClass() {
    return MeditationProgressEntity.class;
  }
  
  @Override
  public String getEntityName() {
    return "MeditationProgressEntity";
  }
  
  @Override
  public io.objectbox.internal.CursorFactory<MeditationProgressEntity> getCursorFactory() {
    return MeditationProgressProperties.cursorFactory;
  }
  
  @Override
  public io.objectbox.internal.IdGetter<MeditationProgressEntity> getIdGetter() {
    return MeditationProgressProperties.idGetter;
  }
  
  @Override
  public int getEntityId() {
    // Entity id 4 is distinct from the 1, 2, 3 and 5 used by the other entity info classes here.
    return 4;
  }
  
  @Override
  public String getDbName() {
    return "MeditationProgressEntity";
  }
  
  @Override
  public io.objectbox.Property<MeditationProgressEntity> getIdProperty() {
    return idProperty;
  }
  
  public static final class MeditationProgressIdGetter implements io.objectbox.internal.IdGetter<MeditationProgressEntity> {
    @Override
    public long getId(MeditationProgressEntity entity) {
      return entity.getId();
    }
  }
}
