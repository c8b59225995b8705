/*
 * Function objects over DataStore preferences and a channel, with the variant chosen by the
 * constructor. Variant 0 is passed a MutablePreferences snapshot and records entry in the set
 * under setKey. It keeps a count of stored values that stays below 30 and remembers the last
 * entry. Variant 1 is passed a Throwable: it reports the error, closes the subscription's channel
 * with it and drains what remains to the undelivered handler. first, second and third hold
 * different types in each variant, so invoke casts them by variant.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SetPersistenceTask implements Function1 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SetPersistenceTask(FailureCallback onFailure, Subscription subscription, ContextFolder onUndelivered) {
        this.variant = 1;
        this.first = onFailure;
        this.second = subscription;
        this.third = onUndelivered;
    }

    @Override
    public final Object invoke(Object obj) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                String entry = (String) first;
                String keyName = (String) second;
                Preferences.Key setKey = (Preferences.Key) third;
                MutablePreferences snapshot = (MutablePreferences) obj;
                Long zero = 0L;
                Preferences.Key countKey = EntryStore.countKey;
                Preferences.Key lastKey = EntryStore.lastKey;
                String oldestKeyName = "";
                // The entry repeats the last one recorded, so nothing new is counted; it is only
                // moved into setKey's set when findKey reports it under another key.
                if (((String) CommonUtils.getOrDefault(snapshot, lastKey, "")).equals(entry)) {
                    Preferences.Key existingKey = EntryStore.findKey(snapshot, entry);
                    if (existingKey != null && !existingKey.name.equals(keyName)) {
                        EntryStore.removeValue(snapshot, entry);
                        // Builds a new set from the stored one, or from an empty one, and stores
                        // it with snapshot.set instead of editing the stored set.
                        HashSet hashSet = new HashSet<>((Collection) CommonUtils.getOrDefault(snapshot, setKey, new HashSet<>()));
                        hashSet.add(entry);
                        snapshot.set(setKey, hashSet);
                    }
                } else {
                    // The entry is new: once this block ends, the count includes it and lastKey
                    // holds it, so a repeat is caught next time.
                    long count = (Long) CommonUtils.getOrDefault(snapshot, countKey, zero);
                    // At the limit, the smallest stored value is dropped before adding a new one
                    if (count + 1L == 30L) {
                        long storedCount = (Long) CommonUtils.getOrDefault(snapshot, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldestValue = null;
                        // Scans every set-valued preference, not only setKey, so the evicted value
                        // may come from another key.
                        for (Map.Entry mapEntry : (Set<Map.Entry>) snapshot.asMap().entrySet()) {
                            if (mapEntry.getValue() instanceof Set) {
                                Set values = (Set) mapEntry.getValue();
                                for (String candidate : (Set<String>) values) {
                                    // A candidate replaces the current pick only when strictly
                                    // smaller, so the first of equal values wins; for example,
                                    // sets {"b"} and {"a","c"} give "a" and the key name of its
                                    // set.
                                    if (oldestValue != null && oldestValue.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((Preferences.Key) mapEntry.getKey()).name;
                                    oldestValue = candidate;
                                    oldestSet = values;
                                }
                            }
                        }
                        HashSet hashSet2 = new HashSet<>(oldestSet);
                        hashSet2.remove(oldestValue);
                        snapshot.set(new Preferences.Key(oldestKeyName), hashSet2);
                        // Example: a count of 29 triggers eviction, drops to 28 here and is
                        // written back as 29 below once the new entry is added; the check is for
                        // equality, so only a count of exactly 29 evicts.
                        count = storedCount - 1L;
                        snapshot.set(countKey, count);
                    }
                    HashSet hashSet3 = new HashSet<>((Collection) CommonUtils.getOrDefault(snapshot, setKey, new HashSet<>()));
                    hashSet3.add(entry);
                    snapshot.set(setKey, hashSet3);
                    snapshot.set(countKey, count + 1L);
                    snapshot.set(lastKey, entry);
                }
                return null;
            }
            // Reached for variant 1, the only other value a constructor sets.
            default: {
                FailureCallback onFailure = (FailureCallback) first;
                Subscription subscription = (Subscription) second;
                ContextFolder onUndelivered = (ContextFolder) third;
                Throwable error = (Throwable) obj;
                // The error is reported before the channel closes, so the callback runs while
                // items are still queued.
                onFailure.invoke(error);
                FlowCompletion channel = (FlowCompletion) subscription.channel;
                channel.close(error, false);
                // Hands every element still queued to the undelivered-element handler
                while (true) {
                    Object item = channel.poll();
                    // A FailureResult2 from poll counts as an empty channel and ends the drain.
                    if (item instanceof FailureResult2) {
                        item = null;
                    }
                    if (item == null) {
                        return Unit.INSTANCE;
                    }
                    onUndelivered.invoke(item, error);
                }
            }
        }
    }

    /**
     * Builds variant 0, putting entry, keyName and setKey into first, second and third in that
     * order.
     */
    public SetPersistenceTask(EntryStore store, String entry, String keyName, Preferences.Key setKey) {
        this.variant = 0;
        this.first = entry;
        this.second = keyName;
        this.third = setKey;
    }
}
