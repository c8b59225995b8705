/*
 * Mutable holder for a list of items with start and end times, both starting at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordingState {
    public final ArrayList items;
    public long startTime;
    public long endTime;

    public RecordingState() {
        this.items = new ArrayList();
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
