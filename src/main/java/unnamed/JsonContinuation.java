/*
 * Coroutine frame for RequestProcessor.send: on resumption it stores the result, sets the label's
 * sign bit, and re-enters send with this frame, passing null and false for the other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class JsonContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public final RequestProcessor owner;

    public JsonContinuation(RequestProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.send(null, null, null, null, false, null, null, this);
    }
}
