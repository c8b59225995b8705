package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ModuleFlows implements StateSource {

    public final Lazy repository;
    public final TaggedFlow stateFlow;

    public final j87 eventFlow;

    public final TaggedFlow sharedStateFlow;
    public final zd6 loadingFlow;
    public final zd6 errorFlow;
    public final j87 progressFlow;

    public final zd6 resultFlow;

    public final j87 refreshFlow;

    public ModuleFlows() {
        DefaultSupplier defaultSupplier = new DefaultSupplier((byte) 7);
        this.repository = LazyKt.lazy(defaultSupplier);
        this.stateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(qh1.b(0, 7)), (byte) 0);
        j87 events = qh1.b(0, 7);
        this.eventFlow = events;
        this.sharedStateFlow = new TaggedFlow(StateFlowKt.MutableStateFlow(events), (byte) 0);
        this.loadingFlow = StateFlowKt.MutableStateFlow(qh1.b(0, 7));
        this.errorFlow = StateFlowKt.MutableStateFlow(qh1.b(0, 7));
        j87 progress = qh1.b(0, 7);
        this.progressFlow = progress;
        this.resultFlow = StateFlowKt.MutableStateFlow(progress);
        qh1.b(0, 7);
        this.refreshFlow = qh1.b(0, 7);
    }
}
