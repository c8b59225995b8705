/*
 * Runs a block while holding a per-processor lock, so GPU and NPU work is not run twice at once
 * through this gate. A busy lock skips the block instead of waiting. Each lock is released through
 * a closeable handle, whether the block returns or throws.
 */
package unnamed;
import kotlin.io.CloseableKt;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessorLocks {

    /**
     * Shared instance whose lock map all callers go through.
     */
    public static final ProcessorLocks instance = new ProcessorLocks();
    public final Map locks;

    public ProcessorLocks() {
        // Holds one ReentrantLock each for GPU and NPU. Any other ProcessorType has no entry.
        this.locks = kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair(ProcessorType.GPU, new ReentrantLock()),
                new kotlin.Pair(ProcessorType.NPU, new ReentrantLock()));
    }

    // Runs the block only if the processor's lock is free; processors without a lock run unguarded.
    public final boolean tryRunExclusive(ProcessorType processor, Action block) {
        ReentrantLock lock = (ReentrantLock) locks.get(processor);
        LockHandle handle;
        if (lock == null) {
            handle = new LockHandle(new ProcessorLock((byte) 0));
        } else if (lock.tryLock()) {
            handle = new LockHandle(new TaskRunner2(lock, (byte) 0));
        } else {
            handle = null;
        }
        if (handle == null) {
            return false;
        }
        try {
            block.invoke();
        } catch (Throwable t) {
            // The failure is rethrown, and closeFinally closes the handle in the finally block. If
            // closing also throws, that error is added to t as suppressed instead of replacing it.
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(handle, t);
            }
        }
        CloseableKt.closeFinally(handle, null);
        return true;
    }
}
