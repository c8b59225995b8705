package unnamed;

public abstract class SemaphoreSettings {
    public static final int maxSpinCycles;
    public static final CompletionState permitState = new CompletionState("PERMIT", (byte) 4);
    public static final CompletionState takenState = new CompletionState("TAKEN", (byte) 4);
    public static final CompletionState brokenState = new CompletionState("BROKEN", (byte) 4);
    public static final CompletionState cancelledState = new CompletionState("CANCELLED", (byte) 4);
    public static final int segmentSize;

    static {
        // Both values are computed only once, when the class loads.
        maxSpinCycles = qh1.E(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
        segmentSize = qh1.E(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
    }
}
