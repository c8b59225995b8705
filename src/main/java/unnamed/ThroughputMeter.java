package unnamed;

/**
 * Counts source, warped, AI and presented frames over a window of at most one second; callers
 * lock on the meter.
 */
public final class ThroughputMeter {
    public final Object clock = new NanoClock();
    public final Object sourceCounter = new EventCounter();
    public final Object warpCounter = new EventCounter();
    public final Object aiCounter = new EventCounter();
    public final Object presentCounter = new EventCounter();
    public long windowStartNanos = System.nanoTime();

    public synchronized void reset() {
        ((EventCounter) sourceCounter).clear();
        ((EventCounter) warpCounter).clear();
        ((EventCounter) aiCounter).clear();
        ((EventCounter) presentCounter).clear();
        windowStartNanos = ((NanoClock) clock).invoke();
    }
}
