/*
 * Tracks eight capture slots, each pairing a GL buffer id, a CaptureFrame and a GL fence sync
 * handle at the same index. pollFences checks each nonzero fence without blocking and, once it is
 * signaled or its wait fails, deletes the fence and frees the slot through releaseSlot. The fields
 * are typed Serializable, and the second constructor stores an action invoker, a dispatcher and
 * FenceState.IDLE in them. Both slot methods cast the fields to the array types, so they need an
 * instance built by the no-argument constructor.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.io.Serializable;

public final class FrameBufferPool { 
  public final Serializable buffers;
  public Serializable fences;
  public final Serializable frames;
  public long lastTimestamp;
  public boolean dirty;
  
  public FrameBufferPool() {
    super(); 
    buffers         = new int[8];
    frames          = new CaptureFrame[8]; 
    fences          = new long[8];
  }
  
  public FrameBufferPool(final ActionInvoker2 actionInvoker, final ActionDispatcher dispatcher) {
    super();
    this.buffers = actionInvoker;
    this.frames = dispatcher;
    this.fences = FenceState.IDLE;
    this.lastTimestamp = Long.MIN_VALUE; 
  }
  
  /**
   * Frees slot i, which must be in 0..7. The native buffer is released with lastTimestamp only
   * when a frame occupies the slot. All three arrays are then zeroed, so pollFences skips the slot
   * from then on.
   */
  public void releaseSlot(final int i) {
    final int[] buffers = (int[]) this.buffers;
    final CaptureFrame[] frames = (CaptureFrame[]) this.frames;
    if (frames[i] != null)
      FrameGenNative.INSTANCE.releaseBuffer(this.lastTimestamp, buffers[i]);
    
    if (frames[i] != null)
      frames[i].release();
    frames[i] = null;
    buffers[i] = 0;
    ((long[]) this.fences)[i] = 0L;
  }
  
  public void pollFences() {
    final long[] fences = (long[]) this.fences;
    final int n = fences.length;
    for (int i = 0; i < n; ++i) {
      final long sync = fences[i];
      if (sync != 0L)
        switch (GLES30.glClientWaitSync(sync, 0, 0L)) {
          case GLES30.GL_ALREADY_SIGNALED, GLES30.GL_CONDITION_SATISFIED -> {
            GLES30.glDeleteSync(fences[i]);
            releaseSlot(i);
          }
          case GLES30.GL_WAIT_FAILED -> {
            GLES30.glDeleteSync(fences[i]);
            // After a failed wait, glFinish blocks until all issued GL commands complete, before
            // the slot's buffer is released.
            GLES20.glFinish();
            releaseSlot(i);
          }
          default -> {}
        }
    }
  }

}
