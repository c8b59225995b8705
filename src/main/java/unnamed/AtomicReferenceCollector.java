/*
 * Flow collector that writes each emitted value into a shared AtomicReference, so other code can
 * read the latest value from that reference. It also presents itself as a function reference to
 * AtomicReference.set bound to that reference, and its equals and hashCode go through that
 * delegate.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Function;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceCollector implements FlowCollector, FunctionAdapter {
    public final AtomicReference ref;

    public AtomicReferenceCollector(AtomicReference ref) {
        this.ref = ref;
    }

    public Function getFunctionDelegate() {
       return new AdaptedFunctionReference(2, this.ref, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    /**
     * Each emission is cast to CollectedValue, so a value of another type throws
     * ClassCastException; the method returns Unit at once and never suspends.
     */
    public Object emit(Object value, Continuation cont) {
        CollectedValue collected = (CollectedValue) value;
        this.ref.set(collected);
        return Unit.INSTANCE;
    }

    /**
     * Equality compares the function delegates rather than collector identity, so two collectors
     * over the same reference compare through their bound set references.
     */
    public boolean equals(Object other) {
        if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
            return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
