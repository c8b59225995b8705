/*
 * Waits for a ListenableFuture2 inside a suspend call and provides the truncated WorkerWrapper log
 * tag. A future that is not done suspends the caller until a listener resumes it, and cancelling
 * the wait calls into the canceller with the future. A finished future is read directly, ignoring
 * interrupts while reading but restoring the interrupt flag afterwards. Failures come out as the
 * future's underlying cause, thrown unchecked.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperKt {

    public static final String TAG = AppLogger.truncateTag("WorkerWrapper");

    public static final String getTag() {
        return TAG;
    }

    public static final Object awaitFuture(ListenableFuture2 listenableFuture2, FutureCanceller futureCanceller, SuspendLambda suspendLambdaBase) {
        try {
            Object interrupted;
            try {
                if (!listenableFuture2.isDone()) {
                    // A cancellable continuation is built on the intercepted frame and readied
                    // before the listener and cancellation handler are attached.
                    AwaitContinuation continuation = new AwaitContinuation(1, FontCompat.getIntercepted(suspendLambdaBase));
                    continuation.initCancellability();
                    // The listener runs on InlineExecutor.INSTANCE and resumes the continuation
                    // with the future's outcome.
                    listenableFuture2.addListener(new FutureListenerTask(listenableFuture2, continuation, (byte) 13), InlineExecutor.INSTANCE);
                    // On cancellation, UpdateStateCallback receives both the canceller and the
                    // future.
                    continuation.invokeOnCancellation(new UpdateStateCallback(futureCanceller, listenableFuture2, (byte) 2));
                    return continuation.getResult();
                }
                boolean interrupted2 = false;
                while (true) {
                    try {
                        // get is retried after each InterruptedException, and the interrupt is
                        // remembered rather than thrown.
                        interrupted = listenableFuture2.get();
                        break;
                    } catch (InterruptedException e) {
                        interrupted2 = true;
                    } catch (Throwable th) {
                        // The remembered interrupt is restored before any other failure escapes,
                        // as it is after a normal return below.
                        if (interrupted2) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
                if (interrupted2) {
                    Thread.currentThread().interrupt();
                }
                return interrupted;
            } catch (ExecutionException e2) {
                // An ExecutionException is unwrapped, so the caller sees the future's own cause.
                Throwable cause = e2.getCause();
                throw cause;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, passes through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
