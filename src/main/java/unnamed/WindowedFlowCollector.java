/*
 * Flow that, on collect, collects the upstream flow through a MapIntegerCollector built from the
 * downstream collector, key and windowSize.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class WindowedFlowCollector implements Flow {
    public final Flow flow;
    public final String key;
    public final int windowSize;

    public WindowedFlowCollector(Flow flow, String key, int windowSize) {
        this.flow = flow;
        this.key = key;
        this.windowSize = windowSize;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
         Object result = this.flow.collect(new MapIntegerCollector(collector, this.key, this.windowSize), continuation);
         // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other value means upstream
         // collection finished, and it is reported as Unit.
         if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         } else {
            return Unit.INSTANCE;
         }
      }
}
