/*
 * Continuation for JsonDocumentParser.parse. Its fields keep the parse state across suspensions,
 * and resuming re-enters parse with this object.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

    public Object lastResult;

    public int resultBits;

    public JsonCursor parser;

    public JsonDocumentParser current;

    public LinkedHashMap sink;

    public String name;

    public int entries;

    public final JsonDocumentParser receiver;

    public SuspendContinuation2(JsonDocumentParser parser, Continuation continuation) {
        super(continuation);
        receiver = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the top bit of resultBits, the marker that tells parse this is a resumed call and
        // not a fresh one.
        resultBits |= 0x80000000;
        // The state travels in this continuation, not in the first argument.
        return receiver.parse(null, this);
    }
}
