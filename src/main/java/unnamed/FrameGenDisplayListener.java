package unnamed;

import android.hardware.display.DisplayManager;

/** Kind 1: a change of the built-in display re-reads its rates and re-plans a running pipeline. */
public final class FrameGenDisplayListener implements DisplayManager.DisplayListener {
    public final MemoryMonitor monitor;
    public final byte kind;

    public FrameGenDisplayListener(MemoryMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        if (displayId != 0) {
            return;
        }
        monitor.refreshDisplayInfo();
        if (monitor.enabled) {
            monitor.applyRatePlan();
        }
    }
}
