package u.p.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under the obfuscated name that
 * the first commit calls it by; each member hands on to the real one.
 */
public class j {
    j() {
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
