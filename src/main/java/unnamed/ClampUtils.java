package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Library steps that R8 gathered under this name; each hands on to the member it stands for (see the naming table,
 * entry ClampUtils, for the members decided elsewhere).
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    /** Kotlin's ==: Intrinsics.areEqual. */
    public static boolean areEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Guava's Objects.equal (the same test). */
    public static boolean equal(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * kotlinx.coroutines' recoverResult: a coroutine's final state as the result handed to its completion (a failure
     * for an exceptional completion, the value itself otherwise).
     */
    public static Object recoverResult(final Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
