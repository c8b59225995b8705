package unnamed;

import androidx.work.CoroutineWorker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * kotlinx.coroutines suspend functions called with the continuation passed by hand, as the
 * decompiled state machines call them (Kotlin source cannot hand a continuation to a suspend
 * function). Each returns the callee's result or COROUTINE_SUSPENDED.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    /** Mutex.lock(null) */
    public static Object lock(Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }

    public static Object await(Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }

    public static Object doWork(CoroutineWorker worker, Continuation continuation) {
        return worker.doWork(continuation);
    }

    public static Object join(Job job, Continuation continuation) {
        return job.join(continuation);
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
