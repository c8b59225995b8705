/*
 * Continuation for GuardedCounter.runLocked. It keeps runLocked's label and result, along with
 * fields for a Mutex, a SuspendLambda and an int. On resume it re-enters runLocked with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl
{
    public final GuardedCounter owner;
    public int label;
    public Object result;

    public Mutex callback;

    public SuspendLambda scope;

    public int savedInt;

    public StateMachineContinuation2(GuardedCounter guardedcounter, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = guardedcounter;
    }

    @Override
	public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The top bit of label marks a resumed call, so runLocked can tell it apart from a first
        // entry.
        label |= 0x80000000;
        return owner.runLocked(null, this);
    }
}
