package unnamed;

public final class SuspendState extends CoroutineFrame {
    public SuspendCallable source;
    public final SuspendCallable owner;
    public int label;
    public Object result;

    public SuspendState(SuspendCallable pool, CoroutineCallback cont) {
        super(cont);
        this.owner = pool;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // The sign bit of label flags a resumed call before owner.invoke is re-entered with this
        // frame.
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
