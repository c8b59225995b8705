package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's check for a lateinit property read before it was set, as AdShowTask calls it. */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
