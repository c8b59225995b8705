package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Remembers when ads of each category were shown, to count them over a rolling window.
 */
public final class FrequencyCapper {
    private final ArrayDeque<Object[]> shown = new ArrayDeque<>();
    // Entries are kept for the longest window asked so far, and at least for the hour that the
    // policy snapshot counts over, so a shorter window asked first never drops them.
    private long maxWindowMillis = 3600000L;

    public synchronized void record(AdCategory category) {
        shown.addLast(new Object[] {category, System.currentTimeMillis()});
    }

    /** How many ads of the category were shown within the last windowMillis. */
    public synchronized int countWithin(AdCategory category, long windowMillis) {
        long now = System.currentTimeMillis();
        long since = now - windowMillis;
        maxWindowMillis = Math.max(maxWindowMillis, windowMillis);
        while (!shown.isEmpty() && (Long) shown.peekFirst()[1] < now - maxWindowMillis) {
            shown.pollFirst();
        }
        int count = 0;
        for (Iterator<Object[]> it = shown.iterator(); it.hasNext();) {
            Object[] entry = it.next();
            if ((Long) entry[1] < since) {
                continue;
            }
            if (entry[0] == category) {
                count++;
            }
        }
        return count;
    }
}
