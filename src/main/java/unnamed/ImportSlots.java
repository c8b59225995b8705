package unnamed;

import android.opengl.GLES30;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

/**
 * Captured frames imported zero-copy through the native importer: the frame (kept referenced), its
 * texture and the fence that says when the GPU is done with it. GL thread only.
 */
public final class ImportSlots {
    public static final int SLOTS = 8;

    public final Object frames = new CaptureFrame[SLOTS];
    public final Object textures = new int[SLOTS];
    public final Object fences = new long[SLOTS];
    public long importerHandle;
    public boolean active;

    /** A slot with no frame, or -1. */
    public int freeSlot() {
        CaptureFrame[] held = (CaptureFrame[]) frames;
        for (int index = 0; index < held.length; index++) {
            if (held[index] == null) {
                return index;
            }
        }
        return -1;
    }

    /** Frees every slot whose fence has signalled (a zero-timeout poll). */
    public void poll() {
        long[] fenceIds = (long[]) fences;
        for (int index = 0; index < fenceIds.length; index++) {
            long fence = fenceIds[index];
            if (fence == 0L) {
                continue;
            }
            int result = GLES30.glClientWaitSync(fence, 0, 0L);
            if (result == GLES30.GL_TIMEOUT_EXPIRED) {
                continue;
            }
            GLES30.glDeleteSync(fence);
            releaseSlot(index);
        }
    }

    /** Returns the slot's native buffer and drops its frame reference. */
    public void releaseSlot(int index) {
        CaptureFrame frame = ((CaptureFrame[]) frames)[index];
        int texture = ((int[]) textures)[index];
        ((CaptureFrame[]) frames)[index] = null;
        ((int[]) textures)[index] = 0;
        ((long[]) fences)[index] = 0L;
        if (texture != 0 && importerHandle != 0L) {
            FrameGenNative.INSTANCE.releaseBuffer(importerHandle, texture);
        }
        if (frame != null) {
            frame.release();
        }
    }
}
