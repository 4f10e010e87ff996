package app.serialization;

import app.platform.JsonSerializer;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Objects;

import p.e.f.p_2;
import p.e.f.w_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class JsonConverter implements JsonSerializer {

    /**
     * Both methods read the instance through getValue and cast it to p.e.f.j.
     */
    public final Lazy gson = kotlin.LazyKt.lazy(GsonFactory.INSTANCE);

    @Override
    public String toJson(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        p.e.f.j gsonInstance = (p.e.f.j) gson.getValue();
        Objects.requireNonNull(gsonInstance);
        // The runtime class of any is passed, never a declared supertype.
        Class type = any.getClass();
        StringWriter writer = new StringWriter();
        try {
            gsonInstance.e(any, type, gsonInstance.d(writer));
        } catch (IOException e) {
            // toJson declares no throws clause, so p_2 must be unchecked to be thrown here.
            throw new p_2(e);
        }
        String json = writer.toString();
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(any)");
        return json;
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(classOfT, "classOfT");
        p.e.f.j gsonInstance = (p.e.f.j) gson.getValue();
        Objects.requireNonNull(gsonInstance);
        StringReader stringReader = new StringReader(json);
        p.e.f.e0.a jsonReader = new p.e.f.e0.a(stringReader);
        boolean oldLenient = gsonInstance.k_2;
        jsonReader.h = oldLenient;
        // Stays true until the first L() call returns. An EOFException before that gives null; one
        // after it becomes w_2.
        boolean isEmpty = true;
        // Parse leniently, restoring the previous leniency afterwards
        jsonReader.h = true;
        Object result;
        try {
            jsonReader.L();
            isEmpty = false;
            result = gsonInstance.b(new p.e.f.d0.a<>(classOfT)).a(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null
            if (!isEmpty) {
                throw new w_2(e);
            }
            result = null;
        } catch (IllegalStateException e) {
            throw new w_2(e);
        } catch (IOException e) {
            throw new w_2(e);
        } catch (AssertionError e) {
            // The error is rethrown with a prefixed message, and the original is kept as the
            // cause.
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.h = oldLenient;
        }
        // Skipped for a null result, so an empty document is not read a second time.
        if (result != null) {
            try {
                // Anything other than END_DOCUMENT fails with p_2. A p.e.f.e0.d_2 here becomes
                // w_2, and any other IOException becomes p_2.
                if (jsonReader.L() != p.e.f.e0.b.END_DOCUMENT) {
                    throw new p_2("JSON document was not fully consumed.");
                }
            } catch (p.e.f.e0.d_2 e) {
                throw new w_2(e);
            } catch (IOException e) {
                throw new p_2(e);
            }
        }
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
