package u.p.b;

/**
 * Stand-in for the Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker under its
 * obfuscated name: a marker type that only ever passes as null.
 */
public final class f {
    private f() {
    }
}
