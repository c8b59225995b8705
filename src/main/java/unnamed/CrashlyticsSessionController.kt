/*
 * Tracks foreground and background transitions and decides when cached session data needs
 * refreshing. At construction it launches a LocalSessionRefresher in mode 0, and leaving the
 * background with cached data launches another in mode 1. Entering the background either flags
 * that no data was cached yet or, with cached data, launches a SessionUpdater when the session
 * outlived its timeout or its key entry no longer matches the tagger. updateUserId separately
 * pushes each new user id into every loaded subscriber's stored state.
 */
package unnamed
import kotlin.coroutines.CoroutineContext

import java.util.Objects
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class CrashlyticsSessionController(
    private val metadataCache: MetadataCache,
    val sessionCache: SessionCache,
    private val keysProvider: FeatureFlagEvaluator,
    private val clock: Clock,
    private val scope: OldPreferencesSource,
    private val userKey: SessionTagger,
    private val coroutineContext: CoroutineContext
) {
    private var currentUserId = ""
    /**
     * Set when the background is entered before any session data has been cached.
     */
    @JvmField var sessionDataPending = false
    private var inBackground = false
    /**
     * Stays null until assigned from outside; both transitions do nothing more while it is null.
     */
    @JvmField var localSessionData: ErrorPayload? = null

    init {
        val cs = FontCompat.newCoroutineScope(coroutineContext)
        CoroutineLauncher.launch(cs, null, null, LocalSessionRefresher(this, 0) as (Any?, Any?) -> Any?, 3)
    }

    fun leaveBackground() {
        inBackground = false
        val cachedData = localSessionData
        if (cachedData == null) return

        userKey.currentKey()
        val cs = FontCompat.newCoroutineScope(coroutineContext)
        CoroutineLauncher.launch(cs, null, null, LocalSessionRefresher(this, 1) as (Any?, Any?) -> Any?, 3)
    }

    fun enterBackground() {
        inBackground = true
        val cachedData = localSessionData
        if (cachedData == null) {
            sessionDataPending = true
            return
        }

        userKey.currentKey()
        val expiredByMetadata = isSessionExpired(cachedData)
        // The metadata timeout is checked first; the key check runs only when the session has not
        // expired.
        if (expiredByMetadata || isKeyDataStale(cachedData)) {
            val cs = FontCompat.newCoroutineScope(coroutineContext)
            CoroutineLauncher.launch(cs, null, null, SessionUpdater(this, cachedData, null, 3), 3)
        }
    }

    /** The name the session collector (FlowCollectorTask) calls the background transition by. */
    fun onBackground() = enterBackground()

    /**
     * Compares the milliseconds since backgroundTime with a timeout chosen in order: primary
     * sessionTimeout if positive and finite, then fallback's under the same test, else 30 minutes.
     * Example: backgrounded 45 minutes ago with no usable timeout gives 45 > 30, so the session is
     * expired. Without a backgroundTime it is never expired.
     */
    fun isSessionExpired(sessionData: ErrorPayload): Boolean {
        val lastBackground = sessionData.backgroundTime
        val session = sessionData.session
        if (lastBackground != null) {
            val now = clock.now()
            val timeSinceLastBg = now.millis - lastBackground.millis
            val inactivityLimit = metadataCache.primary.sessionTimeout()
                ?.takeIf { it.isPositive() && !it.isInfinite() }
                ?: (metadataCache.fallback.sessionTimeout()?.let {
                    if (it.isPositive() && !it.isInfinite()) it else 30.minutes
                } ?: 30.minutes)

            val expired = timeSinceLastBg.milliseconds > inactivityLimit
            if (expired) {
                val unused = session.id
            }
            return expired
        } else {
            val unused = session.id
            return false
        }
    }

    /**
     * Stale when there is no entries map, no entry for the current key, or an entry whose id or
     * token differs from the tagger's.
     */
    fun isKeyDataStale(sessionData: ErrorPayload): Boolean {
        val keysMap = sessionData.entries
        return if (keysMap != null) {
            val userId = userKey.currentKey()
            val value = keysMap[userId]
            val shouldRefreshKeysForUser = value == null ||
                !(value.id == userKey.id && value.token == userKey.token.value)
            if (shouldRefreshKeysForUser) {
                userKey.currentKey()
                true
            } else false
        } else {
            userKey.currentKey()
            true
        }
    }

    /**
     * A repeat of the last id returns at once; the initial empty id is skipped the same way.
     */
    suspend fun updateUserId(id: String, updateMode: UpdateMode): Any? {
        val userId = id
        val mode = updateMode

        if (userId == currentUserId) return Unit
        // Recorded before the loop, so a later call with this id skips even if this loop returns
        // null partway.
        currentUserId = userId

        val loaded = SubscriberRegistry.loadSubscribers()
        val iterator = loaded.values.iterator()

        while (iterator.hasNext()) {
            val writer = iterator.next()
            val payload = UserIdPayload(userId)
            payload.toString()
            
            val writerPrefStore = writer.userIdState
            // Compare-and-persist runs under the state object's lock so concurrent writers do not
            // persist the same id twice.
            synchronized(writerPrefStore) {
                if (!Objects.equals(writerPrefStore.currentValue, userId)) {
                    KeyHelper.persist(writerPrefStore.store, writerPrefStore.key, userId)
                    writerPrefStore.currentValue = userId
                }
            }

            val logSource = LogSource.CRASHLYTICS
            when (mode.ordinal) {
                0 -> logSource.toString()
                1 -> logSource.toString()
                else -> {
                    // Any mode other than the first two ends the call with null, after earlier
                    // writers were already updated.
                    EmptyStateHandler.failUnexpectedBranch()
                    return null
                }
            }
        }
        return Unit
    }
}
