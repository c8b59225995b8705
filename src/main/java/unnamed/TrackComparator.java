/*
 * Orders Backend objects by the storage code that LogUtils derives from each under the same sort
 * key, timestamp and direction, comparing the two codes with GeneralUtils.compareNullable.
 */
package unnamed;

import java.util.Comparator;

public final class TrackComparator implements Comparator {
    public final boolean ascending;
    public final RuntimeFactory sortKey;
    public final long timestamp;

    public TrackComparator(RuntimeFactory sortKey, long timestamp, boolean ascending) {
        this.sortKey = sortKey;
        this.timestamp = timestamp;
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object first, Object second) {
        Backend a = (Backend) first;
        Backend b = (Backend) second;

        // Both codes are computed with the same three settings, so the ascending flag affects
        // order only through getStorageCode, not by negating the result here.
        return GeneralUtils.compareNullable(
                LogUtils.getStorageCode(a, this.sortKey, this.timestamp, this.ascending),
                LogUtils.getStorageCode(b, this.sortKey, this.timestamp, this.ascending));
    }
}
