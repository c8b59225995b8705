/*
 * Backs an androidx PreferenceDataStore with a Jetpack DataStore file named "features" and answers
 * synchronous reads from an in-memory cache. Puts update the cache and a pending map at once. They
 * then go onto an unlimited channel that one worker coroutine drains in order, running
 * dataStore.edit for each. warmUp reads the store once, merges that snapshot into the cache
 * through syncCacheFrom, deletes non-finite numbers and completes warmUpDone; getters wait on that
 * job off the main thread while the cache is empty. Store access needs appContext, and while it is
 * null, reads return cached values or defaults and puts stay in memory.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import android.os.Looper
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

object DataStorePreferenceManager : androidx.preference.PreferenceDataStore() {

    /**
     * A var so ensureScope can swap in a fresh scope after cancellation; the SupervisorJob keeps
     * one failed child, such as warm-up, from cancelling the write worker.
     */
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val cache = ConcurrentHashMap<String, Any>()
    /**
     * Values put locally that the last store snapshot did not show yet; guarded by lock because
     * LinkedHashMap is not thread-safe.
     */
    val pendingValues = LinkedHashMap<String, Any>()
    val lock = Any()
    /**
     * Holds copies of the cache, so collectors never see the live map change under them.
     */
    val cacheState = MutableStateFlow<Map<String, Any>>(emptyMap())
    /**
     * Checked before warmUp launches its read, so callers on the observe and wait paths do not
     * start a second read once one has begun.
     */
    @Volatile
    var warmUpStarted = false
    @Volatile
    var observerJob: Job? = null
    // Set when a read found the cache still empty before warm-up finished
    @Volatile
    var warmedUp = false
    /**
     * Completed in warmUp's finally block, so waiters are released even when the first read
     * throws.
     */
    @Volatile
    var warmUpDone = Job()

    /** The warm-up as a job: joining it waits until the preferences have been read once. */
    val flag: Job get() = warmUpDone
    /**
     * id is the writeEpoch value taken when the request was queued; block runs inside
     * dataStore.edit on the worker.
     */
    data class WriteRequest(
        val id: Long,
        val key: String,
        val block: suspend (MutablePreferences) -> Unit,
        /** Completed once the worker has handled the request (a write that is awaited). */
        val done: CompletableDeferred<Unit>? = null
    )
    @Volatile
    var writeChannel = Channel<WriteRequest>(capacity = Channel.UNLIMITED)
    @Volatile
    var writeJob: Job? = null
    /**
     * The worker runs a request only if its id still equals this value when the request is
     * dequeued.
     */
    val writeEpoch = AtomicLong(0L)
    var appContext: Context? = null

    /** Recreates the scope when its job has been cancelled. */
    fun ensureScope() {
        val job = scope.coroutineContext[Job]
        // A scope that was built with CoroutineScope() always has a Job, so a new scope is built
        // only after cancellation; coroutines in the old scope are left as they are.
        if (job != null && !job.isCancelled) {
            return
        }
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /** Starts the job that keeps the cache in sync with the store. */
    fun ensureObserver() {
        ensureScope()
        if (observerJob == null && appContext != null) {
            // Runs the store-collecting branch of PreferenceSyncTask; it is launched only once a
            // context exists, and a job, once stored, is never replaced here.
            observerJob = scope.launch { PreferenceSyncTask(4) }
        }
    }

    @Suppress("unused")
    fun observeBoolean(key: String, def: Boolean): Flow<Boolean> {
        ensureObserver()
        if (appContext == null) {
            // Without a context there is no store, so the flow emits the default once and
            // completes.
            return flowOf(def)
        }

        return cacheState
            .onStart {
                // Warm-up starts lazily on the first collection; until it finishes, the map may be
                // empty and the default is emitted.
                if (!warmUpStarted) {
                    warmUp()
                }
            }
            .map { it[key] as? Boolean ?: def }
            .distinctUntilChanged()
    }

    @Suppress("unused")
    fun observeString(key: String, def: String): Flow<String> {
        ensureObserver()
        if (appContext == null) {
            return flowOf(def)
        }

        return cacheState
            .onStart {
                if (!warmUpStarted) {
                    warmUp()
                }
            }
            .map { it[key] as? String ?: def }
            .distinctUntilChanged()
    }

    /**
     * A corrupt file is replaced with empty preferences instead of failing every read.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "features",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    fun publishCache() {
        // StateFlow compares by equality, so publishing a map with unchanged contents emits
        // nothing to collectors.
        cacheState.value = LinkedHashMap(cache)
    }

    /**
     * Replaces the cache with the stored values, keeping pending writes that
     * the store does not reflect yet. Non-finite numbers are reported in [invalidKeys].
     */
    fun syncCacheFrom(prefs: Preferences, invalidKeys: MutableList<Preferences.Key<*>>?) {
        val snapshot = LinkedHashMap<String, Any>()
        for ((prefKey, rawValue) in prefs.asMap()) {
            // Example: a Float NaN under "x" is added to invalidKeys and skipped, so "x" is left
            // out of the cache; Booleans, string sets and other types pass through the else branch
            // unchanged.
            val sanitized = when (rawValue) {
                is String -> rawValue
                is Int -> rawValue
                is Long -> rawValue
                is Float -> {
                    if (rawValue.isFinite()) rawValue else {
                        invalidKeys?.add(prefKey)
                        continue
                    }
                }
                is Double -> {
                    if (rawValue.isFinite()) rawValue else {
                        invalidKeys?.add(prefKey)
                        continue
                    }
                }
                else -> rawValue
            }
            snapshot[prefKey.name] = sanitized
        }

        // The merge and the cache swap share one lock with putCached, so a put cannot land between
        // them and be lost.
        synchronized(lock) {
            val pendingIterator = pendingValues.entries.iterator()
            while (pendingIterator.hasNext()) {
                val (key, pendingValue) = pendingIterator.next()
                val storedValue = snapshot[key]
                // Example: pending "dark"=true with true in the store drops the pending entry;
                // with false in the store, true stays in the cache until a later snapshot matches
                // it.
                if (storedValue == pendingValue) {
                    pendingIterator.remove()
                } else {
                    snapshot[key] = pendingValue
                }
            }

            // Clearing first means keys deleted from the store also leave the cache, unless they
            // are pending.
            cache.clear()
            cache.putAll(snapshot)
            publishCache()
        }
    }

    fun ensureWriteChannel() {
        ensureScope()
        // The object itself is the monitor here, separate from lock, so that two callers cannot
        // both start a worker.
        synchronized(this) {
            val job = writeJob
            // A new worker and channel are made when none exists or the previous one has finished
            // or been cancelled.
            if (job == null || !job.isActive) {
                val channel = Channel<WriteRequest>(capacity = Channel.UNLIMITED)
                writeChannel = channel

                writeJob = scope.launch {
                    for (request in channel) {
                        // Requests from an older epoch are skipped but still complete done, so
                        // anyone awaiting them is not left waiting.
                        if (request.id != writeEpoch.get()) {
                            request.done?.complete(Unit)
                            continue
                        }
                        try {
                            // With no context the edit is skipped and the request still counts as
                            // handled.
                            appContext?.dataStore?.edit { prefs ->
                                request.block(prefs)
                            }
                        } catch (error: Throwable) {
                            // Cancellation is rethrown so the worker stops with its scope; any
                            // other error is logged and the loop goes on to the next request.
                            if (error is CancellationException) throw error
                            Log.e("DataStorePreferenceManager", "${request.key}: failed to persist", error)
                        }
                        // done completes whether the write succeeded or failed, so awaiting it
                        // does not report the outcome.
                        request.done?.complete(Unit)
                    }
                }
            }
        }
    }

    fun enqueueWrite(
        key: String,
        block: suspend MutablePreferences.() -> Unit
    ) {
        ensureWriteChannel()

        val request = WriteRequest(writeEpoch.get(), key, block)

        // On an unlimited channel, trySend fails only when the channel is closed, so the code
        // forces a new worker and retries once.
        if (writeChannel.trySend(request).isFailure) {
            synchronized(this) {
                writeJob = null
            }
            ensureWriteChannel()
            if (writeChannel.trySend(request).isFailure) {
                Log.e("DataStorePreferenceManager", "$key: failed to enqueue async write request")
            }
        }
    }

    fun putCached(key: String, value: Any) {
        synchronized(lock) {
            // Recording the value as pending makes a later store snapshot that lacks it keep the
            // local value instead of overwriting it.
            pendingValues[key] = value
            cache[key] = value
            publishCache()
        }
    }

    fun warmUp() {
        ensureScope()
        val ctx = appContext ?: run {
            Log.w("DataStorePreferenceManager", "warmUp: appContext not initialized yet")
            return
        }

        if (warmUpStarted) {
            return
        }
        warmUpStarted = true

        ensureScope()
        scope.launch {
            try {
                // first() takes a single snapshot and stops; later store changes do not reach the
                // cache through this path.
                val firstPrefs = ctx.dataStore.data.first()
                val invalidKeys = mutableListOf<Preferences.Key<*>>()
                syncCacheFrom(firstPrefs, invalidKeys)

                // Each invalid key gets its own edit, and all of these finish before warmUpDone
                // completes.
                if (invalidKeys.isNotEmpty()) {
                    invalidKeys.forEach { key ->
                        ctx.dataStore.edit { prefs -> prefs.remove(key) }
                    }
                }
            } finally {
                warmUpDone.complete()
            }
        }
    }

    /**
     * Returns true if warm-up is done or finishes within timeoutMs, and false without a context or
     * on timeout; for example, with 2000 and a 3-second read it returns false while the read
     * carries on.
     */
    suspend fun awaitWarmUpWithTimeout(timeoutMs: Long): Boolean {
        if (warmUpDone.isCompleted) {
            return true
        }

        if (appContext == null) {
            return false
        }

        if (!warmUpStarted) {
            warmUp()
        }

        val result = withTimeoutOrNull(timeoutMs.milliseconds) {
            // This branch joins warmUpDone and returns true, and withTimeoutOrNull gives null on
            // timeout, so only a finished wait yields true.
            PreferenceSyncTask(3)
        }
        return result == true
    }

    /** Blocks off the main thread until warm-up is done while the cache is still empty. */
    fun waitForWarmUp() {
        if (warmUpDone.isCompleted) {
            return
        }

        if (appContext == null) {
            return
        }

        if (!warmUpStarted) {
            warmUp()
        }

        // A cache that already holds a value, for example from a put before warm-up, skips the
        // wait, so keys that are not yet read return their defaults.
        if (synchronized(lock) { cache.isEmpty() }) {
            val looper = Looper.getMainLooper()
            // Blocking is never done on the main thread; there the call falls through and reads
            // whatever is cached.
            if (looper?.thread !== Thread.currentThread()) {
                // Failures of the blocking wait, such as interruption, are logged and the read
                // goes on with the current cache.
                runCatching {
                    runBlocking {
                        warmUpDone.join()
                    }
                }.onFailure { error ->
                    Log.w("DataStorePreferenceManager", "waitForWarmUp: best-effort wait failed", error)
                }

                if (warmUpDone.isCompleted) {
                    return
                }

                if (synchronized(lock) { cache.isNotEmpty() }) {
                    return
                }
            }

            if (!warmedUp) {
                warmedUp = true
            }
        }
    }

    fun getCachedValue(key: String): Any? {
        // Taking lock makes a read wait out a running syncCacheFrom, so it never sees the empty
        // map between clear and putAll.
        synchronized(lock) {
            return cache[key]
        }
    }

    fun containsCachedKey(key: String): Boolean {
        synchronized(lock) {
            return cache.containsKey(key)
        }
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        waitForWarmUp()

        // The non-safe cast throws ClassCastException if the cache holds a non-Boolean value for
        // this key.
        val cachedValue = getCachedValue(key) as Boolean?
        return cachedValue ?: def
    }

    override fun getString(key: String, def: String?): String {
        waitForWarmUp()

        val cachedValue = getCachedValue(key) as String?
        return cachedValue ?: def ?: ""
    }

    override fun putBoolean(key: String, value: Boolean) {
        // The value is cached before the context check, so with no context it lives only in
        // memory.
        putCached(key, value)

        if (appContext == null) {
            return
        }

        val prefKey = booleanPreferencesKey(key)
        enqueueWrite("putBoolean($key)") {
            set(prefKey, value)
        }
    }

    override fun putString(key: String, value: String?) {
        // Null is stored as "", so a later getString returns "" rather than its default.
        val raw = value ?: ""
        putCached(key, raw)

        if (appContext == null) {
            return
        }

        val prefKey = stringPreferencesKey(key)
        enqueueWrite("putString($key)") {
            set(prefKey, raw)
        }
    }

    suspend fun containsKey(key: String): Boolean {
        // The check order is cache, then warm-up wait, then the cache again once warm-up is done.
        // A direct store read happens only when the wait ended early, as on the main thread, and
        // errors from it fall back to the cache.
        val ctx = appContext ?: return containsCachedKey(key)

        if (containsCachedKey(key)) {
            return true
        }

        waitForWarmUp()

        if (warmUpDone.isCompleted) {
            return containsCachedKey(key)
        }

        return runCatching {
            ctx.dataStore.data.first().asMap().keys.any { preferenceKey ->
                preferenceKey.name == key
            }
        }.getOrElse { error ->
            Log.w("DataStorePreferenceManager", "containsKey: failed for $key, falling back to cache", error)
            containsCachedKey(key)
        }
    }
}
