package app.serialization;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

/**
 * INSTANCE holds no state, and every invoke call builds a new Gson.
 */
public final class GsonFactory extends k implements u.p.a.a {

    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Gson with its default settings.
        return new com.google.gson.Gson();
    }
}
