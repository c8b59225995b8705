package unnamed;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class SqlSchemaUtils {

    /**
     * Each call reads the gate's shared atomics independently, so concurrent updates can land
     * between reads. Each elapsed time whose start stamp is zero or lies in the future becomes
     * Long.MAX_VALUE.
     */
    public static AdAdvisorInput createSnapshot(AdPolicyGate gate, AdPlacement placement, AdUnitFormat format, AdStatsSource statsSource, int activePartnerCount) {
        AdPolicyConfig adSettings = gate.configProvider.getConfig();
        SlotBinding quickSearchBinding = gate.counters;
        AtomicLong atomicLong = (AtomicLong) quickSearchBinding.offset;
        FrequencyCapper frequencyCapper = gate.rollingWindow;
        ExpiryTracker expiryTracker = gate.navigationTracker;
        // Full weight applies only while the tracker reports rapid navigation. Otherwise the weight is 0.3.
        float weight = expiryTracker.isWithinTtl(adSettings) ? 1.0f : 0.3f;
        long sessionStart = atomicLong.get();
        // A zero stamp means no session yet; a negative difference means the stamp is ahead of the
        // clock.
        long millis = sessionStart > 0 ? System.currentTimeMillis() - sessionStart : Long.MAX_VALUE;
        if (millis < 0) {
            millis = Long.MAX_VALUE;
        }
        // Time since the session start is capped at one day
        long cappedMillis = millis > 86400000 ? 86400000L : millis;
        long millisPerSecond = 1000;
        // With no session start, MAX_VALUE is capped to 86400000, so sessionSeconds is 86400
        // rather than overflowing.
        long sessionSeconds = cappedMillis / millisPerSecond;
        long dayMillis = 86400000;
        int primaryUsed = ((AtomicInteger) quickSearchBinding.timestamp).get();
        int secondaryUsed = ((AtomicInteger) quickSearchBinding.code).get();
        int tertiaryUsed = ((AtomicInteger) quickSearchBinding.state).get();
        long sinceSessionStart = Long.MAX_VALUE;
        // The limit minus the used count is clamped at zero; for example, 3 allowed with 5 used
        // gives 0, not -2.
        int primaryRemaining = adSettings.maxPassiveAds - ((AtomicInteger) quickSearchBinding.timestamp).get();
        if (primaryRemaining < 0) {
            primaryRemaining = 0;
        }
        int secondaryRemaining = adSettings.maxFullscreenAds - ((AtomicInteger) quickSearchBinding.code).get();
        if (secondaryRemaining < 0) {
            secondaryRemaining = 0;
        }
        long lastEventAt = ((AtomicLong) quickSearchBinding.extras).get();
        long millis2 = lastEventAt > 0 ? System.currentTimeMillis() - lastEventAt : Long.MAX_VALUE;
        if (millis2 < 0) {
            millis2 = Long.MAX_VALUE;
        }
        long placementSeconds = Long.MAX_VALUE;
        // The division is skipped for the sentinel so that "never" stays distinguishable from a
        // real, large age.
        long lastEventSeconds = millis2 == Long.MAX_VALUE ? Long.MAX_VALUE : millis2 / millisPerSecond;
        long lastRequestAt = ((AtomicLong) quickSearchBinding.info).get();
        long millis3 = lastRequestAt > 0 ? System.currentTimeMillis() - lastRequestAt : Long.MAX_VALUE;
        if (millis3 < 0) {
            millis3 = Long.MAX_VALUE;
        }
        long lastRequestSeconds = millis3 == Long.MAX_VALUE ? Long.MAX_VALUE : millis3 / millisPerSecond;
        // The fullscreen timestamp comes from the persistent store rather than the in-memory
        // counters, and it goes through the gate's clock.
        long sinceFullscreen = ScrollSpanUtils.elapsedSince(gate.clock, gate.store.getLong("adsPolicyLastFullscreenAt"));
        long fullscreenSeconds = sinceFullscreen == Long.MAX_VALUE ? Long.MAX_VALUE : sinceFullscreen / millisPerSecond;
        Long shownAt = (Long) gate.lastPlacementShown.shownAt.get(placement);
        // A placement never shown has no map entry and falls back to 0, which the next line turns
        // into the sentinel.
        long shownAtMillis = shownAt != null ? shownAt.longValue() : 0L;
        long millis4 = shownAtMillis > 0 ? System.currentTimeMillis() - shownAtMillis : Long.MAX_VALUE;
        if (millis4 < 0) {
            millis4 = Long.MAX_VALUE;
        }
        // placementSeconds keeps its Long.MAX_VALUE initial value unless a real show time was
        // found.
        if (millis4 != Long.MAX_VALUE) {
            placementSeconds = millis4 / millisPerSecond;
        }
        // Minutes convert to milliseconds; for example, a 30-minute window gives 1800000.
        long passiveWindowMillis = adSettings.passiveWindowMinutes * 60000L;
        AdCategory slotType = AdCategory.PASSIVE;
        int passiveInWindow = frequencyCapper.countWithin(slotType, passiveWindowMillis);
        // Both the passive and fullscreen counts use a fixed one-hour window, independent of the
        // configured passive window.
        int passiveLastHour = frequencyCapper.countWithin(slotType, 3600000L);
        int fullscreenLastHour = frequencyCapper.countWithin(AdCategory.FULLSCREEN, 3600000L);
        // This is the same tracker check that chose the weight above.
        boolean expired = expiryTracker.isWithinTtl(adSettings);
        // The session start is read again. A negative difference leaves sinceSessionStart at
        // MAX_VALUE, which the constructor argument caps at one day and converts to seconds; for
        // example, a session 90 s old gives 90.
        long sessionStartAgain = atomicLong.get();
        long millis5 = sessionStartAgain > 0 ? System.currentTimeMillis() - sessionStartAgain : Long.MAX_VALUE;
        if (millis5 >= 0) {
            sinceSessionStart = millis5;
        }
        return new AdAdvisorInput(placement, format, weight, sessionSeconds, primaryUsed, secondaryUsed, tertiaryUsed, primaryRemaining, secondaryRemaining, lastEventSeconds, lastRequestSeconds, fullscreenSeconds, placementSeconds, passiveInWindow, passiveLastHour, fullscreenLastHour, expired, (sinceSessionStart > dayMillis ? dayMillis : sinceSessionStart) / millisPerSecond, statsSource.stats, activePartnerCount);
    }

    /**
     * Each row becomes an OrderedKey of from, id, seq and to, and the list is returned in
     * OrderedKey's sorted order. The statement is not closed here, so whoever prepared it must
     * close it.
     */
    public static final List readForeignKeys(SQLiteStatement cursor2) {
        // Room returns -1 for an absent column, and these indices are used without a check.
        int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor2, "id");
        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(cursor2, "seq");
        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(cursor2, "from");
        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(cursor2, "to");
        List keys = ListBuilders.create();
        while (cursor2.step()) {
            keys.add(new OrderedKey(cursor2.getText(columnIndex3), (int) cursor2.getLong(columnIndex), (int) cursor2.getLong(columnIndex2), cursor2.getText(columnIndex4)));
        }
        return CollectionUtils.sorted(ListBuilders.build(keys));
    }

    public static final TableInfo.Index readIndexInfo(SQLiteConnection downloadDatabase2, String indexName, boolean unique) {
        // The index name is spliced into the SQL inside backticks.
        SQLiteStatement cursor2RawQuery = downloadDatabase2.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        TableInfo.Index indexInfo = null;
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor2RawQuery, "seqno");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndex(cursor2RawQuery, "cid");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndex(cursor2RawQuery, "name");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndex(cursor2RawQuery, "desc");
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (cursor2RawQuery.step()) {
                    // index_xinfo gives negative cid values for the rowid and expression entries,
                    // so only real table columns are kept.
                    if (((int) cursor2RawQuery.getLong(columnIndex2)) >= 0) {
                        int seqno = (int) cursor2RawQuery.getLong(columnIndex);
                        String columnName = cursor2RawQuery.getText(columnIndex3);
                        // Both maps are keyed by seqno, so the name and sort direction for one
                        // index position share a key.
                        linkedHashMap.put(Integer.valueOf(seqno), columnName);
                        // A nonzero desc flag marks a descending column; for example, desc 1
                        // becomes "DESC".
                        linkedHashMap2.put(Integer.valueOf(seqno), cursor2RawQuery.getLong(columnIndex4) > 0 ? "DESC" : "ASC");
                    }
                }
                Iterable sortedNames = (Iterable) CollectionUtils.sortedWith((Iterable) linkedHashMap.entrySet(), new MapToStringFunction((byte) 28));
                // Uses the iterable's size as capacity when it is a Collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNames, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedNames) {
                    arrayList.add((String) entry.getValue());
                }
                List listRef = CollectionUtils.toList(arrayList);
                Iterable sortedOrders = (Iterable) CollectionUtils.sortedWith((Iterable) linkedHashMap2.entrySet(), new MapToStringFunction((byte) 29));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    arrayList2.add((String) entry.getValue());
                }
                // The column and order lists come from separately sorted maps with the same keys,
                // keeping the two lists aligned by position.
                indexInfo = new TableInfo.Index(indexName, unique, listRef, CollectionUtils.toList(arrayList2));
            }
        } catch (Throwable e) {
            // Closing with the pending throwable attaches any close failure to it, and the
            // original error is rethrown.
            AutoCloseableKt.closeFinally(cursor2RawQuery, e);
            throw e;
        }
        // The success path closes the statement with no pending error before returning.
        AutoCloseableKt.closeFinally(cursor2RawQuery, null);
        return indexInfo;
    }
}
