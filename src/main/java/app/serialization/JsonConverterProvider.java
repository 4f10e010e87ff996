/*
 * get builds a new JsonConverter on every call; InstanceHolder keeps one shared provider.
 */
package app.serialization;

public final class JsonConverterProvider implements t.a.a {

    @Override
    public Object get() {
        return new JsonConverter();
    }

    public static final class InstanceHolder {

        public static final JsonConverterProvider INSTANCE = new JsonConverterProvider();

    }
}
