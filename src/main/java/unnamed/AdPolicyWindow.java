package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Each placement's show history: the times (ms) its ads or offers were shown, oldest first,
 * restored from the "adsPolicyWindow_<placement>" values; AdManager fills them under this object's
 * lock, and the rolling-window checks count them.
 */
public final class AdPolicyWindow {
    public final HashMap<AdPlacement, ArrayDeque<Long>> windows = new HashMap<>();

    /** How many shows of placement fall within the last windowMillis. */
    public synchronized int countWithin(AdPlacement placement, long windowMillis) {
        ArrayDeque<Long> times = windows.get(placement);
        if (times == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        int count = 0;
        for (Long time : times) {
            if (now - time <= windowMillis) {
                count++;
            }
        }
        return count;
    }

    /** The placement's history as it is stored: times joined by commas. */
    public synchronized String history(AdPlacement placement) {
        ArrayDeque<Long> times = windows.get(placement);
        StringBuilder text = new StringBuilder();
        if (times != null) {
            for (Long time : times) {
                if (text.length() > 0) {
                    text.append(',');
                }
                text.append(time);
            }
        }
        return text.toString();
    }
}
