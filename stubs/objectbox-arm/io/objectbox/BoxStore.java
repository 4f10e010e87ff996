// Stand-in for ObjectBox's BoxStore on machines that its native library does not serve (Linux on
// Arm): built only there (Maven profile objectbox-standin), in place of the class of the same name
// in objectbox-java, whose other classes (ModelBuilder, Property, ToOne, the model) stay in use.
// The store keeps each entity's rows (property id -> value, as the cursors collect them) in memory
// and writes them to one file in the store's directory after each transaction, so a reopened
// store reads back what was put.
package io.objectbox;

import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore implements Closeable {

    private final File file;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Entity name and property id of each virtual (to-one) property -> the entity's ToOne field. */
    private final Map<String, String> toOneFields = new HashMap<>();
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
    private boolean closed;

    /**
     * ObjectBox refuses to open a second store on a directory that already has one open; this stub
     * has no such check, so two instances each hold their own tables and each write replaces the
     * file with its own copy.
     */
    BoxStore(BoxStoreBuilder builder) {
        // ObjectBox keeps its data in its own database files in this directory; this stub neither
        // reads nor writes those, only this serialized map, so rows stored by the real store are
        // not seen.
        file = new File(builder.directory, "standin-data.ser");
        for (EntityInfo<?> info : builder.entityInfos) {
            entityInfos.put(info.getEntityClass(), info);
        }
        Model model = Model.getRootAsModel(ByteBuffer.wrap(builder.model));
        for (int e = 0; e < model.entitiesLength(); e++) {
            ModelEntity entity = model.entities(e);
            for (int p = 0; p < entity.propertiesLength(); p++) {
                ModelProperty property = entity.properties(p);
                if (property.virtualTarget() != null) {
                    toOneFields.put(entity.name() + "#" + property.id().id(), property.virtualTarget());
                }
            }
        }
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                @SuppressWarnings("unchecked")
                HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> stored =
                        (HashMap<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
                tables = stored;
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, entityInfo(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    public synchronized void runInTx(Runnable runnable) {
        Transaction transaction = new Transaction(this);
        // ObjectBox aborts the transaction when the runnable throws; this stub still commits in
        // finally, so changes made before the throw are written.
        try {
            runnable.run();
        } finally {
            transaction.commit();
        }
    }

    /**
     * ObjectBox answers with the builder's debugRelations setting; this stub always answers false.
     */
    public boolean isDebugRelations() {
        return false;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return info;
    }

    TreeMap<Long, HashMap<Integer, Object>> table(EntityInfo<?> info) {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        return tables.computeIfAbsent(info.getDbName(), name -> new TreeMap<>());
    }

    /** Stores a collected row under its id, or under the next free id when the id is 0. */
    synchronized long putRow(EntityInfo<?> info, long id, HashMap<Integer, Object> row) {
        TreeMap<Long, HashMap<Integer, Object>> table = table(info);
        // ObjectBox draws new ids from a sequence and never reuses them; here a new id is one past
        // the highest present, so with rows 1, 2 and 3, removing 3 and putting a new entity gives
        // it id 3 again.
        long key = id != 0 ? id : (table.isEmpty() ? 1 : table.lastKey() + 1);
        table.put(key, row);
        return key;
    }

    synchronized void write() {
        File parent = file.getParentFile();
        parent.mkdirs();
        File temporary = new File(parent, file.getName() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temporary))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        if (!temporary.renameTo(file)) {
            throw new IllegalStateException("Could not replace " + file);
        }
    }

    synchronized <T> List<T> read(EntityInfo<T> info, Iterable<Map.Entry<Long, HashMap<Integer, Object>>> rows) {
        List<T> entities = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : rows) {
            entities.add(toEntity(info, row.getKey(), row.getValue()));
        }
        return entities;
    }

    /**
     * Builds the entity with its no-arg constructor and sets each stored property's field, or,
     * where it has none, with the constructor that takes the properties in their order.
     */
    private <T> T toEntity(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        try {
            Class<T> entityClass = info.getEntityClass();
            List<Property<T>> stored = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            for (Property<T> property : info.getAllProperties()) {
                if (!property.isVirtual) {
                    Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                    if (value != null && property.converterClass != null) {
                        @SuppressWarnings("unchecked")
                        io.objectbox.converter.PropertyConverter<Object, Object> converter =
                                property.converterClass.getDeclaredConstructor().newInstance();
                        value = converter.convertToEntityProperty(asType(property.type, value));
                    }
                    stored.add(property);
                    values.add(value);
                }
            }
            T entity;
            try {
                java.lang.reflect.Constructor<T> constructor = entityClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                entity = constructor.newInstance();
                for (int i = 0; i < stored.size(); i++) {
                    if (values.get(i) != null) {
                        Field field = field(entityClass, stored.get(i).name);
                        field.set(entity, asType(field.getType(), values.get(i)));
                    }
                }
            } catch (NoSuchMethodException noArgConstructor) {
                entity = withAllArgs(entityClass, values);
            }
            for (Property<T> property : info.getAllProperties()) {
                Object targetId = row.get(property.id);
                if (property.isVirtual && targetId != null) {
                    String toOneField = toOneFields.get(info.getEntityName() + "#" + property.id);
                    ((io.objectbox.relation.ToOne<?>) field(entityClass, toOneField).get(entity))
                            .setTargetId(((Number) targetId).longValue());
                }
            }
            for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getName().equals("__boxStore")) {
                        field.setAccessible(true);
                        field.set(entity, this);
                    }
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read a " + info.getEntityName(), e);
        }
    }

    private static <T> T withAllArgs(Class<T> entityClass, List<Object> values) throws ReflectiveOperationException {
        for (java.lang.reflect.Constructor<?> constructor : entityClass.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == values.size()) {
                Object[] arguments = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    Object value = values.get(i) != null ? values.get(i) : (types[i].isPrimitive() ? 0 : null);
                    arguments[i] = asType(types[i], value);
                }
                constructor.setAccessible(true);
                return entityClass.cast(constructor.newInstance(arguments));
            }
        }
        throw new NoSuchMethodException(entityClass.getName() + " has no constructor for its properties");
    }

    private static Field field(Class<?> entityClass, String name) throws NoSuchFieldException {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(entityClass.getName() + "." + name);
    }

    /** A stored value as the given Java type: the cursors store flags as 1/0 and small numbers as long. */
    private static Object asType(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return number.longValue();
    }
}
