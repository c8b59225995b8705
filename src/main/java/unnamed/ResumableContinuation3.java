package unnamed;

public final class ResumableContinuation3 extends se1 {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation3(SuspendingTask task, se1 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
