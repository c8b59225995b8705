package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Failed runs per model and processor type, shared by all runners: a success clears the count,
 * and a backend with 3 or more failures is no longer offered (LogUtils.filterAvailableOptions).
 */
public final class CacheKeyStore {
    public static final ConcurrentHashMap<String, Integer> failureCounts = new ConcurrentHashMap<>();

    /** The key of [modelKey] run on [processorType]. */
    public String cacheKey(String modelKey, ProcessorType processorType) {
        return modelKey + ":" + processorType;
    }
}
