/*
 * Holds the suspension state of FetchOwner.fetch: the pending request, the resume result and a
 * label. On resumption it sets the sign bit of label and calls fetch again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public FetchRequest request;
    public Object result;
    public int label;
    public final FetchOwner owner;

    public FetchContinuation3(FetchOwner fetchOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = fetchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
