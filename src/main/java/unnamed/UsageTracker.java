/*
 * Tracks usage per calendar day: milliseconds used, a map of named counters, the last date seen,
 * the highest clock value seen, the time of the last daily reset, and the limitReached and warned
 * flags. load merges one stored snapshot into memory. refresh moves to a new day or notes a date
 * that went backwards. persistIfDirty writes a snapshot when hasPending is set, as refresh does on
 * a reset. load and persistIfDirty are synchronized on the tracker, and writing waits until load
 * has run unless there is no storage.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UsageTracker
{
    public final Function0 dateSupplier;
    public final Function0 millisSupplier;
    public final ItemHolder storage;
    public final TrackerConfig config;
    /**
     * True once load has run, or from the start when there is no storage.
     */
    public boolean initialized;
    public LocalDate currentDay;
    public long usedMillis;
    public Map counters;
    /**
     * Last date accepted by refresh; a date earlier than this one is treated as the clock moving
     * back.
     */
    public LocalDate lastSeenDate;
    /**
     * Highest clock reading seen; refresh only ever raises it.
     */
    public long maxMillis;
    /**
     * Clock reading at the last daily reset, where 0 means none has happened; it gates the next
     * reset.
     */
    public long lastReset;
    public boolean limitReached;
    public boolean warned;
    /**
     * Set when a change has not yet been written to storage.
     */
    public boolean hasPending;

    public UsageTracker(TrackerConfig trackerConfig, Function0 action, UsageRepository usagerepository, int i)
    {
        ValueSupplier datesupplier = new ValueSupplier((byte)28);
        // Bits of i pick defaults: bit 4 replaces action with a default ValueSupplier and bit 8
        // drops the repository, so i=12 does both.
        if ((i & 4) != 0)
        {
            action = new ValueSupplier((byte)29);
        }
        if ((i & 8) != 0)
        {
            usagerepository = null;
        }
        trackerConfig.getClass();
        config = trackerConfig;
        dateSupplier = datesupplier;
        millisSupplier = action;
        storage = usagerepository;
        boolean flag;
        if (usagerepository == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        // With no storage there is nothing to load, so the tracker counts as loaded and writing is
        // never held back.
        initialized = flag;
        // Both dates start from LocalDate.now(), not from dateSupplier.
        LocalDate localdate = LocalDate.now();
        currentDay = localdate;
        counters = MapsKt.emptyMap();
        lastSeenDate = localdate;
        long l = ((Number)millisSupplier.invoke()).longValue();
        long al[] = new long[2];
        al[0] = l;
        al[1] = 0L;
        l = 0L;
        // Taking the max with 0 clamps a negative clock reading, so -5 becomes 0 while 1000 stays
        // 1000.
        for (i = 0; i < 2; i++)
        {
            l = Math.max(l, al[i]);
        }

        maxMillis = l;
        lastReset = l;
    }

    /**
     * Builds a map over the keys of both maps, each holding the larger of its two values. A
     * missing value counts as 0 and a negative one from the second map becomes 0, so every result
     * is at least 0. Example: {a=5, b=2} with {b=7, c=-3} gives a=5, b=7, c=0.
     */
    public static LinkedHashMap mergeMaxima(Map map, Map map1)
    {
        Iterable iterable = SetOperations.plus(map.keySet(), (Iterable)map1.keySet());
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The map gets a capacity of at least 16.
        LinkedHashMap linkedhashmap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : iterable)
        {
            String s = (String)obj;
            Long obj1 = (Long)map.get(s);
            long l;
            long l1;
            if (obj1 != null)
            {
                l = obj1.longValue();
            } else
            {
                l = 0L;
            }
            obj1 = (Long)map1.get(s);
            if (obj1 != null)
            {
                l1 = obj1.longValue();
            } else
            {
                l1 = 0L;
            }
            if (l1 < 0L)
            {
                l1 = 0L;
            }
            linkedhashmap.put(obj, Math.max(l, l1));
        }

        return linkedhashmap;
    }

    public final synchronized void persistIfDirty()
    {
        // Waiting for load stops a fresh in-memory state from overwriting the stored snapshot
        // before the two are merged.
        if (initialized && hasPending)
        {
            Object result;
            try
            {
                if (storage != null)
                {
                    // The snapshot captures all eight persisted fields.
                    storage.setItem(new UsageSnapshot(currentDay, usedMillis, counters, lastSeenDate, maxMillis, lastReset, limitReached, warned));
                    result = Unit.INSTANCE;
                } else
                {
                    result = null;
                }
            }
            catch (Throwable throwable)
            {
                // A failed write is kept as a FailureResult, so hasPending stays set and the next
                // call retries. Having no storage counts as success.
                result = new FailureResult(throwable);
            }
            if (!(result instanceof FailureResult))
            {
                hasPending = false;
                return;
            }
        }
    }

    public final synchronized void load()
    {
        if (!initialized)
        {
            // The flag is set before reading, so load runs at most once and a failed read is not
            // retried.
            initialized = true;
            Object obj;
            try
            {
                if (storage != null)
                {
                    obj = storage.getItem();
                } else
                {
                    obj = null;
                }
            }
            catch (Throwable throwable)
            {
                obj = new FailureResult(throwable);
            }
            // A read failure is treated as no snapshot, and the in-memory state is kept.
            if (!(obj instanceof FailureResult))
            {
                obj = (UsageSnapshot)obj;
            } else
            {
                obj = null;
            }
            if (obj != null)
            {
                // On the same day, usage is merged by maxima so that usage recorded before load is
                // not lost. Example: 1200 ms in memory and 900 ms stored keep 1200.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((UsageSnapshot) (obj)).day, currentDay))
                {
                    long l = usedMillis;
                    long l1 = ((UsageSnapshot) (obj)).usedMillis;
                    if (l1 < 0L)
                    {
                        l1 = 0L;
                    }
                    long al[] = new long[2];
                    al[0] = l;
                    al[1] = l1;
                    usedMillis = 0L;
                    for (int i = 0; i < 2; i++)
                    {
                        usedMillis = Math.max(usedMillis, al[i]);
                    }

                    counters = mergeMaxima(counters, ((UsageSnapshot) (obj)).counters);
                } else
                {
                    // On a different day, the stored day is adopted, even an earlier one, and its
                    // usage and counters are copied with negative values clamped to 0.
                    currentDay = ((UsageSnapshot) (obj)).day;
                    long l2 = ((UsageSnapshot) (obj)).usedMillis;
                    long l3;
                    if (l2 < 0L)
                    {
                        l3 = 0L;
                    } else
                    {
                        l3 = l2;
                    }
                    usedMillis = l3;
                    Map map = ((UsageSnapshot) (obj)).counters;
                    LinkedHashMap linkedhashmap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                    Iterator iterator = map.entrySet().iterator();
                    do
                    {
                        if (!iterator.hasNext())
                        {
                            break;
                        }
                        Object obj1 = iterator.next();
                        Object obj2 = ((java.util.Map.Entry)obj1).getKey();
                        long l4 = ((Number)((java.util.Map.Entry) (obj1)).getValue()).longValue();
                        if (l4 < 0L)
                        {
                            l4 = 0L;
                        }
                        linkedhashmap.put(obj2, Long.valueOf(l4));
                    } while (true);
                    counters = linkedhashmap;
                }
                // Whichever branch ran, these fields are then taken from the snapshot, replacing
                // the in-memory values.
                lastSeenDate = ((UsageSnapshot) (obj)).lastSeenDate;
                long l5 = ((UsageSnapshot) (obj)).maxMillis;
                long l6;
                long l7;
                if (l5 < 0L)
                {
                    l6 = 0L;
                } else
                {
                    l6 = l5;
                }
                maxMillis = l6;
                l5 = ((UsageSnapshot) (obj)).lastReset;
                if (l5 < 0L)
                {
                    l7 = 0L;
                } else
                {
                    l7 = l5;
                }
                lastReset = l7;
                limitReached = ((UsageSnapshot) (obj)).limitReached;
                warned = ((UsageSnapshot) (obj)).warned;
            }
            return;
        } else
        {
            return;
        }
    }

    public final void refresh()
    {
        LocalDate localdate = (LocalDate)dateSupplier.invoke();
        long l = ((Number)millisSupplier.invoke()).longValue();
        long l1;
        if (l < 0L)
        {
            l1 = 0L;
        } else
        {
            l1 = l;
        }
        // A date earlier than the last one seen sets limitReached and keeps both the day and
        // lastSeenDate, so usage is not reset.
        if (localdate.isBefore(lastSeenDate))
        {
            limitReached = true;
            if (l1 >= maxMillis)
            {
                maxMillis = l1;
                return;
            }
        } else
        {
            TrackerConfig trackerConfig;
            boolean flag;
            // A reset is allowed when none has happened yet or when the clock is behind lastReset.
            // Example: lastReset 1000000000 and now 1010000000 differ by 10000000, under 21600000,
            // so no reset happens.
            if (lastReset != 0L && l1 >= lastReset)
            {
                trackerConfig = config;
                trackerConfig.getClass();
                // A new day only resets once at least six hours have passed since the last reset.
                if (l1 - lastReset < 21600000L)
                {
                    flag = false;
                } else
                {
                    flag = true;
                }
            } else
            {
                flag = true;
            }
            // A reset needs both a later day and permission. It clears usage, counters and flags,
            // records the reset time and marks the state for writing.
            if (localdate.isAfter(currentDay) && flag)
            {
                currentDay = localdate;
                usedMillis = 0L;
                counters = MapsKt.emptyMap();
                lastReset = l1;
                limitReached = false;
                warned = false;
                hasPending = true;
            } else
            if (localdate.compareTo(lastSeenDate) >= 0)
            {
                limitReached = false;
            }
            lastSeenDate = localdate;
            if (l1 >= maxMillis)
            {
                maxMillis = l1;
                return;
            }
        }
    }
}
