/*
 * Caches preference values by key string in front of loadValue and storeValue, which subclasses
 * supply. Reads fill the map on a miss. Writes update the map at once and leave storeValue to the
 * scheduler. A failed store clears the whole map, so every key is reloaded from storage on its
 * next read.
 */
package app.domain.repository.base;

import app.platform.AppScheduler;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public abstract class PreferenceRepository {
    public final AppScheduler scheduler;
    public final Map<String, Object> cache;

    public abstract Object loadValue(String str);

    public abstract void storeValue(String str, Object obj);

    public PreferenceRepository(AppScheduler ourScheduler) {
        j.e(ourScheduler, "ourScheduler");
        scheduler = ourScheduler;

        cache = new HashMap<>();
    }

    public final <T> T getValue(String key, kotlin.reflect.KClass<T> kotlinClass) {
        j.e(key, "key");
        j.e(kotlinClass, "kotlinClass");

        Object value = cache.get(key);

        // A null from loadValue is stored but still reads as a miss, so that key is loaded again
        // on every call.
        if (value == null) {
            value = loadValue(key);
            cache.put(key, value);
        }

        // The cast uses the boxed Java class, so a KClass for Int is checked against
        // java.lang.Integer. A held value of another type throws ClassCastException.
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlinClass).cast(value);
    }

    public final <T> void putValue(final String key, final T value) {
        j.e(key, "key");
        j.e(value, "value");

        cache.put(key, value);

        scheduler.execute(
                new PutAction<T>(key, value), new PutErrorHandler());
    }

    final class PutAction<T> extends k implements u.p.a.a {
        final String key;
        final T value;

        PutAction(String str, T value) {
            super(0);
            this.key = str;
            this.value = value;
        }

        @Override
        public Object invoke() {
            storeValue(key, value);
            return l.a;
        }
    }

    final class PutErrorHandler extends k implements u.p.a.l {
        PutErrorHandler() {
            super(1);
        }

        @Override
        public Object j(final Object it) {
            j.e((Exception) it, "it");
            cache.clear();
            return l.a;
        }
    }
}
