/*
 * Continuation for a suspended Fetcher.fetch call. When resumed, it keeps the resumed value and
 * calls fetch again, passing itself so the call can pick up where it left off.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class FetchContinuation4 extends ContinuationImpl {
    public final Fetcher fetcher;
    public int stateBits;
    public Object result;

    public FetchContinuation4(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit in stateBits marks this call as a resumption; the other arguments go in as
        // null or zero, and this continuation carries the saved state.
        stateBits |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, null, null,
                0L, null, null, null, null, this);
    }
}
