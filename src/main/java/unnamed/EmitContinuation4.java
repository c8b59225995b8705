package unnamed;

public final class EmitContinuation4 extends se1 {
    public final EmittingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation4(EmittingCollector collector, qe1 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
