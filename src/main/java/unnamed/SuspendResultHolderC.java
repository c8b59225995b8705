/*
 * Continuation that stores the resumed result and re-enters AdsInitializer.awaitAdsReady.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolderC extends ContinuationImpl {
    public final AdsInitializer owner;
    public int label;
    public Object result;

    public SuspendResultHolderC(AdsInitializer adsInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adsInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume; awaitAdsReady is re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAdsReady(null, this);
    }
}
