package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * More kotlinx.coroutines suspend functions called with the continuation passed by hand (see
 * SuspendCalls). Each returns the callee's result or COROUTINE_SUSPENDED.
 */
public final class SuspendCalls2 {
    private SuspendCalls2() {
    }

    /** Flow.first(predicate) */
    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** Flow.collectLatest(action) */
    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** withTimeout(millis, block) */
    public static Object withTimeout(long millis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(millis, block, continuation);
    }
}
