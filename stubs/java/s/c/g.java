package s.c;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;

/** Stand-in for ObjectBox's io.objectbox.Property under its obfuscated name; it is that Property. */
public class g<ENTITY> extends Property<ENTITY> {
    public g(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        super(entity, ordinal, id, type, name);
    }

    public g(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId) {
        super(entity, ordinal, id, type, name, isId);
    }

    public g(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
             String dbName) {
        super(entity, ordinal, id, type, name, isId, dbName);
    }

    public g(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
             String dbName, Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        super(entity, ordinal, id, type, name, isId, dbName, converterClass, customType);
    }
}
