package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

/** The failures of Kotlin's collection helpers, as the callers name them. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** An index past Int.MAX_VALUE (Kotlin's forEachIndexed / withIndex check). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
