package u.p.a;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function0 under its obfuscated name. */
public interface a<R> extends Function0<R> {
}
