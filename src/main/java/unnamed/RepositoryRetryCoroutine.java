/*
 * Continuation state for AppJob.execute: on resume it stores the result, sets the sign bit of
 * label to mark a resumed call, and re-enters execute with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryRetryCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppJob this$0;

    public RepositoryRetryCoroutine(AppJob repositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, this);
    }
}
