/*
 * Converts objects to and from JSON text for the JsonSerializer interface, using a Gson built from
 * GsonFactory.INSTANCE and kept in a field. Both methods pass their arguments to j.e, fetch the
 * Gson through getValue, and delegate to Gson's own toJson or fromJson.
 */
package app.serialization;

import app.platform.JsonSerializer;

import java.util.Objects;

import u.d_2;
import u.p.b.j;
import kotlin.Lazy;

public final class JsonConverter implements JsonSerializer {

    /**
     * Both methods read the instance through getValue and cast it to Gson.
     */
    public final d_2 gson = q.a.a.i0(GsonFactory.INSTANCE);

    @Override
    public String toJson(Object any) {
        j.e(any, "any");
        com.google.gson.Gson gsonInstance = (com.google.gson.Gson) gson.getValue();
        Objects.requireNonNull(gsonInstance);
        String json = gsonInstance.toJson(any);
        j.d(json, "gson.toJson(any)");
        return json;
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        j.e(json, "json");
        j.e(classOfT, "classOfT");
        com.google.gson.Gson gsonInstance = (com.google.gson.Gson) gson.getValue();
        Objects.requireNonNull(gsonInstance);
        // Gson returns boxed values, and Class.cast on a primitive class such as int.class rejects
        // every non-null object, which is why the cast goes through the wrapper. A null result
        // passes either cast unchanged.
        Object result = gsonInstance.fromJson(json, classOfT);
        // Primitive classes are cast through their wrapper types
        return (T) (classOfT == int.class ? Integer.class
                : classOfT == float.class ? Float.class
                : classOfT == byte.class ? Byte.class
                : classOfT == double.class ? Double.class
                : classOfT == long.class ? Long.class
                : classOfT == char.class ? Character.class
                : classOfT == boolean.class ? Boolean.class
                : classOfT == short.class ? Short.class : classOfT == void.class ? Void.class : classOfT).cast(result);
    }
}
