/*
 * Creates its value on the first getValue() and reuses it while the public value field stays
 * non-null. Setting that field to null forces another create() on the next read.
 */
package app.domain.repository.base;

import u.p.b.j;

public abstract class LazyValueHolder<T> {
    public T value;

    public abstract T create();

    public final T getValue() {
        T cached = value;

        if (cached != null) {
            return cached;
        }

        T obj = create();
        T val = obj;
        value = val;
        j.c(val);

        return val;
    }
}
