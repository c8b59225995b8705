package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's throwOnFailure on the raw result objects the state machines pass around. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
