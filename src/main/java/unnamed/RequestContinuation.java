/*
 * Continuation state for RequestProcessor.execute that stores the resumed result and label, then
 * re-enters execute with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestProcessor owner;

    public RequestContinuation(RequestProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering. execute gets null for its first four arguments
        // and this object last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
