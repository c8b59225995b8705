package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
    public Object savedValue;
    public final CollectingFlow flow;
    public CollectorTarget lastCollector;
    public Object result;
    public Object savedState;
    public int stateBits;
    public CollectState lastCollectorState;
    public CollectJob pendingJob;

    public FlowCollectContinuation(CollectingFlow flow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateBits marks a resumption before collect is entered again
        // with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        flow.collect(null, this);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }
}
