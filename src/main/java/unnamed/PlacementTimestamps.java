package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * When each placement last showed an ad (wall-clock milliseconds).
 */
public final class PlacementTimestamps {
    public final ConcurrentHashMap<AdPlacement, Long> shownAt = new ConcurrentHashMap<>();
}
