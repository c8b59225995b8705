package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's array and set functions under the names the code calls them by. */
public final class SetFactory {
    private SetFactory() {
    }

    /** setOf(a, b, …): a read-only set in the given order. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** Same as setOf. */
    public static Set fromArray(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** array.toSet() */
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** array.asList() */
    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    /** arrayListOf(a, b, …) */
    public static ArrayList listOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** array.getOrNull(index) */
    public static Object getOrNull(int index, Object[] elements) {
        return ArraysKt.getOrNull(elements, index);
    }

    /** array.firstOrNull() */
    public static Object firstOrNull(Object[] elements) {
        return ArraysKt.firstOrNull(elements);
    }

    /** The built set of a set builder. */
    public static OrderedList unmodifiable(OrderedList builder) {
        return builder.build();
    }
}
