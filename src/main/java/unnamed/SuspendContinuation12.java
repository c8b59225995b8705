/*
 * Continuation for Repository.load: each resume stores the result, sets the top bit of label, and
 * calls load again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Repository caller;
    /**
     * Holds the value passed to invokeSuspend so that load can read it on re-entry.
     */
    public Object result;
    public int label;
    public final Repository machine;

    public SuspendContinuation12(final Repository machine, final Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.machine.load(this);
    }
}
