/*
 * Helpers for crash storage bookkeeping and WorkManager access. buildInventoryLog turns a list of
 * CacheEntry records into a single log line with counts and up to 20 per-entry descriptions.
 * filterOldEntries picks entries that are old enough and fail the key check. The two WorkManager
 * methods pass their arguments straight through to the library.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

public abstract class CrashStorageUtils {
    public static final String buildInventoryLog(
            String label, String key, List<CacheEntry> entries, long now) {

        // An empty list produces only the label, the key and the word empty, with no counts.
        if (entries.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append("OneSignal: Crash storage inventory [");
            builder.append(label);
            builder.append("] (");
            builder.append(key);
            builder.append("): empty");
            return builder.toString();
        }

        // Counts the entries whose key passes StringUtils2.matchesText with these arguments. The
        // negative check catches the counter overflowing past Integer.MAX_VALUE.
        int currentLegacyEntryCount = 0;
        for (CacheEntry entry : entries) {
            String string = entry.key;
            if (StringUtils2.matchesText(string, "", false) && ++currentLegacyEntryCount < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        // Everything not counted above; for example, 7 entries with 2 counted leaves 5.
        int newEntryCount = entries.size() - currentLegacyEntryCount;

        // Only the first 20 entries are described, each through a CacheEntryDescriber sharing the
        // same now value, with "; " between them.
        String keyCorpusDump =
                CollectionUtils.joinToString(
                        CollectionUtils.take(entries, 20),
                        "; ",
                        null,
                        null,
                        0,
                        new CacheEntryDescriber(now),
                        30);

        StringBuilder builder = new StringBuilder();
        String staleEntryCountDescription;
        // Past 20 entries, a suffix reports how many were left out; for example, 25 entries
        // appends "5 more)".
        if (entries.size() > 20) {
            String moreEntryCount = "" + (entries.size() - 20) + " more)";
            staleEntryCountDescription = moreEntryCount;
        } else {
            staleEntryCountDescription = "";
        }

        builder.append("OneSignal: Crash storage inventory [");
        builder.append(label);
        builder.append("] (");
        builder.append(key);
        builder.append("): total=");

        builder.append(entries.size());

        builder.append("");
        builder.append(currentLegacyEntryCount);

        builder.append(" legacy=");
        builder.append(newEntryCount);
        builder.append(" [");
        builder.append(keyCorpusDump);
        builder.append(']');
        builder.append(staleEntryCountDescription);
        return builder.toString();
    }

    /**
     * WorkManager accepts only one initialize call per process, so call this once, before
     * getWorkManager.
     */
    public static final void initialize(
            Context context,
            Configuration store) {
        WorkManager.initialize(context, store);
    }

    public static final WorkManager getWorkManager(
            Context context) {
        return WorkManager.getInstance(context);
    }

    /**
     * Returns a new list, in input order, of the entries whose key fails the matchesText check and
     * whose age reaches the interval. For example, now 10000, timestamp 4000 and interval 5000
     * keeps the entry, since 6000 >= 5000.
     */
    public static final ArrayList<CacheEntry> filterOldEntries(List<CacheEntry> entries, long now, long fullCheckInterval) {
        ArrayList<CacheEntry> result = new ArrayList<CacheEntry>();
        for (CacheEntry record : entries) {
            if (!StringUtils2.matchesText(record.key, "", false)
                    && now - record.timestamp >= fullCheckInterval) {
                result.add(record);
            }
        }
        return result;
    }
}
