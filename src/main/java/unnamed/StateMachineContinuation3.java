/*
 * Resume frame for SdkFeatureClient.fetchFeatureConfig. It stores the resumed value, sets
 * labelState's sign bit and calls the method again with null arguments and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public final SdkFeatureClient owner;
    public int labelState;
    public Object result;

    public StateMachineContinuation3(SdkFeatureClient capturedInstance, Continuation continuation) {
        super(continuation);
        this.owner = capturedInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return owner.fetchFeatureConfig(null, null, null, this);
    }
}
