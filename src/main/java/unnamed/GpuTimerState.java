package unnamed;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

/**
 * The native GPU timer of the presenter, created on first use when the native library is there.
 * One stage is timed at a time; results are polled later into sample (stage index, nanoseconds).
 */
public final class GpuTimerState {
    public long handle;
    public boolean active;
    public boolean probed;
    public final long[] sample = new long[2];

    /** Starts timing a stage; false when no timer runs (then restore does nothing). */
    public boolean enter(AiStage stage) {
        FrameGenNative bridge = FrameGenNative.INSTANCE;
        if (handle == 0L && !probed) {
            probed = true;
            if (bridge.getAvailable()) {
                handle = bridge.createGpuTimer();
            }
        }
        if (handle == 0L || active) {
            return false;
        }
        active = bridge.beginGpuTimer(handle, stage.ordinal());
        return active;
    }

    public void restore(boolean entered) {
        if (entered && handle != 0L) {
            FrameGenNative.INSTANCE.endGpuTimer(handle);
            active = false;
        }
    }
}
