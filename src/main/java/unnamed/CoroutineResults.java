package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** kotlin.Result and coroutine steps as the state machines call them: each hands on to the library. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    /** Rethrows the exception of a Result.Failure; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** yield() with the caller's continuation. */
    public static Object yieldNow(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
