package app.data.objectbox;

import boundless.pelnemex.services.objectbox.DayOfCloudsEntity;
import boundless.pelnemex.services.objectbox.DayOfCloudsEntityCursor;

/**
 * Field metadata for DayOfCloudsEntity, exposed through the overrides below: the field list,
 * entity class, name, cursor factory and id getter.
 */
public final class DayOfCloudsProperties implements io.objectbox.EntityInfo<DayOfCloudsEntity>
{
    public static final io.objectbox.internal.CursorFactory<DayOfCloudsEntity> cursorFactory = new DayOfCloudsEntityCursor.Factory();
    public static final DayOfCloudsEntityIdGetter idGetter = new DayOfCloudsEntityIdGetter();
    /**
     * Must stay above the static block. Static initializers run top to bottom, and every field
     * built there takes this instance, which would otherwise still be null.
     */
    public static final DayOfCloudsProperties instance = new DayOfCloudsProperties();
    public static final io.objectbox.Property<DayOfCloudsEntity> idField;
    public static final io.objectbox.Property<DayOfCloudsEntity> dateField;
    public static final io.objectbox.Property<DayOfCloudsEntity> cloudOneField;
    public static final io.objectbox.Property<DayOfCloudsEntity> cloudTwoField;
    public static final io.objectbox.Property<DayOfCloudsEntity> cloudThreeField;
    public static final io.objectbox.Property<DayOfCloudsEntity>[] allProperties;

    static
    {
        idField = new io.objectbox.Property<>(instance, 0, 1, long.class, "id", true, "id");
        dateField = new io.objectbox.Property<>(instance, 1, 2, long.class, "date");
        cloudOneField = new io.objectbox.Property<>(instance, 2, 3, String.class, "cloudOne");
        cloudTwoField = new io.objectbox.Property<>(instance, 3, 4, String.class, "cloudTwo");
        cloudThreeField = new io.objectbox.Property<>(instance, 4, 5, String.class, "cloudThree");
        // The array order must match the first number passed to each field, from id at 0 to
        // cloudThree at 4.
        allProperties = new io.objectbox.Property[]{
                idField,
                dateField,
                cloudOneField,
                cloudTwoField,
                cloudThreeField
        };
    }

    @Override
    public io.objectbox.Property<DayOfCloudsEntity>[] getAllProperties()
    {
        return allProperties;
    }

    @Override
    public Class<DayOfCloudsEntity> getEntityClass()
    {
        return DayOfCloudsEntity.class;
    }

    @Override
    public String getEntityName()
    {
        return "DayOfCloudsEntity";
    }

    @Override
    public io.objectbox.internal.CursorFactory<DayOfCloudsEntity> getCursorFactory()
    {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<DayOfCloudsEntity> getIdGetter()
    {
        return idGetter;
    }

    @Override
    public int getEntityId()
    {
        return 3;
    }

    @Override
    public String getDbName()
    {
        return "DayOfCloudsEntity";
    }

    @Override
    public io.objectbox.Property<DayOfCloudsEntity> getIdProperty()
    {
        return idField;
    }

    public static final class DayOfCloudsEntityIdGetter implements io.objectbox.internal.IdGetter<DayOfCloudsEntity>
    {
        @Override
        public long getId(DayOfCloudsEntity entity)
        {
            return entity.getId();
        }
    }
}
