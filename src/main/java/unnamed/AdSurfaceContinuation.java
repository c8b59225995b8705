/*
 * Holds the suspended state of an AdSurface coroutine and re-enters it on resumption.
 * invokeSuspend stores the delivered result, sets the top bit of the counter that matches its
 * form, and calls back into either awaitResult or process with itself. The form is fixed at
 * construction by awaitsResult, and the two-argument constructor always picks the process form.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AdSurfaceContinuation extends ContinuationImpl
{
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object result;
    /**
     * State counter for the process form; its top bit is set on every resumption before process is
     * re-entered.
     */
    public int stateBits;
    public final AdSurface owner;
    /** The awaitResult form: its resumption count (top bit = resumed) and the surface it waits on. */
    public int label;
    public AdSurface pending;
    public final boolean awaitsResult;
    
    public AdSurfaceContinuation(final AdSurface owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
        this.awaitsResult = false;
    }

    public AdSurfaceContinuation(final AdSurface owner, final Continuation completion, final boolean awaitsResult) {
        super(completion);
        this.owner = owner;
        this.awaitsResult = awaitsResult;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        if (this.awaitsResult) {
            this.label |= Integer.MIN_VALUE;
            return this.owner.awaitResult(this);
        }
        this.stateBits |= Integer.MIN_VALUE;
        final int stability = AdSurface.stability;
        return this.owner.process(null, this);
    }
}
