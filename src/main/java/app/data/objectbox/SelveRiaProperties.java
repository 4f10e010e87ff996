/*
 * Gives the database the layout of SelveRiaEntity, a dated record with a title, several text
 * sections and two int distress ratings. The static block builds each field once, and the getters
 * return those shared objects together with the entity names, the cursor factory and the id
 * getter. getIdProperty and the first entry of allProperties are the same id field.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.SelveRiaEntity;
import boundless.pelnemex.services.objectbox.SelveRiaEntityCursor;

/**
 * Field metadata for SelveRiaEntity: eleven plain fields, with no converters and no relations.
 */
public final class SelveRiaProperties implements io.objectbox.EntityInfo<SelveRiaEntity> {
  public static final io.objectbox.internal.CursorFactory<SelveRiaEntity> cursorFactory = new SelveRiaEntityCursor.SelveRiaCursorFactory();
  public static final SelveRiaIdGetter idGetter = new SelveRiaIdGetter();
  /**
   * Declared before the static block because every field is built with instance and static
   * initialisers run in textual order; placed lower, it would still be null there.
   */
  public static final SelveRiaProperties instance = new SelveRiaProperties();
  public static final s.c.g<SelveRiaEntity> idProperty;
  public static final s.c.g<SelveRiaEntity> dateProperty;
  public static final s.c.g<SelveRiaEntity> titleProperty;
  public static final s.c.g<SelveRiaEntity> situationProperty;
  public static final s.c.g<SelveRiaEntity> automaticThoughtsProperty;
  public static final s.c.g<SelveRiaEntity> emotionsProperty;
  public static final s.c.g<SelveRiaEntity> distressRatingOneProperty;
  public static final s.c.g<SelveRiaEntity> cognitiveDistortionsProperty;
  public static final s.c.g<SelveRiaEntity> alternativeThoughtsProperty;
  public static final s.c.g<SelveRiaEntity> outcomeProperty;
  public static final s.c.g<SelveRiaEntity> distressRatingTwoProperty;
  public static final s.c.g<SelveRiaEntity>[] allProperties;

  static {
    // Only the id field has the true flag and a stored name. Every other field's second number is
    // its position plus one, for example outcome at 9 with 10.
    idProperty = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
    dateProperty = new s.c.g<>(instance, 1, 2, long.class, "date");
    titleProperty = new s.c.g<>(instance, 2, 3, String.class, "title");
    situationProperty = new s.c.g<>(instance, 3, 4, String.class, "situation");
    automaticThoughtsProperty = new s.c.g<>(instance, 4, 5, String.class, "automaticThoughts");
    emotionsProperty = new s.c.g<>(instance, 5, 6, String.class, "emotions");
    // The two distress ratings are the only int fields; everything besides id and date is text.
    distressRatingOneProperty = new s.c.g<>(instance, 6, 7, int.class, "distressRatingOne");
    cognitiveDistortionsProperty = new s.c.g<>(instance, 7, 8, String.class, "cognitiveDistortions");
    alternativeThoughtsProperty = new s.c.g<>(instance, 8, 9, String.class, "alternativeThoughts");
    outcomeProperty = new s.c.g<>(instance, 9, 10, String.class, "outcome");
    distressRatingTwoProperty = new s.c.g<>(instance, 10, 11, int.class, "distressRatingTwo");
    // Must list all eleven fields in the order of their first numbers. getAllProperties returns this same array
    // on every call.
    allProperties = new s.c.g[]{idProperty, dateProperty, titleProperty, situationProperty,
        automaticThoughtsProperty, emotionsProperty, distressRatingOneProperty, cognitiveDistortionsProperty,
        alternativeThoughtsProperty, outcomeProperty, distressRatingTwoProperty};
  }

  @Override
  public io.objectbox.Property<SelveRiaEntity>[] getAllProperties() {
    return SelveRiaProperties.allProperties;
  }
  
  @Override
  public Class<SelveRiaEntity> getEntityClass() {
    return SelveRiaEntity.class;
  }
  
  @Override
  public String getEntityName() {
    return "SelveRiaEntity";
  }
  
  @Override
  public io.objectbox.internal.CursorFactory<SelveRiaEntity> getCursorFactory() {
    return SelveRiaProperties.cursorFactory;
  }
  
  @Override
  public io.objectbox.internal.IdGetter<SelveRiaEntity> getIdGetter() {
    return SelveRiaProperties.idGetter;
  }
  
  @Override
  public int getEntityId() {
    // Entity id 5 is distinct from the 1 to 4 used by the other entity info classes here.
    return 5;
  }
  
  @Override
  public String getDbName() {
    return "SelveRiaEntity";
  }
  
  @Override
  public io.objectbox.Property<SelveRiaEntity> getIdProperty() {
    return idProperty;
  }
  
  public static final class SelveRiaIdGetter implements io.objectbox.internal.IdGetter<SelveRiaEntity> {
    @Override
    public long getId(SelveRiaEntity entity) {
      // Reads the id straight from the entity; the getter keeps no state of its own.
      return entity.getId();
    }
  }
}
