/*
 * Continuation frame for my3.s. On resume it stores the result and sets the sign bit of labelBits
 * to mark a resumption. It then calls s again with null arguments, so s continues from this saved
 * state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public my3 cache;
    public xw3 request;
    public int labelBits;
    public Object result;
    public final my3 owner;
    public String key;

    public ContinuationState2(my3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.s(null, null, this);
    }
}
