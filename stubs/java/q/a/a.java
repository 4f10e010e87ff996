package q.a;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import u.d_2;

/**
 * Stand-in for the Kotlin runtime's collection and lazy helpers under the obfuscated name that the
 * first commit calls them by: i0 is LazyKt.lazy, u collectionSizeOrDefault, l0 mapCapacity, j0 listOf.
 */
public final class a {
    private a() {
    }

    public static <T> d_2<T> i0(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static int u(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int l0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> List<T> j0(T element) {
        return CollectionsKt.listOf(element);
    }
}
