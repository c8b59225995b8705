/*
 * Holds the state of one suspended flow collection: the value it was resumed with, a label and
 * saved fields. invokeSuspend records the value, flags the label and re-enters flow.collect with
 * this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector owner;
    public Serializable savedValue;
    public int savedIndex;
    public final Flow flow;

    public FlowCollectContinuation3(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags that this object is being resumed, while the lower
        // bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
