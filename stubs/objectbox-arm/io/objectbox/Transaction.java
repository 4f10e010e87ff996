// Stand-in for ObjectBox's Transaction, built with the BoxStore stand-in (see there): it opens the
// cursors of one write and has the store write its file when it commits.
package io.objectbox;

import java.util.concurrent.atomic.AtomicLong;

public class Transaction {

    private static final AtomicLong lastCursorHandle = new AtomicLong();

    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    <T> Cursor<T> createCursor(Class<T> entityClass) {
        // Cursor handles come from a counter here, whereas ObjectBox opens a native cursor.
        return store.entityInfo(entityClass).getCursorFactory()
                .createCursor(this, lastCursorHandle.incrementAndGet(), store);
    }

    void commit() {
        store.write();
    }
}
