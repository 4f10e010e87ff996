package u;

import kotlin.Lazy;

/** Stand-in for the Kotlin runtime's kotlin.Lazy under its obfuscated name. */
public interface d_2<T> extends Lazy<T> {
}
