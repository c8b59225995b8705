// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the SDK's
// coroutine dispatcher for its warm-up and inspector work. The stand-in runs the work on Dispatchers.Default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WarmUpDispatcher extends CoroutineDispatcher {
    public static final WarmUpDispatcher INSTANCE = new WarmUpDispatcher();

    private WarmUpDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
