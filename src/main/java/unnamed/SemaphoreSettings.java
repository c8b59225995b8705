/*
 * Constants for a semaphore: four named completion-state markers, and two tuning values read once
 * from system properties when the class loads.
 */
package unnamed;

public abstract class SemaphoreSettings {
    public static final int maxSpinCycles;
    public static final CompletionState permitState = new CompletionState("PERMIT", (byte) 4);
    public static final CompletionState takenState = new CompletionState("TAKEN", (byte) 4);
    public static final CompletionState brokenState = new CompletionState("BROKEN", (byte) 4);
    public static final CompletionState cancelledState = new CompletionState("CANCELLED", (byte) 4);
    public static final int segmentSize;

    static {
        // systemProp falls back to the default (100 here, 16 below) when the property is unset,
        // and fails on a value outside 1 to Integer.MAX_VALUE.
        maxSpinCycles = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        segmentSize = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    }
}
