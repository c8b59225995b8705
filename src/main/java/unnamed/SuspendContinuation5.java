package unnamed;

public final class SuspendContinuation5 extends se1 {
    public PendingHistory L$0;
    public int label;
    public final AdPresenter owner;
    public Object result;

    public SuspendContinuation5(AdPresenter adPresenter, se1 completion) {
        super(completion);
        this.owner = adPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHistory(null, this);
    }
}
