package unnamed;

/** Kind 9: publishes the pipeline stats once a second on the main handler while enabled. */
public final class StatsPollTask implements Runnable {
    public final MemoryMonitor monitor;
    public final byte kind;

    public StatsPollTask(MemoryMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!monitor.enabled) {
            return;
        }
        monitor.publishRenderStats(false);
        monitor.mainHandler.postDelayed(this, 1000L);
    }
}
