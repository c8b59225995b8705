/*
 * Mutable record of a status, a source and a last-updated time.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
    public final Object source;
    public long lastUpdated;
    public int status;

    public UrlEntry(int status, URL source, long lastUpdated) {
        this.status = status;
        this.source = source;
        this.lastUpdated = lastUpdated;
    }

    public UrlEntry() {
        // With no arguments, the source is a fresh unique Object, the status is 0, and lastUpdated
        // is Long.MIN_VALUE, so any real time compares later.
        this.source = new Object();
        this.lastUpdated = Long.MIN_VALUE;
    }
}
