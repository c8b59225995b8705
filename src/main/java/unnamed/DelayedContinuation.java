package unnamed;

public final class DelayedContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RemoteConfigClient delayer;

    public DelayedContinuation(RemoteConfigClient delayer, Continuation2 completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delayer.markNotModified(0L, this);
    }
}
