package unnamed;

import java.util.ArrayDeque;

/** Captured frames waiting to be paired; callers lock on the buffer. Kind 2 is MemoryMonitor's. */
public final class FrameBuffer {
    public final byte kind;
    public final ArrayDeque<CaptureFrame> frames = new ArrayDeque<>();

    public FrameBuffer(byte kind) {
        this.kind = kind;
    }

    public synchronized int pendingCount() {
        return frames.size();
    }

    /** Releases every queued frame. */
    public synchronized void clear() {
        while (!frames.isEmpty()) {
            frames.removeFirst().release();
        }
    }
}
