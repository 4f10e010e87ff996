package u.p.b;

/**
 * Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under the other obfuscated name
 * that the first commit calls it by: j's members, and areEqual and checkNotNull by their own names,
 * which some of its files call on it; each hands on to the real one.
 */
public final class Intrinsics extends j {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
