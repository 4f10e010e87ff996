package u.p.a;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function1 under its obfuscated name, whose
 * invoke the first commit implements and calls as j; invoke hands on to j.
 */
public interface l<P1, R> extends Function1<P1, R> {
    R j(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
