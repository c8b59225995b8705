/*
 * Carries the saved state of a suspended RetryHandler.retry call. When resumed, it stores the
 * result and calls retry again, passing itself as the continuation.
 */
package unnamed;

import org.json.JSONException;

public final class RetryHandlerContinuation extends SuspendContinuationBase {

    public RetryHandlerContinuation(
            final RetryHandler retryHandler,
            final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = retryHandler;
    }

    public Object result;

    public int label;

    public final RetryHandler owner;

    public RetryCallback callback;

    public RetryHandler handler;

    @Override
    public final Object invokeSuspend(
            final Object obj) throws JSONException {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        final int sequence = RetryHandler.sequence;
        return this.owner.retry(null, this);
    }
}
