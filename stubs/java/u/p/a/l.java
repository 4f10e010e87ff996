package u.p.a;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function1 under its obfuscated name. */
public interface l<P1, R> extends Function1<P1, R> {
}
