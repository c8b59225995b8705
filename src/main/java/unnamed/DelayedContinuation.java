/*
 * Continuation for RemoteConfigClient.markNotModified. It stores the value it is resumed with and
 * calls that method again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteConfigClient delayer;

    public DelayedContinuation(RemoteConfigClient delayer, ContinuationImpl completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered markNotModified call that this is a
        // resumption, not a fresh call.
        this.label |= 0x80000000;
        return this.delayer.markNotModified(0L, this);
    }
}
