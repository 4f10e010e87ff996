// Stand-in for ObjectBox's Cursor, built with the BoxStore stand-in (see there). The entities'
// generated cursors hand each put's values to the collect calls by property id; the call that
// completes the put stores them as one row and returns its id.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> implements Closeable {

    /** A collect call's flags: the first call of a put, the call that completes it. */
    static final int PUT_FLAG_FIRST = 1;
    static final int PUT_FLAG_COMPLETE = 2;

    private static final Map<Long, Cursor<?>> openCursors = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entity;
    protected final BoxStore boxStoreForEntities;
    protected boolean closed;
    private HashMap<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entity = entityInfo;
        this.boxStoreForEntities = boxStore;
        openCursors.put(cursor, this);
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public synchronized void close() {
        closed = true;
        openCursors.remove(cursor);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    /**
     * ObjectBox's Cursor offers many more collect variants; this stub has only this one and
     * collect400000, so generated cursors that call any other do not build against it.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> open = start(cursor, flags);
        open.collect(idStr1, valueStr1).collect(idStr2, valueStr2).collect(idStr3, valueStr3)
                .collect(idBA1, valueBA1)
                .collect(idLong1, valueLong1).collect(idLong2, valueLong2).collect(idLong3, valueLong3)
                .collect(idInt1, valueInt1).collect(idInt2, valueInt2).collect(idInt3, valueInt3)
                .collect(idFloat1, valueFloat1).collect(idDouble1, valueDouble1);
        return open.finish(keyIfComplete, flags);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2,
            int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> open = start(cursor, flags);
        open.collect(idStr1, valueStr1).collect(idStr2, valueStr2).collect(idStr3, valueStr3)
                .collect(idStr4, valueStr4);
        return open.finish(keyIfComplete, flags);
    }

    private static Cursor<?> start(long cursor, int flags) {
        Cursor<?> open = openCursors.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            open.row = new HashMap<>();
        }
        return open;
    }

    /** Property id 0 marks a slot that the put leaves unwritten. */
    private Cursor<T> collect(int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            // ObjectBox copies a put's values into the database; this stub keeps the objects it is
            // given, so a byte array changed after put changes the stored row, and entities read
            // back share that array.
            row.put(propertyId, value);
        }
        return this;
    }

    private long finish(long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        long id = boxStoreForEntities.putRow(entity, key, row);
        row = new HashMap<>();
        return id;
    }
}
