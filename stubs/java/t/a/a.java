package t.a;

import javax.inject.Provider;

/** Stand-in for javax.inject.Provider under the obfuscated name that the first commit uses. */
public interface a<T> extends Provider<T> {
}
