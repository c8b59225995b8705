package unnamed;

import android.opengl.GLES30;

/**
 * GL fences that tell when drawn frames finished on the GPU, in submission order (32 at most). Each
 * fence carries how many synthesized frames (kind 1) and captured frames (kind 2) it covers. While
 * fences do not work (state FALSE) or the ring is full, the counts wait in primaryCount and
 * secondaryCount and are reported at the next buffer swap or fence.
 */
public final class FenceRing {
    public static final int CAPACITY = 32;

    /** null until the first fence is tried, then whether fence syncs work. */
    public Boolean state;
    public final long[] fences = new long[CAPACITY];
    /** Synthesized frames each fence covers. */
    public final int[] frameIds = new int[CAPACITY];
    /** Captured frames each fence covers. */
    public final int[] submitNanos = new int[CAPACITY];
    public int head;
    public int count;
    public int primaryCount;
    public int secondaryCount;
    public int submitted;
    public int completed;

    /** Counts one drawn frame and fences it; true when a fence was placed. */
    public static boolean record(FenceRing ring, int kind) {
        if (kind == 1) {
            ring.primaryCount++;
        } else {
            ring.secondaryCount++;
        }
        if (Boolean.FALSE.equals(ring.state) || ring.count >= CAPACITY) {
            return false;
        }
        long fence = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
        if (fence == 0L) {
            ring.state = Boolean.FALSE;
            return false;
        }
        ring.state = Boolean.TRUE;
        int slot = (ring.head + ring.count) % CAPACITY;
        ring.fences[slot] = fence;
        ring.frameIds[slot] = ring.primaryCount;
        ring.submitNanos[slot] = ring.secondaryCount;
        ring.primaryCount = 0;
        ring.secondaryCount = 0;
        ring.count++;
        ring.submitted++;
        return true;
    }
}
