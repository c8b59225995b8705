/*
 * Static helpers for choosing a Backend and for bridging java.util.logging levels and names to
 * Android's log. filterAvailableOptions narrows Backend.ENTRIES by request flags, factory support
 * and a shared failure count. It then orders the survivors by cached values when every one has
 * them, and otherwise by TrackComparator. getStorageCode maps a backend plus size and restriction
 * inputs to an int code.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

public abstract class LogUtils
{
    /**
     * z2 holds only when j is at least 262144, z is false and the factory is not restricted.
     * Ordinals 0 and 1 then give 0 or 1, otherwise 20 or 21, and ordinals 2 and 3 always give 10
     * and 11. Example: ordinal 1 with j = 300000 gives 1, but j = 100000 gives 21.
     */
    public static int getStorageCode(Backend provider, RuntimeFactory factory, long j, boolean z) {
        boolean z2 = (j >= 262144) && !z && (factory.restricted ^ true);
        switch (provider.ordinal()) {
            case 0:
                return z2 ? 0 : 20;
            case 1:
                return z2 ? 1 : 21;
            case 2:
                return 10;
            case 3:
                return 11;
            default:
                BranchErrors.unreachable();
                return 0;
        }
    }

    public static FilterResult filterAvailableOptions(RuntimeFactory factory, RunnerConfig request, String acceleratorType, long requiredMemory, CacheKeyStore cacheManager, CacheSource capabilityManager, boolean canUseNnApi) {
        ArrayList candidates = new ArrayList();
        Iterator iterator = Backend.ENTRIES.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            Backend backendToUse = (Backend)item;
            boolean usesNnApi = request.cpuEnabled;
            boolean supportsFastBackends = request.acceleratorEnabled;
            boolean allowed;
            // Ordinals 0 to 2 need acceleratorEnabled plus npuEnabled, gpuEnabled or cpuEnabled in
            // turn. Ordinal 3 needs legacyRuntimeEnabled and cpuEnabled instead.
            switch(backendToUse.ordinal()) {
                case 0:
                    allowed = supportsFastBackends && request.npuEnabled;
                    break;
                case 1:
                    allowed = supportsFastBackends && request.gpuEnabled;
                    break;
                case 2:
                    allowed = supportsFastBackends && usesNnApi;
                    break;
                case 3:
                    allowed = request.legacyRuntimeEnabled && usesNnApi;
                    break;
                default:
                    BranchErrors.unreachable();
                    return null;
            }
            if(allowed && factory.isSupported(backendToUse) && (backendToUse != Backend.NPU || factory.allowNpu)) {
                if(cacheManager != null) {
                    ProcessorType processorType = backendToUse.processorType();
                    // The count comes from the static failureCounts map, keyed by cacheKey of the
                    // accelerator type and processor type. A missing entry counts as 0, and 3 or
                    // more drops the backend.
                    Integer failures = (Integer)CacheKeyStore.failureCounts.get(cacheManager.cacheKey(acceleratorType, processorType));
                    // Skip backends that already failed too often
                    if((failures != null ? failures.intValue() : 0) >= 3) {
                        continue;
                    }
                }
                candidates.add(item);
            }
        }
        if(candidates.isEmpty()) {
            return new FilterResult(EmptyList.INSTANCE, false);
        }
        ArrayList cachedPairs = new ArrayList();
        Iterator candidateIterator = candidates.iterator();
        while(candidateIterator.hasNext()) {
            Object candidate = candidateIterator.next();
            Backend backend = (Backend)candidate;
            Pair pair = null;
            if(capabilityManager != null) {
                // The key is KEY_PREFIX, accelerator type and backend joined by ':'. With no
                // capabilityManager nothing is found, so the TrackComparator branch is taken.
                Long cached = (Long)capabilityManager.entries.get(CacheSource.KEY_PREFIX + ":" + acceleratorType + ":" + backend);
                if(cached != null) {
                    pair = new Pair(backend, cached);
                }
            }
            if(pair != null) {
                cachedPairs.add(pair);
            }
        }
        // Cached ordering needs a value for every candidate; with two candidates and one cached,
        // the comparator path runs with the flag false.
        if(cachedPairs.size() == candidates.size() && !cachedPairs.isEmpty()) {
            Iterable sortedPairs = (Iterable)kotlin.collections.CollectionsKt.sortedWith(cachedPairs, new SwitchComparator((byte)16));
            ArrayList backends = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedPairs, 10));
            Iterator pairIterator = sortedPairs.iterator();
            while(pairIterator.hasNext()) {
                backends.add((Backend)((Pair)pairIterator.next()).getFirst());
            }
            return new FilterResult(backends, true);
        }
        return new FilterResult(kotlin.collections.CollectionsKt.sortedWith(candidates, new TrackComparator(factory, requiredMemory, canUseNnApi)), false);
    }

    public static String truncateTag(String s) {
        int maxLength = 23;
        // Only names longer than 23 characters are shortened. If no separator exists, index ends
        // at -1 and the whole string is kept, and the final substring still caps it at 23.
        // Example: "pkg.sub.VeryLongClassName$Helper" (32 chars) becomes "Helper".
        if(s.length() > 23) {
            int length = s.length();
            int index;
            // Keep only the part after the last '.' or '$'
            for(index = length - 1; true; --index) {
                if(index < 0) {
                    index = -1;
                    break;
                }
                char c = s.charAt(index);
                if(c == 46 || c == 36) {
                    break;
                }
            }
            s = s.substring(index + 1);
        }
        String tag = new StringBuilder().append(s).toString();
        String prefix = "";
        return tag.substring(0, Math.min(prefix.length() + tag.length(), maxLength));
    }

    public static int toPriority(Level level) {
        // 6 to 2 are Android's ERROR, WARN, INFO, DEBUG and VERBOSE priorities, and each level
        // falls into the highest band it reaches. For example, CONFIG (700) maps to 3 and FINEST
        // to 2.
        if(level.intValue() >= Level.SEVERE.intValue()) {
            return 6;
        }
        if(level.intValue() >= Level.WARNING.intValue()) {
            return 5;
        }
        if(level.intValue() >= Level.INFO.intValue()) {
            return 4;
        }
        return level.intValue() >= Level.FINE.intValue() ? 3 : 2;
    }

    /** A warning under tag: message + key (e.g. a stored value of a type that can't be written). */
    public static void logWithKey(String message, String key, String tag) {
        android.util.Log.w(tag, message + key);
    }
}
