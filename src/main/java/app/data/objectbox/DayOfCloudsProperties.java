package app.data.objectbox;

import boundless.pelnemex.services.objectbox.DayOfCloudsEntity;
import boundless.pelnemex.services.objectbox.DayOfCloudsEntityCursor;

/**
 * Field metadata for DayOfCloudsEntity, exposed through the overrides below: the field list,
 * entity class, name, cursor factory and id getter.
 */
public final class DayOfCloudsProperties implements s.c.d_2<DayOfCloudsEntity>
{
    public static final s.c.h.a<DayOfCloudsEntity> cursorFactory = new DayOfCloudsEntityCursor.Factory();
    public static final DayOfCloudsEntityIdGetter idGetter = new DayOfCloudsEntityIdGetter();
    /**
     * Must stay above the static block. Static initializers run top to bottom, and every field
     * built there takes this instance, which would otherwise still be null.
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
        idField = new s.c.g<>(instance, 0, 1, long.class, "id", true, "id");
        dateField = new s.c.g<>(instance, 1, 2, long.class, "date");
        cloudOneField = new s.c.g<>(instance, 2, 3, String.class, "cloudOne");
        cloudTwoField = new s.c.g<>(instance, 3, 4, String.class, "cloudTwo");
        cloudThreeField = new s.c.g<>(instance, 4, 5, String.class, "cloudThree");
        // The array order must match the first number passed to each field, from id at 0 to
        // cloudThree at 4.
        allProperties = new s.c.g[]{
                idField,
                dateField,
                cloudOneField,
                cloudTwoField,
                cloudThreeField
        };
    }

    @Override
    public s.c.g<DayOfCloudsEntity>[] D()
    {
        return allProperties;
    }

    @Override
    public Class<DayOfCloudsEntity> F()
    {
        return DayOfCloudsEntity.class;
    }

    @Override
    public String o()
    {
        return "DayOfCloudsEntity";
    }

    @Override
    public s.c.h.a<DayOfCloudsEntity> q()
    {
        return cursorFactory;
    }

    @Override
    public s.c.h.b<DayOfCloudsEntity> r()
    {
        return idGetter;
    }

    @Override
    public int z()
    {
        return 3;
    }

    public static final class DayOfCloudsEntityIdGetter implements s.c.h.b<DayOfCloudsEntity> {}
}
