/*
 * Holds one object in memory in front of load and persist, which subclasses supply. The first read
 * loads and caches the object. update replaces the cached copy at once and hands persist to the
 * scheduler; completionChannel then receives true. A failed persist clears the cache, so the next
 * read loads from storage again.
 */
package app.domain.repository.base;

import app.platform.AppScheduler;

import kotlin.Unit;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public abstract class SingleObjectRepository<T> {
    public final AppScheduler scheduler;
    public T cachedValue;
    public kotlinx.coroutines.channels.BroadcastChannel<Boolean> completionChannel;

    public SingleObjectRepository(AppScheduler ourScheduler) {
        j.e(ourScheduler, "ourScheduler");
        scheduler = ourScheduler;

        // The broadcast channel buffers up to 10 items for each subscriber, and offer returns
        // false instead of suspending when that buffer is full.
        completionChannel = kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(10);
    }

    public abstract T load();

    public abstract void persist(T obj);

    /** getCachedValue under the two other names that the first commit's callers use. */
    public T get() {
        return getCachedValue();
    }

    public T getValue() {
        return getCachedValue();
    }

    public T getCachedValue() {
        T cached = cachedValue;

        if (cached != null) {
            return cached;
        }

        // A null from load is stored but still counts as a miss, so load runs again on the next
        // read.
        T obj = load();
        T val = obj;
        cachedValue = val;
        j.c(val);

        return val;
    }

    public void update(final T editedObject) {
        j.e(editedObject, "editedObject");

        cachedValue = editedObject;

        scheduler.execute(
                new PersistAction(editedObject),
                new PersistErrorHandler());
    }

    final class PersistAction extends k implements u.p.a.a {
        final T editedObject;

        PersistAction(final T editedObject) {
            super(0);
            this.editedObject = editedObject;
        }

        @Override
        public Object invoke() {
            persist(editedObject);
            completionChannel.offer(true);
            return l.a;
        }
    }

    final class PersistErrorHandler extends k implements u.p.a.l {
        PersistErrorHandler() {
            super(1);
        }

        @Override
        public Object j(final Object it) {
            j.e((Exception) it, "it");
            cachedValue = null;
            return l.a;
        }
    }
}
