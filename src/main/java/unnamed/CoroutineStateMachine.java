/*
 * Continuation frame for BrowserTabFragment.isWebViewUnavailable. On resumption it stores the
 * incoming result, sets the top bit of label and calls that method again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {

    public Object result;
    public int label;
    public final BrowserTabFragment fragment;

    public CoroutineStateMachine(BrowserTabFragment browserTabFragment, Continuation continuation) {
        super(continuation);
        this.fragment = browserTabFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.isWebViewUnavailable(this);
    }
}
