package unnamed;

import java.nio.ByteBuffer;

/**
 * Direct RGBA buffers for CPU copies of captured images, reused while their size fits. Callers
 * lock on the pool; a slot stays taken until its buffer is recycled.
 */
public final class CaptureBufferPool {
    public static final int SLOTS = 4;
    public final byte kind;
    public final Object slots = new ByteBuffer[SLOTS];
    public final Object taken = new boolean[SLOTS];

    public CaptureBufferPool(byte kind) {
        this.kind = kind;
    }

    /** Frees the slot holding this buffer. */
    public synchronized void recycle(ByteBuffer buffer) {
        ByteBuffer[] buffers = (ByteBuffer[]) slots;
        for (int slot = 0; slot < buffers.length; slot++) {
            if (buffers[slot] == buffer) {
                ((boolean[]) taken)[slot] = false;
                return;
            }
        }
    }
}
