package unnamed;

public final class EmitContinuation7 extends se1 {
    public Object result;
    public final FlowEmitter flow;
    public int resultLabel;

    public EmitContinuation7(FlowEmitter flow, qe1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit is re-entered with a null value and this frame.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
