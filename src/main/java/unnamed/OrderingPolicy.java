package unnamed;

/** How a queued job is ordered against the others of its ordering key ("ordering_policy" column, default NONE). */
public enum OrderingPolicy {
    NONE
}
