/*
 * Supplies and stores a UsageSnapshot. getItem asks the UsageLedger cache first. On a miss,
 * readUsage rebuilds a snapshot from individual keys in a lazily created IntelligenceStore, writes
 * it to the cache and deletes those keys. Any failure on the way makes getItem return null, and
 * setItem writes only to the cache.
 */
package unnamed;
import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class UsageRepository implements ItemHolder<UsageSnapshot> {

    /**
     * Initialized under synchronization on the first getStore call, so constructing the repository
     * does not touch the store.
     */
    public final kotlin.Lazy store;
    public final UsageLedger cache;

    public UsageRepository(Context context) {
        PlayCoreTaskHelper serializer = new PlayCoreTaskHelper((byte) 12);
        this.store = CommonUtils.createStrategy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyResourceLoader(context, (byte) 0));
        UsageLedger derivedCache = new UsageLedger(
                this,
                serializer
        );
        this.cache = derivedCache;
    }

    public final IntelligenceStore getStore() {
        return (IntelligenceStore) this.store.getValue();
    }

    @Override
    public final UsageSnapshot getItem() {
        Object result;
        try {
            // A cache hit returns without reading the store; only a null result triggers the
            // migration read.
            result = this.cache.getItem();
            if (result == null) {
                result = this.readUsage();
            }
        } catch (Throwable e) {
            // Any throwable from the cache or from readUsage is wrapped and then mapped to null.
            result = new FailureResult3(e);
        }
        if (result instanceof FailureResult3) {
            result = null;
        }
        return (UsageSnapshot) result;
    }

    public final UsageSnapshot readUsage() {
        // Long.MIN_VALUE marks a missing epoch day; in that case null is returned and neither the
        // cache nor the keys change.
        long savedEpochDay = this.getStore().getLong(Long.MIN_VALUE, EPOCH_DAY_KEY);
        if (savedEpochDay == Long.MIN_VALUE) {
            return null;
        }

        LocalDate epochDayDate = LocalDate.ofEpochDay(savedEpochDay);
        LocalDate date = epochDayDate;

        // Missing used units count as 0.
        long used = this.getStore().getLong(0L, USED_UNITS_KEY);
        String recordString = this.getStore().getString(FEATURE_UNITS_KEY);
        
        Map<String, Long> featureUnits = null;
        if (recordString != null) {
            // Entries are stored as "feature:units" separated by commas
            Iterable splitRecord = (Iterable) StringUtils.split(recordString, new char[]{','}, 6);
            List pairs = new ArrayList();
            for (Object token : (Iterable) splitRecord) {
                String part = (String) token;
                int index = StringUtils.indexOf(part, ':', 0, 6);
                Pair entry = null;
                // A token is kept only when its ':' is past position 0, its id matches KEY_PATTERN
                // and its value parses as a non-negative long. So "search:12" becomes ("search",
                // 12), while "search:-1" and ":5" are dropped.
                if (index > 0) {
                    String featureId = StringUtils.prefix(index, part);
                    if (!KEY_PATTERN.matches(featureId)) {
                        featureId = null;
                    }
                    Long parsedValue = NumberParser.toLongOrNull(part.substring(index + 1));
                    if (parsedValue == null || parsedValue < 0L) {
                        parsedValue = null;
                    }
                    if (featureId == null || parsedValue == null) {
                        entry = null;
                    } else {
                        entry = new Pair(featureId, parsedValue);
                    }
                }
                if (entry != null) {
                    pairs.add(entry);
                }
            }
            // With duplicate ids the later pair wins, since toMap keeps the last value for a key.
            featureUnits = MapsKt.toMap(pairs);
        }
        if (featureUnits == null) {
            featureUnits = MapsKt.emptyMap();
        }
        
        // A missing last-seen day defaults to the saved epoch day, and missing elapsed values
        // default to 0.
        long savedLastSeenDay = this.getStore().getLong(savedEpochDay, LAST_SEEN_DAY_KEY);
        LocalDate lastSeenDate = LocalDate.ofEpochDay(savedLastSeenDay);
        LocalDate lastDay = lastSeenDate;

        long lastElapsed = this.getStore().getLong(0L, LAST_SEEN_ELAPSED_KEY);
        long lastReset = this.getStore().getLong(0L, LAST_RESET_ELAPSED_KEY);
        
        IntelligenceStore intelligenceStore = this.getStore();
        Boolean anomalyVal;
        // The anomaly flag is read straight from the store's values under its lock; anything that
        // is not a Boolean, including absence, counts as false.
        synchronized (intelligenceStore.lock) {
            Object value = intelligenceStore.values.get(CLOCK_ANOMALY_KEY);
            if (value instanceof Boolean) {
                anomalyVal = (Boolean) value;
            } else {
                anomalyVal = null;
            }
        }
        boolean clockAnomaly = anomalyVal != null ? anomalyVal : false;

        UsageSnapshot snapshot = new UsageSnapshot(date, used, featureUnits, lastDay, lastElapsed, lastReset, clockAnomaly, false);

        // If writing the cache throws, the keys stay in place and getItem returns null, so a later
        // cache miss runs the migration again.
        this.cache.setItem(snapshot);
        // Legacy keys are dropped once their values have been moved to the cache
        this.getStore().removeAll((Collection) TRACKED_KEYS);
        
        return snapshot;
    }

    @Override
    public final void setItem(UsageSnapshot snapshot) {
        this.cache.setItem(snapshot);
    }

    private static final String EPOCH_DAY_KEY = "epoch_day";
    private static final String USED_UNITS_KEY = "used_units";
    private static final String FEATURE_UNITS_KEY = "feature_units";
    private static final String LAST_SEEN_DAY_KEY = "last_seen_day";
    private static final String LAST_SEEN_ELAPSED_KEY = "last_seen_elapsed";
    private static final String LAST_RESET_ELAPSED_KEY = "last_reset_elapsed";
    private static final String CLOCK_ANOMALY_KEY = "clock_anomaly";

    /**
     * Lists every key readUsage reads; all of them are removed after a successful migration.
     */
    public static final List<String> TRACKED_KEYS;
    public static final RegexPattern KEY_PATTERN;

    static {
        TRACKED_KEYS = ArrayUtils.listOf(new String[]{
                EPOCH_DAY_KEY,
                USED_UNITS_KEY,
                FEATURE_UNITS_KEY,
                LAST_SEEN_DAY_KEY,
                LAST_SEEN_ELAPSED_KEY,
                LAST_RESET_ELAPSED_KEY,
                CLOCK_ANOMALY_KEY
        });
        // Feature ids must match this pattern to be kept.
        KEY_PATTERN = new RegexPattern("[a-z0-9_]+");
    }
}
