package unnamed;

/**
 * The request RemoteConfigFetchTask kind 0 hands to AppLogger.lookup. Nothing in the tree builds
 * one or reads a member of it (kind 0 is never created: FeatureFlags makes only kind 1), so it
 * carries nothing.
 */
public final class LookupRequest {
}
