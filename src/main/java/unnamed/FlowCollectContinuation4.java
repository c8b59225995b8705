/*
 * Continuation for a suspended collect call on a SessionTracker. It holds the collector, the
 * iterator and the last result across suspension. On resume it stores the result, sets the top bit
 * of stateBits to mark the resumption, and re-enters collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public SessionTracker collector;
    public Iterator iterator;
    public Object result;
    public int stateBits;
    public final SessionTracker flow;

    public FlowCollectContinuation4(SessionTracker flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.flow.collect(this);
    }
}
