/*
 * Holds the suspended state of AdsInitializer.awaitConsentCollected, which resumes through
 * invokeSuspend.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class SuspendingCallWrapper extends ContinuationImpl {
    public Object result;

    public int label;

    public final AdsInitializer initializer;

    public Context context;

    public SuspendingCallWrapper(AdsInitializer adsInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.initializer = adsInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. The result field keeps the value
        // delivered on resume.
        this.label |= Integer.MIN_VALUE;
        return this.initializer.awaitConsentCollected(null, this);
    }
}
