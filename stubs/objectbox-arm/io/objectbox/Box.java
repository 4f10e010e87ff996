// Stand-in for ObjectBox's Box, built with the BoxStore stand-in (see there): each put runs its
// entity's cursor in a transaction; reads and removes work on the store's rows.
package io.objectbox;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public T get(long id) {
        synchronized (store) {
            HashMap<Integer, Object> row = store.table(entityInfo).get(id);
            return row == null ? null : store.read(entityInfo, Collections.singletonMap(id, row).entrySet()).get(0);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            return store.read(entityInfo, store.table(entityInfo).entrySet());
        }
    }

    public long put(T entity) {
        synchronized (store) {
            Transaction transaction = new Transaction(store);
            try (Cursor<T> cursor = transaction.createCursor(entityInfo.getEntityClass())) {
                return cursor.put(entity);
            } finally {
                transaction.commit();
            }
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            boolean removed = store.table(entityInfo).remove(id) != null;
            store.write();
            return removed;
        }
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    /**
     * ObjectBox returns early on a null collection; here null throws NullPointerException.
     */
    public void remove(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                store.table(entityInfo).remove(getId(entity));
            }
            store.write();
        }
    }
}
