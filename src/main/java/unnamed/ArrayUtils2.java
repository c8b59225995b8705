package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin collection builders as the callers name them (listOf, mutableListOf, Array.toList). */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static ArrayList mutableListOf(Object[] items) {
        return (ArrayList) CollectionsKt.mutableListOf(items);
    }

    /** A count past Int.MAX_VALUE (Kotlin's count { } check). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
