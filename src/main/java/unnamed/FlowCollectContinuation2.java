package unnamed;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends Continuation2 {

    public Object result;
    public int label;
    public Object savedValue;
    public final FlowCollector4 collector;

    public FlowCollectContinuation2(FlowCollector4 actualCollector, Continuation continuation) {
        super(continuation);
        collector = actualCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label to mark this frame as resumed, then hands it back to emit
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
