package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections array and list-builder functions as the code calls them, each handed on to
 * ArraysKt / CollectionsKt. Each builder takes either an array (as Kotlin callers pass it) or the
 * elements one by one.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List asList(Object first, Object... rest) {
        return CollectionsKt.listOf(prepend(first, rest));
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOf(Object first, Object... rest) {
        return CollectionsKt.listOf(prepend(first, rest));
    }

    public static List setSource(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static ArrayList toArrayList(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static ArrayList asArrayList(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static ArrayList asArrayList(Object first, Object... rest) {
        return CollectionsKt.arrayListOf(prepend(first, rest));
    }

    public static ArrayList asMutableList(Object[] items) {
        return (ArrayList) CollectionsKt.mutableListOf(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Set T(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static boolean isOneOf(Object element, Object[] items) {
        return ArraysKt.contains(items, element);
    }

    public static boolean contains(int element, int[] items) {
        return ArraysKt.contains(items, element);
    }

    public static int first(int[] items) {
        return ArraysKt.first(items);
    }

    public static int lastIndex(Object[] items) {
        return ArraysKt.getLastIndex(items);
    }

    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** joinToString with the masked arguments (2 prefix, 4 postfix, 8 limit, 16 truncated) at their defaults. */
    public static String joinToString(byte[] items, CharSequence separator, Object transform, int defaults) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", (Function1) transform);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    private static Object[] prepend(Object first, Object[] rest) {
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }
}
