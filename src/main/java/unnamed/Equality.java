package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Intrinsics.areEqual of Kotlin's generated equals. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
