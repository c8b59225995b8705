/*
 * Saved state of CustomEventSender.sendEvent across suspensions: the last result and the state
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class JsonParseContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CustomEventSender owner;

    public JsonParseContinuation(CustomEventSender customEventSender, Continuation continuation) {
        super(continuation);
        this.owner = customEventSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, and sendEvent is reentered with a null argument plus
        // this saved state.
        this.label |= 0x80000000;
        return this.owner.sendEvent(null, this);
    }
}
