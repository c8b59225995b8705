package unnamed;

/**
 * Main-thread work of MemoryMonitor, by kind: 0 an unrecoverable pipeline error (the service turns
 * frame generation off), 1 the overlay layout after a new rate plan, 2 a forced stats publish
 * after the service changed what it shows, 3 the screen capture ended (the service recovers or
 * stops), 4 a stats publish after a monitor pass.
 */
public final class ControllerTask implements Runnable {
    public final MemoryMonitor monitor;
    public final byte kind;

    public ControllerTask(MemoryMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                monitor.statusListener.invoke();
                return;
            case 1:
                monitor.updateOverlayLayout();
                return;
            case 2:
                monitor.publishRenderStats(true);
                return;
            case 3:
                monitor.mediaProjection = null;
                monitor.setEnabled(false);
                monitor.service.projectionAttached = false;
                monitor.service.ensureFrameGenActive("projection_stopped");
                return;
            default:
                monitor.publishRenderStats(false);
        }
    }
}
