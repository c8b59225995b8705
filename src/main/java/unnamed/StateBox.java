package unnamed;

/** A mutable holder; kind 6 holds the frame-generation run state (MemoryMonitor.stateBox). */
public final class StateBox {
    public final byte kind;
    public Object value;

    public StateBox(byte kind) {
        this.kind = kind;
        this.value = new FrameGenStateHolder();
    }
}
