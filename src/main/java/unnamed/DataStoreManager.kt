/*
 * Mirrors the "user" Preferences DataStore in an in-memory cache so that reads can be answered
 * synchronously. A warm-up coroutine loads the first stored snapshot and completes warmUpSignal,
 * and a separate collector replaces the cache each time the store emits. Every cache change is
 * copied into snapshotState, which the observe functions map per key. Writes update the cache
 * first, then queue an edit to a single writer coroutine that applies requests one at a time in
 * channel order. The synchronous getters may block a background thread for up to two seconds
 * waiting for the warm-up, but never block the main thread.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds

internal object DataStoreManager {
    /** One queued write: the edit to run and, for waiting writers, the signal completed after it. */
    class WriteRequest(
        val id: Long,
        val name: String,
        val block: suspend (MutablePreferences) -> Unit,
        val completion: CompletableDeferred<Unit>?,
    )


    /**
     * Set by startWarmUp before it launches the first read, so repeated calls return early.
     */
    @JvmField @Volatile var warmUpStarted: Boolean = false

    @Volatile private var observerJob: Job? = null

    @Volatile private var writerJob: Job? = null

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "user",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    )

    /**
     * Resolved when the object is first initialized, and throws if FontCompat.application is still
     * null at that point.
     */
    private val store: DataStore<Preferences> =
        (FontCompat.application ?: error("Application runtime is not initialized yet.")).applicationContext.dataStore

    private var scope: CoroutineScope = createScope()

    private val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Guards cache changes together with publishSnapshot, so each published map reflects a
     * complete update.
     */
    private val lock = Any()

    private val snapshotState = MutableStateFlow<Map<String, Any>>(emptyMap())

    /**
     * Completed in a finally block, so waiters are released even when the first read fails.
     */
    @Volatile var warmUpSignal: CompletableDeferred<Unit> = CompletableDeferred()

    /** The warm-up signal as a job: joining it waits until the first read of the store has finished. */
    val flag: Job get() = warmUpSignal

    /**
     * Replaced by ensureWriter whenever it launches a new writer; each writer drains only the
     * channel that was created with it.
     */
    @Volatile private var writeChannel: Channel<WriteRequest> = Channel(Channel.UNLIMITED)

    private val requestIds: AtomicLong = AtomicLong(0)

    /** The "user" store, for PreferenceSyncTask (settings) kind 2, which collects it into this cache. */
    val userStore: DataStore<Preferences> get() = store

    /** Takes one snapshot of the store into the cache, as the store's own collector does. */
    fun applySnapshot(p: Preferences) = applyPreferences(p, null)

    private fun createScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic fun startWarmUp() {
        ensureScope()
        if (warmUpStarted) return
        warmUpStarted = true
        ensureScope()
        // Reads only the first value of store.data; later changes arrive through the collector
        // started by startWriter.
        scope.launch {
            try {
                applyPreferences(store.data.first(), null)
            } finally {
                warmUpSignal.complete(Unit)
            }
        }
    }

    private fun startWriter() {
        ensureScope()
        if (observerJob != null) return
        observerJob = scope.launch {
            // Each emission replaces the whole cache, so keys removed from the store also
            // disappear from the cache.
            store.data.collect { applyPreferences(it, null) }
        }
    }

    // Recreates the scope once its job has been cancelled.
    private fun ensureScope() {
        // Only a cancelled job leads to a new scope, because a failing child does not cancel a
        // SupervisorJob.
        val job = scope.coroutineContext[Job]
        if (job != null && !job.isCancelled) return
        scope = createScope()
    }

    /**
     * as? turns a value of another type into null, so the default is used: an Int 1 under the key
     * with default true emits true. distinctUntilChanged hides emissions caused by changes to
     * other keys.
     */
    @JvmStatic fun observeBoolean(key: String, default: Boolean): Flow<Boolean> {
        startWriter()
        return snapshotState
            .onStart { startWarmUp() }
            .map { it[key] as? Boolean ?: default }
            .distinctUntilChanged()
    }

    private fun getCached(key: String): Any? = synchronized(lock) { cache[key] }

    fun observeInt(default: Int, key: String): Flow<Int> {
        startWriter()
        return snapshotState
            .onStart { startWarmUp() }
            .map { it[key] as? Int ?: default }
            .distinctUntilChanged()
    }

    private fun publishSnapshot() {
        // Copies the cache so later edits cannot alter an already emitted map. Because
        // MutableStateFlow compares values with equals, a copy equal to the last one emits
        // nothing.
        snapshotState.value = LinkedHashMap(cache)
    }

    private fun replaceCache(map: Map<String, Any>) {
        synchronized(lock) {
            // Clear and putAll both run under the lock, so getCached never sees a half-replaced
            // map.
            cache.clear()
            cache.putAll(map)
            publishSnapshot()
        }
    }

    // Copies the stored values into the cache; null and non-finite floating values are skipped.
    private fun applyPreferences(preferences: Preferences, invalidKeys: ArrayList<Preferences.Key<*>>?) {
        val map = LinkedHashMap<String, Any>(preferences.asMap().size)
        for ((key, entryValue) in preferences.asMap()) {
            val value: Any? = entryValue
            // Boolean values fall to else and are kept. Both abs(NaN) <= MAX_VALUE and the
            // infinity comparison are false, so both count as invalid, while 1.5f passes.
            val invalid = value == null || when (value) {
                is String, is Int, is Long -> false
                is Float -> !(abs(value) <= Float.MAX_VALUE)
                is Double -> !(abs(value) <= Double.MAX_VALUE)
                else -> false
            }
            if (invalid) {
                invalidKeys?.add(key)
                continue
            }
            map[key.name] = value!!
        }
        replaceCache(map)
    }

    private fun putCached(value: Any, key: String) {
        synchronized(lock) {
            cache[key] = value
            publishSnapshot()
        }
    }

    // Blocks for the warm-up only when the cache is empty and the caller is off the main thread.
    private fun awaitWarmUp(manager: DataStoreManager) {
        if (warmUpSignal.isCompleted) return
        if (!warmUpStarted) startWarmUp()
        // A non-empty cache, filled by an earlier save or emission, is answered at once without
        // waiting.
        val empty = synchronized(lock) { cache.isEmpty() }
        if (!empty) return
        val mainLooper: Looper? = Looper.getMainLooper()
        // With no main looper, null differs from the current thread, so the wait runs; on the main
        // thread the wait is skipped.
        if (mainLooper?.thread != Thread.currentThread()) {
            // runBlocking holds the calling thread for up to 2000 ms; failures are logged and
            // never rethrown.
            runCatching { runBlocking { manager.waitForWarmUp(2000L) } }
                .exceptionOrNull()
                ?.let { Log.w("DataStoreManager", "waitForWarmUp: best-effort wait failed", it) }
        }
    }

    suspend fun waitForWarmUp(timeoutMs: Long): Boolean {
        if (warmUpSignal.isCompleted) return true
        if (!warmUpStarted) startWarmUp()
        return try {
            withTimeoutOrNull(timeoutMs.milliseconds) {
                warmUpSignal.await()
                true
            } ?: false
        } catch (e: Exception) {
            Log.w("DataStoreManager", "waitForWarmUp: timed out or failed, returning default value to prevent ANR", e)
            false
        }
    }

    suspend fun containsKey(key: String): Boolean {
        ensureScope()
        val cached = synchronized(lock) { cache.containsKey(key) }
        if (cached) return true
        awaitWarmUp(this)
        if (warmUpSignal.isCompleted) {
            return synchronized(lock) { cache.containsKey(key) }
        }
        return runCatching {
            // Reached only while the warm-up is unfinished. first() suspends until the store
            // emits, and a failure falls back to the cache.
            store.data.first().asMap().keys.any { it.name == key }
        }.getOrElse { error ->
            Log.w("DataStoreManager", "containsKey: failed for $key, falling back to cache", error)
            synchronized(lock) { cache.containsKey(key) }
        }
    }

    private fun enqueueWrite(name: String, block: suspend (MutablePreferences) -> Unit) {
        ensureWriter()
        val request = WriteRequest(requestIds.get(), name, block, null)
        // The channel is unlimited, so trySend fails only once it is closed. In that case
        // writerJob is cleared to force a new writer and channel, and the request is tried once
        // more before being dropped with a log.
        if (writeChannel.trySend(request).isClosed) {
            synchronized(this) {
                writerJob = null
            }
            ensureWriter()
            if (writeChannel.trySend(request).isClosed) {
                Log.e("DataStoreManager", "$name: failed to enqueue async write request")
            }
        }
    }

    // Starts a new writer with a fresh channel when the previous one is gone.
    private fun ensureWriter() {
        ensureScope()
        // Synchronized on the object so concurrent callers cannot each start a writer with its own
        // channel.
        synchronized(this) {
            val job = writerJob
            if (job == null || !job.isActive) {
                val channel = Channel<WriteRequest>(Channel.UNLIMITED)
                writeChannel = channel
                writerJob = scope.launch {
                    for (request in channel) {
                        // Edits run one at a time in send order. A failed edit is swallowed and
                        // its completion is still completed, so a waiting save returns either way.
                        runCatching { store.edit { request.block(it) } }
                        request.completion?.complete(Unit)
                    }
                }
            }
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        awaitWarmUp(this)
        // as Boolean? throws ClassCastException when the key holds another type, unlike the
        // observe flows, which fall back to the default.
        return getCached(key) as Boolean? ?: default
    }

    fun getInt(default: Int, key: String): Int {
        awaitWarmUp(this)
        return getCached(key) as Int? ?: default
    }

    fun getLong(default: Long, key: String): Long {
        awaitWarmUp(this)
        return getCached(key) as Long? ?: default
    }

    fun getString(key: String, default: String): String {
        awaitWarmUp(this)
        return getCached(key) as String? ?: default
    }

    suspend fun awaitBoolean(key: String): Boolean {
        // The wait result is ignored; after a timeout the cache is read as it stands, giving false
        // for a missing key.
        waitForWarmUp(2000L)
        return getCached(key) as Boolean? ?: false
    }

    suspend fun awaitInt(key: String, default: Int): Int {
        waitForWarmUp(2000L)
        return getCached(key) as Int? ?: default
    }

    fun removePlusVersion() {
        synchronized(lock) {
            // The cache entry is removed first so readers see the removal before the queued store
            // edit runs.
            cache.remove("PLUS_VERSION")
            publishSnapshot()
        }
        val prefKey = booleanPreferencesKey("PLUS_VERSION")
        enqueueWrite("initRemoveBoolean(PLUS_VERSION)") { it.remove(prefKey) }
    }

    fun initSaveBoolean(key: String, value: Boolean) {
        // The cache changes at once, so getBoolean sees the value immediately, while the store
        // write is queued and not awaited.
        putCached(value, key)
        val prefKey = booleanPreferencesKey(key)
        enqueueWrite("initSaveBoolean($key)") { it[prefKey] = value }
    }

    fun initSaveInt(value: Int, key: String) {
        putCached(value, key)
        val prefKey = intPreferencesKey(key)
        enqueueWrite("initSaveInt($key)") { it[prefKey] = value }
    }

    fun initSaveLong(value: Long, key: String) {
        putCached(value, key)
        val prefKey = longPreferencesKey(key)
        enqueueWrite("initSaveLong($key)") { it[prefKey] = value }
    }

    fun initSaveString(key: String, value: String) {
        putCached(value, key)
        val prefKey = stringPreferencesKey(key)
        enqueueWrite("initSaveString($key)") { it[prefKey] = value }
    }

    // Waits until the write has been handled by the writer.
    suspend fun saveBoolean(key: String, value: Boolean) {
        putCached(value, key)
        val prefKey = booleanPreferencesKey(key)
        val name = "saveBoolean($key)"
        val block: suspend (MutablePreferences) -> Unit = { it[prefKey] = value }
        ensureWriter()
        val completion = CompletableDeferred<Unit>()
        val request = WriteRequest(requestIds.get(), name, block, completion)
        // Same single retry as enqueueWrite. If both sends fail, the completion is completed here
        // so the await below does not wait forever.
        if (writeChannel.trySend(request).isClosed) {
            synchronized(this) {
                writerJob = null
            }
            ensureWriter()
            if (writeChannel.trySend(request).isClosed) {
                Log.e("DataStoreManager", "$name: failed to enqueue sync write request")
                completion.complete(Unit)
            }
        }
        completion.await()
    }
}
