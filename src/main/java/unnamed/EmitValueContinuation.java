package unnamed;

/**
 * A suspend lambda that records this index under the flow key in the snapshot it receives.
 */
public final class EmitValueContinuation extends hu7 implements y53 {
    public Object value;
    public final y16 flow;
    public final int index;

    public EmitValueContinuation(y16 flow, int index, qe1 completion) {
        super(2, completion);
        this.flow = flow;
        this.index = index;
    }

    @Override
    public final qe1 create(final Object value, final qe1 completion) {
        EmitValueContinuation continuation = new EmitValueContinuation(this.flow, this.index, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Binds the argument to a fresh copy, runs it at once and always returns hd8.a.
        EmitValueContinuation continuation = (EmitValueContinuation) this.create(value, (qe1) completion);
        continuation.invokeSuspend(hd8.a);
        return hd8.a;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        q55 snapshot = (q55) this.value;
        uq6.x($result);
        Integer value = new Integer(this.index);
        y16 key = this.flow;
        // Stores the index as a boxed Integer keyed by the flow.
        snapshot.f(key, value);
        return hd8.a;
    }
}
