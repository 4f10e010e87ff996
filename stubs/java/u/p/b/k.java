package u.p.b;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the Kotlin runtime's kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class k<R> extends Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
