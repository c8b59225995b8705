package unnamed;

public final class ForwardingCollector implements FlowCollector2 {

    public final SuspendAction delegate;

    public ForwardingCollector(FlowAction action) {
        this.delegate = action;
    }

    @Override
    public final Object emit(Object value, qe1 continuation) {
        Object result = this.delegate.invoke(continuation, value);
        // The suspension marker passes through. Any other result is replaced by hd8.a.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : hd8.a;
    }
}
