/*
 * Resumes NativeAdDelegate.requestNativeAd after a suspension: it stores the resumed value in
 * result, sets the top bit of resultState and calls requestNativeAd again with null and 0 for
 * every argument except itself. The other fields hold an ad unit id, request, context, container,
 * listener and two counters; none of them is read here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewLoadContinuation extends ContinuationImpl {

    public int resultState;
    public final NativeAdDelegate this$0;
    public Object result;
    public String adUnitId;
    public AdRequestParams adRequest;
    public Context context;
    public ViewGroup container;
    public Function1 listener;
    public int retryCount;
    public int loadIndex;

    public ViewLoadContinuation(NativeAdDelegate nativeAdDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultState |= Integer.MIN_VALUE;
        return this.this$0.requestNativeAd(null, null, null, 0, 0, null, null, this);
    }
}
