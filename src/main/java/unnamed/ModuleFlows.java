/*
 * Holds a lazily created repository and a set of flows. Each MutableSharedFlow is built with zero
 * replay and zero extra buffer and suspends on overflow, so emit waits until every current
 * subscriber takes the value and keeps nothing for later collectors. Several state flows hold a
 * shared flow as their value rather than plain data.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ModuleFlows implements StateSource {

    /**
     * Built from a DefaultSupplier of kind 7 on first access, not in the constructor.
     */
    public final Lazy repository;
    public final TaggedFlow stateFlow;

    public final MutableSharedFlow eventFlow;

    public final TaggedFlow sharedStateFlow;
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow errorFlow;
    public final MutableSharedFlow progressFlow;

    public final MutableStateFlow resultFlow;

    public final MutableSharedFlow refreshFlow;

    public ModuleFlows() {
        DefaultSupplier defaultSupplier = new DefaultSupplier((byte) 7);
        this.repository = LazyKt.lazy(defaultSupplier);
        this.stateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND)), (byte) 0);
        // This one instance is both eventFlow and the value inside sharedStateFlow, so a value
        // emitted on it reaches collectors who obtained it from either field.
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = events;
        this.sharedStateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(events), (byte) 0);
        this.loadingFlow = StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        this.errorFlow = StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        // Likewise shared: progressFlow is the value held by resultFlow.
        MutableSharedFlow progress = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.progressFlow = progress;
        this.resultFlow = StateFlowKt.MutableStateFlow(progress);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refreshFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
