package u.m;

import java.util.List;
import kotlin.collections.EmptyList;

/** Stand-in for the Kotlin runtime's kotlin.collections.EmptyList under its obfuscated name: g is its INSTANCE. */
public final class f {
    public static final List g = EmptyList.INSTANCE;

    private f() {
    }
}
