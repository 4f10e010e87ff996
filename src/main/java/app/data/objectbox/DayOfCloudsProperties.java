/*
 * Supplies the database layer with the layout of DayOfCloudsEntity: an id, a date and three text
 * fields, each described by one s.c.g value built once in the static block. The getters hand back
 * these shared static objects, the entity name, the cursor factory and the id getter. The same id
 * field is returned both by getIdProperty and as the first entry of getAllProperties.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.DayOfCloudsEntity;
import boundless.pelnemex.services.objectbox.DayOfCloudsEntityCursor;

public final class DayOfCloudsProperties implements io.objectbox.EntityInfo<DayOfCloudsEntity>
{
    public static final s.c.h.a<DayOfCloudsEntity> cursorFactory = new DayOfCloudsEntityCursor.Factory();
    public static final DayOfCloudsEntityIdGetter idGetter = new DayOfCloudsEntityIdGetter();
    /**
     * instance is declared before the static block, and static initialisers run in textual order,
     * so it is already set when each field is built with it; moved below the block it would be
     * passed as null.
     */
    public static final DayOfCloudsProperties instance = new DayOfCloudsProperties();
    public static final s.c.g<DayOfCloudsEntity> idField;
    public static final s.c.g<DayOfCloudsEntity> dateField;
    public static final s.c.g<DayOfCloudsEntity> cloudOneField;
    public static final s.c.g<DayOfCloudsEntity> cloudTwoField;
    public static final s.c.g<DayOfCloudsEntity> cloudThreeField;
    public static final s.c.g<DayOfCloudsEntity>[] allProperties;

    static
    {
        // Only the id field gets the extra true flag and a stored name; for every field here the
        // second number is its position plus one.
        idField = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
        dateField = new s.c.g<>(instance, 1, 2, long.class, "date");
        cloudOneField = new s.c.g<>(instance, 2, 3, String.class, "cloudOne");
        cloudTwoField = new s.c.g<>(instance, 3, 4, String.class, "cloudTwo");
        cloudThreeField = new s.c.g<>(instance, 4, 5, String.class, "cloudThree");
        allProperties = new s.c.g[]{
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
        // Entity id 3 differs from the 1, 2, 4 and 5 returned by the other entity info classes in
        // this package.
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
