/*
 * Continuation object for the suspending connect method of RemoteSessionClient. It keeps the
 * resume value and the step label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public PairedTvDevice delegate;
    public Object result;
    public int label;
    public final RemoteSessionClient viewModel;

    public ResumableContinuation2(RemoteSessionClient remoteViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = remoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells connect it is being resumed with this continuation
        // rather than called fresh. connect then gets a null first argument and relies on the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.connect(null, this);
    }
}
