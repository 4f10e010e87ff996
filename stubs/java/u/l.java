package u;

import kotlin.Unit;

/** Stand-in for the Kotlin runtime's kotlin.Unit under its obfuscated name: a is Unit.INSTANCE. */
public final class l {
    public static final Unit a = Unit.INSTANCE;

    private l() {
    }
}
