package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * kotlin.Result checks on the raw result objects the code passes around (a value, or a
 * Result.Failure holding the exception). Kotlin's own Result.exceptionOrNull can't be named from
 * Java, so it is read here from the Failure.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
