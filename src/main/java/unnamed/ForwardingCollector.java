/*
 * Adapts a two-argument function into a FlowCollector by calling it with each emitted value and
 * the continuation.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ForwardingCollector implements FlowCollector {

    public final kotlin.jvm.functions.Function2 delegate;

    public ForwardingCollector(kotlin.jvm.functions.Function2 action) {
        this.delegate = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.delegate.invoke(value, continuation);
        // The suspension marker is passed back so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
