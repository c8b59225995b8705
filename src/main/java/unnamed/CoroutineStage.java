/*
 * A flow stage that processes by handing a FlowSubscriber over itself and the collector to
 * AppContextHolder.runSuspend. It keeps its dataSource function across copies.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CoroutineStage extends AbstractStage {
    public final TriFunction dataSource;

    public CoroutineStage(TriFunction dataSource, Flow flow, CoroutineContext context2, int jobId, StageOptions stageOptions) {
        super(jobId, stageOptions, context2, flow);
        this.dataSource = dataSource;
    }

    @Override
    public final Stage copyStage(CoroutineContext context2, int jobId, StageOptions stageOptions) {
        // A copy shares the same dataSource and upstream flow; only the context, job id and
        // options change.
        return new CoroutineStage(this.dataSource, this.flow, context2, jobId, stageOptions);
    }

    @Override
    public final Object process(FlowCollector collector, Continuation continuation) {
        FlowSubscriber subscriber = new FlowSubscriber(this, collector, null);
        Object res = AppContextHolder.runSuspend(subscriber, continuation);
        // The suspension marker is passed through so the caller suspends. Any other result
        // completes the call with Unit.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }
}
