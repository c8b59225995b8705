/*
 * Mutable holder with only public fields and no methods, so nothing checks or guards the values
 * written to it.
 */
package unnamed;

public final class TransferRecord {
    public long startTimeMillis;
    public long endTimeMillis;
    public int retryCount;
    public boolean paused;
    public boolean active;
    public boolean closed;
    public byte flags;
    public int version;
    public boolean enabled;
    public byte[] payload;
    public String label;
    public int priority;
}
