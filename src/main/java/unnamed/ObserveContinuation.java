/*
 * Continuation for FlowCollector3.observe. invokeSuspend saves the resumed value in input, sets
 * the top bit of stateBits with Integer.MIN_VALUE, and calls observe again with host, null and
 * itself. host is fixed at construction; the other four fields are mutable and start as null.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;

    public final FlowCollector3 host;

    public FlowCollector collector;
    public CoroutineJob result;
    public SessionHandle session;
    public FlowCollector3 state;

    public ObserveContinuation(FlowCollector3 flowCollector, Continuation continuation) {
        super(continuation);
        this.host = flowCollector;
    }

    @Override
    final  public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return FlowCollector3.observe(this.host, null, this);
    }
}
