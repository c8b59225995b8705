package unnamed;

public final class ModuleFlows implements StateSource {

    public final vu7 repository;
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
        this.repository = new vu7(defaultSupplier);
        this.stateFlow = new TaggedFlow(u35.a(qh1.b(0, 7)), (byte) 0);
        j87 events = qh1.b(0, 7);
        this.eventFlow = events;
        this.sharedStateFlow = new TaggedFlow(u35.a(events), (byte) 0);
        this.loadingFlow = u35.a(qh1.b(0, 7));
        this.errorFlow = u35.a(qh1.b(0, 7));
        j87 progress = qh1.b(0, 7);
        this.progressFlow = progress;
        this.resultFlow = u35.a(progress);
        qh1.b(0, 7);
        this.refreshFlow = qh1.b(0, 7);
    }
}
