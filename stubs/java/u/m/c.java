package u.m;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for the Kotlin runtime's kotlin.collections.CollectionsKt under its obfuscated name (h is listOf). */
public final class c {
    private c() {
    }

    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
