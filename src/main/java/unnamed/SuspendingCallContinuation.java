package unnamed;

public final class SuspendingCallContinuation extends se1 {

    public SuspendTransform target;
    public Object result;
    public int label;
    public final SuspendTransform owner;

    public SuspendingCallContinuation(SuspendTransform suspendTransform, qe1 continuation) {
        super(continuation);
        this.owner = suspendTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, false, this);
    }
}
