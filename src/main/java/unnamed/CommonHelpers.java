package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Kotlin steps: Intrinsics.areEqual, string concatenation and the encoders' missing-encoder error. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String concat(String head, Object tail) {
        return head + tail;
    }

    public static RuntimeException errorFor(Object value) {
        return Errors.errorFor(value);
    }
}
