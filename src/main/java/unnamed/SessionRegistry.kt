package unnamed

/** The page-session trackers of the open tabs. */
object SessionRegistry {
    @JvmField val trackers: MutableSet<WebSessionTracker> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
