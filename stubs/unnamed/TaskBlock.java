// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.TaskBlock: a suspending block (CoroutineScope, Continuation) that runs another block of the SDK. Only the
// members the app's code calls; the ads stand-in loads and serves no ad.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskBlock implements Function2<Object, Object, Object> {
    public final byte kind;
    private final Function2<Object, Object, Object> step;

    @SuppressWarnings("unchecked")
    public TaskBlock(byte kind, Continuation<?> completion, Object step) {
        this.kind = kind;
        this.step = (Function2<Object, Object, Object>) step;
    }

    /** Runs the step in the same coroutine; returns its result or COROUTINE_SUSPENDED. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return step.invoke(scope, continuation);
    }
}
