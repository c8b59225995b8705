package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders (kotlin.collections.MapsKt) under the names the code calls them by. */
public final class ImmutableMapFactory {
    private ImmutableMapFactory() {
    }

    /** mapOf(vararg pairs): insertion-ordered, read-only. */
    public static <K, V> Map<K, V> of(final Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> fromPairs(final Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap(): a read-only snapshot. */
    public static <K, V> Map<K, V> toMap(final Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap(): a LinkedHashMap copy. */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(final Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** plus(other): the entries of both, the second's values winning. */
    public static <K, V> Map<K, V> merge(final Map<? extends K, ? extends V> first, final Map<? extends K, ? extends V> second) {
        return MapsKt.plus(first, second);
    }
}
