/*
 * Mutable holder for a frame count, a dropped-frame count and the last timestamp seen.
 */
package unnamed;

public final class FrameCounters {
    public int frameCount;
    public int droppedCount;
    public long lastTimestamp;
}
