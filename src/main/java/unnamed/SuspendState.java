/*
 * Continuation that holds the suspended state of owner's invoke: invokeSuspend stores the result,
 * sets label's sign bit as a resume marker, then calls owner.invoke again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {
    public SuspendCallable source;
    public final SuspendCallable owner;
    public int label;
    public Object result;

    public SuspendState(SuspendCallable pool, Continuation cont) {
        super(cont);
        this.owner = pool;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
