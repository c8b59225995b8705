package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ModuleFlows implements StateSource {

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
        this.stateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null)), (byte) 0);
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
        this.eventFlow = events;
        this.sharedStateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(events), (byte) 0);
        this.loadingFlow = StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null));
        this.errorFlow = StateFlowKt.MutableStateFlow(SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null));
        MutableSharedFlow progress = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
        this.progressFlow = progress;
        this.resultFlow = StateFlowKt.MutableStateFlow(progress);
        SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
        this.refreshFlow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    }
}
