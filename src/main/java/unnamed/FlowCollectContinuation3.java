package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 owner;
    public Serializable savedValue;
    public int savedIndex;
    public final FlowFilter flow;

    public FlowCollectContinuation3(FlowFilter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
