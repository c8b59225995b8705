package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** A holder of static array helpers the code reaches under this name (Kotlin's collections). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** The same list view, for membership tests. */
    public static <T> List<T> collectionOf(T[] array) {
        return ArraysKt.asList(array);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
