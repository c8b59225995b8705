package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality as the callers name it (Kotlin's Intrinsics.areEqual; Objects.equals). */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
