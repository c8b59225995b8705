package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Shared implementation for several components; [type] records which constructor
 * built the instance and therefore what the untyped slots below hold.
 */
@Suppress("UNCHECKED_CAST")
class RemoteConfigClient : ComponentProvider, DependencyProvider, ServiceConnectionCallbacks,
    ServiceConnectionFailedListener {
    /**
     * Selects how every method casts the untyped slots below. For example, type 4 treats them as
     * DataStore keys and type 2 treats them as messaging dependencies, so calling a method built
     * for another type fails with ClassCastException.
     */
    val type: Byte
    /**
     * Holds a different object per constructor: the application Context (4), a MessagingApiClient
     * (2), the remote service client (8), the RegistrySource (3), a WrappedExecutor (7), the first
     * provider (six-argument form) or a Mutex (0).
     */
    val owner: Any
    var manifestKey: Any? = null
    var fetchedAtKey: Any? = null
    var etagKey: Any? = null
    var sequenceKey: Any? = null

    /**
     * Keeps the application context rather than the caller's context so the instance does not hold
     * a shorter-lived one; the four keys are shared by readCachedConfig, saveAccepted and
     * markNotModified.
     */
    constructor(context: Context) {
        type = 4
        owner = context.applicationContext
        manifestKey = stringPreferencesKey("manifest_json")
        fetchedAtKey = longPreferencesKey("fetched_at")
        etagKey = stringPreferencesKey("etag")
        sequenceKey = longPreferencesKey("sequence")
    }

    /**
     * Used by isInstallationIdEnabled and requestToken, which cast the slots back to these four
     * dependency types.
     */
    constructor(
        context: Context,
        app: MessagingApp,
        installations: InstallationIdProvider,
        rpc: GmsRpcBridge,
        versionInfo: GmsVersionInfo,
    ) {
        type = 2
        owner = MessagingApiClient(
            context,
            MessagingApiClient.API,
            ApiOptionsDefaults.NONE,
            ClientSettings.DEFAULT
        )
        manifestKey = app
        fetchedAtKey = installations
        etagKey = rpc
        sequenceKey = versionInfo
    }

    /**
     * The order matters: the handler thread is started before its looper is handed to the client,
     * and the queue exists before checkAvailabilityAndConnect, so the connection callbacks always
     * find a queue to put their result into.
     */
    constructor(context: Context, requestName: String, requestValue: String) {
        type = 8
        manifestKey = requestName
        fetchedAtKey = requestValue
        val thread = HandlerThread("GassClient")
        sequenceKey = thread
        thread.start()
        // This instance is passed twice, as the connection callbacks and as the failure listener,
        // so onConnected, onConnectionSuspended and onConnectionFailed all land here.
        owner = ads_mobile_sdk.rt0(9200000, this, this, context, thread.looper)
        etagKey = LinkedBlockingQueue<Any>()
        (owner as RemoteServiceClient).checkAvailabilityAndConnect()
    }

    /**
     * Only owner, etagKey and sequenceKey are set; manifestKey and fetchedAtKey stay null for this
     * type.
     */
    constructor(source: RegistrySource) {
        type = 3
        owner = source
        etagKey = DefaultRegistryState.INSTANCE
        sequenceKey = DefaultBindingState.INSTANCE
    }

    /**
     * The runner, dispatcher and scope are built over the wrapped executor; etagKey holds a
     * handler bound to the main looper.
     */
    constructor(executor: Executor) {
        type = 7
        etagKey = Handler(Looper.getMainLooper())
        sequenceKey = OwnerBoundRunner(this, 1)
        owner = WrappedExecutor(executor)
        val dispatcher = DispatcherFactory.fromExecutor(owner as Executor)
        manifestKey = dispatcher
        DispatcherFactory.fromExecutor(WrappedExecutor(executor))
        fetchedAtKey = ScopeFactory.create(dispatcher)
    }

    /**
     * The caller's kind decides what get() builds: 1 gives a BackgroundScheduler, 5 a
     * SessionCoordinator, and any other value the MessagingComponent branch.
     */
    constructor(
        first: ComponentProvider,
        second: ComponentProvider,
        third: ComponentProvider,
        fourth: ComponentProvider,
        fifth: ComponentProvider,
        kind: Byte,
    ) {
        type = kind
        owner = first
        manifestKey = second
        fetchedAtKey = third
        etagKey = fourth
        sequenceKey = fifth
    }

    /**
     * Sets up the state runFetch needs: the mutex, a deferred marking completion, the run context
     * and the host. toList makes a new list, so later changes to the caller's list do not show
     * here.
     */
    constructor(host: TaskOwner, items: List<*>, context: CoroutineContext) {
        type = 0
        sequenceKey = host
        owner = Mutex()
        manifestKey = CompletableDeferred<Unit>()
        fetchedAtKey = context
        etagKey = items.toList()
    }

    companion object {
        @JvmStatic
        fun extractException(result: TaskChainResult): Exception {
            return result.exception ?: ExecutionException(RuntimeException("Unexpected Error"))
        }
    }

    /**
     * Suspends while HostRunBlock runs on the stored coroutine context with the host, a null input
     * and this instance.
     */
    suspend fun performRun() {
        val host = sequenceKey as TaskOwner
        val input: RunInput? = null
        withContext(fetchedAtKey as CoroutineContext, HostRunBlock(host, input, this, null))
    }

    /**
     * Returns true only when the manifest meta-data contains the flag and it is true. A null
     * package manager, an absent key or NameNotFoundException all yield false; checkNotDeleted
     * runs before any lookup.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = manifestKey as MessagingApp
        app.checkNotDeleted()
        val context = app.applicationContext
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Updates only the fetch timestamp and leaves manifest, etag and sequence as stored. A write
     * failure is logged, not thrown, so the caller carries on.
     */
    suspend fun markNotModified(fetchedAt: Long) {
        runCatching {
            val context = owner as Context
            context.dataStore.edit { preferences ->
                preferences[fetchedAtKey as Preferences.Key<Long>] = fetchedAt
            }
        }.onFailure { error ->
            Log.w("RemoteConfigStore", "markNotModified: fetch timestamp not persisted", error)
        }
    }

    /**
     * A read error in the flow becomes empty preferences, so each missing value takes its default.
     * If only etag "abc" is stored, the result is CachedRemoteConfig(0, 0, "", "abc"). Any other
     * failure returns all defaults; note the argument order is fetchedAt, sequence, manifest,
     * etag.
     */
    suspend fun readCachedConfig(): CachedRemoteConfig {
        return runCatching {
            val context = owner as Context
            val preferences = context.dataStore.data
                .catch { emit(emptyPreferences()) }
                .first()
            val manifestJson = preferences[manifestKey as Preferences.Key<String>].orEmpty()
            val fetchedAtMillis = preferences[fetchedAtKey as Preferences.Key<Long>] ?: 0L
            val etag = preferences[etagKey as Preferences.Key<String>].orEmpty()
            val sequenceNumber = preferences[sequenceKey as Preferences.Key<Long>] ?: 0L
            CachedRemoteConfig(fetchedAtMillis, sequenceNumber, manifestJson, etag)
        }.getOrDefault(CachedRemoteConfig(0L, 0L, "", ""))
    }

    /**
     * There are two paths. When the flag is enabled and the version code is at least 261200000,
     * the id fetch chains two continuations on a fresh single-thread executor. Otherwise, for
     * example with enabled true and code 261199999, it takes the RPC path and passes enabled
     * along.
     */
    fun requestToken(): TaskChainResult {
        val enabled = isInstallationIdEnabled()
        if (enabled && (sequenceKey as GmsVersionInfo).gmsVersionCode() >= 261200000) {
            val service = Executors.newSingleThreadExecutor(
                LabeledThreadFactory("Firebase-Messaging-Network-Io")
            )
            return (fetchedAtKey as InstallationIdService).fetchId()
                .thenCompose(service, InstallationIdContinuation(this, service, 1))
                .thenCompose(service, InstallationIdContinuation(this, service, 0))
        }
        val rpc = etagKey as GmsRpcBridge
        val senderId = GmsVersionInfo.senderIdFor(rpc.app as MessagingApp)
        val bundle = Bundle()
        // Interrupted or execution failures while filling the bundle become a failed task instead
        // of propagating to the caller.
        val failure: Exception? = try {
            rpc.fillRequestAttributes(senderId, bundle, enabled)
            null
        } catch (e: InterruptedException) {
            e
        } catch (e: ExecutionException) {
            e
        }
        val task: TaskChainResult = if (failure != null) {
            TaskResults.forFailure(failure)
        } else {
            val messenger = rpc.messenger as RpcMessenger
            val executor = ImmediateExecutor.INSTANCE
            val metadata = messenger.metadata
            // Below this metadata version the messenger sends directly, but only when a service is
            // present; otherwise the task fails with MISSING_INSTANCEID_SERVICE. At or above it
            // the shared IPC instance carries the request.
            if (metadata.versionCode() < 12000000) {
                if (metadata.serviceCount() != 0) {
                    messenger.sendRequest(bundle)
                        .thenCompose(executor, MessengerContinuation(messenger, bundle, 18, false))
                } else {
                    TaskResults.forFailure(IOException("MISSING_INSTANCEID_SERVICE"))
                }
            } else {
                val ipc = MessengerIpc.getInstance(messenger.context)
                // The increment runs under the ipc lock, so concurrent callers get distinct ids;
                // the post-increment hands out the old value.
                val requestId = synchronized(ipc) { ipc.nextRequestId++ }
                ipc.send(IpcRequest(requestId, 1, bundle)).thenApply(executor, IpcResults.UNWRAP)
            }
        }
        // Every branch, including the failed tasks, passes through RpcResultContinuation.
        return task.thenApply(CallerRunsExecutor(1), RpcResultContinuation(rpc))
    }

    /**
     * Checks completion twice: cheaply without the lock, then again under it. If performRun
     * throws, done stays incomplete and finally releases the lock, so a later caller retries the
     * run.
     */
    suspend fun runFetch() {
        val done = manifestKey as CompletableDeferred<Unit>
        if (done.isCompleted) {
            return
        }
        val mutex = owner as Mutex
        mutex.lock()
        try {
            // Re-check under the lock so only one caller performs the run.
            if (!done.isCompleted) {
                performRun()
                done.complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun get(): Any {
        val source = owner
        // Each branch resolves its five dependencies in slot order and passes them to the
        // constructor in that same order.
        return when (type.toInt()) {
            1 -> {
                val executor = (source as ComponentProvider).get() as Executor
                val backendLookup = (manifestKey as ComponentProvider).get() as BackendLookup
                val workPlanner = (fetchedAtKey as ComponentProvider).get() as WorkPlanner
                val storeAccess = (etagKey as ComponentProvider).get() as StoreAccess
                val secondStoreAccess = (sequenceKey as ComponentProvider).get() as StoreAccess
                BackgroundScheduler(executor, backendLookup, workPlanner, storeAccess, secondStoreAccess)
            }
            5 -> {
                val clock = (source as DependencyProvider).get() as ClockSource
                val installations = (manifestKey as DependencyProvider).get() as InstallationIdProvider
                val settings = (fetchedAtKey as DependencyProvider).get() as SettingsStore
                val logger = (etagKey as DependencyProvider).get() as SessionLogger
                val sink = (sequenceKey as DependencyProvider).get() as EventSink
                SessionCoordinator(clock, installations, settings, logger, sink)
            }
            else -> {
                // Reached for every type other than 1 and 5; here owner must be an AppHolder.
                val app = (source as AppHolder).app as MessagingApp
                val installations = (manifestKey as DependencyProvider).get() as InstallationIdProvider
                val configFetcher = (fetchedAtKey as DependencyProvider).get() as ConfigFetcher
                val dispatchHelper = (etagKey as DependencyProvider).get() as DispatchHelper
                val context = (sequenceKey as DependencyProvider).get() as CoroutineContext
                MessagingComponent(app, installations, configFetcher, dispatchHelper, context)
            }
        }
    }

    /**
     * All four values are written in one edit transaction, so a later readCachedConfig sees them
     * together. A failure is logged and nothing is rethrown.
     */
    suspend fun saveAccepted(manifestJson: String, etag: String, fetchedAt: Long, sequence: Long) {
        runCatching {
            val context = owner as Context
            context.dataStore.edit { preferences ->
                preferences[manifestKey as Preferences.Key<String>] = manifestJson
                preferences[etagKey as Preferences.Key<String>] = etag
                preferences[fetchedAtKey as Preferences.Key<Long>] = fetchedAt
                preferences[sequenceKey as Preferences.Key<Long>] = sequence
            }
        }.onFailure { error ->
            Log.w("RemoteConfigStore", "saveAccepted: remote config not persisted", error)
        }
    }

    /**
     * If fetching the service throws IllegalStateException or DeadObjectException, service stays
     * null. Nothing is queued and this method neither disconnects nor quits the thread.
     */
    override fun onConnected() {
        val thread = sequenceKey as HandlerThread
        val queue = etagKey as LinkedBlockingQueue<Any>
        val client: RemoteServiceClient = owner as ads_mobile_sdk.rt0
        var service: GassService? = null
        try {
            service = client.service as GassService
        } catch (e: IllegalStateException) {
        } catch (e: DeadObjectException) {
        }
        if (service != null) {
            try {
                // The request is built from the name and value given to the type 8 constructor,
                // then written after the interface token and a leading flag of 1; the transaction
                // uses code 1.
                val request = ads_mobile_sdk.ut0(manifestKey as String, 1, fetchedAtKey as String)
                val proxy: BaseBinderProxy = service as GassServiceProxy
                val data = Parcel.obtain()
                data.writeInterfaceToken(proxy.descriptor)
                data.writeInt(1)
                request.writeToParcel(data, 0)
                val reply = proxy.transact(data, 1)
                // A leading int of 0 in the reply means no response object follows.
                val response: ads_mobile_sdk.wt0? = if (reply.readInt() == 0) {
                    null
                } else {
                    ads_mobile_sdk.wt0.CREATOR.createFromParcel(reply)
                }
                reply.recycle()
                // When b is absent it is parsed from c, and c is cleared afterwards; parse errors
                // are rethrown as IllegalStateException and reach the outer catch.
                if (response!!.b == null) {
                    try {
                        response.b = ads_mobile_sdk.pd.a(response.c, ads_mobile_sdk.nl0.a())
                        response.c = null
                    } catch (e: ads_mobile_sdk.yi1) {
                        throw IllegalStateException(e)
                    } catch (e: NullPointerException) {
                        throw IllegalStateException(e)
                    }
                }
                response.a()
                // The queue is an unbounded LinkedBlockingQueue, so put does not wait for space.
                queue.put(response.b)
            } catch (e: Throwable) {
                try {
                    // Queue a fallback result so a waiting reader is released.
                    val builder = ads_mobile_sdk.pd.w()
                    builder.setLongValue(32768L)
                    queue.put(builder.build() as ads_mobile_sdk.pd)
                } catch (interrupted: InterruptedException) {
                } catch (failure: Throwable) {
                    if (client.isConnected || client.isConnecting) {
                        client.disconnect()
                    }
                    thread.quit()
                    throw failure
                }
            }
            // After a queued response or fallback the client disconnects and the handler thread
            // quits, so each instance serves one exchange.
            if (client.isConnected || client.isConnecting) {
                client.disconnect()
            }
            thread.quit()
        }
    }

    /**
     * Only queues the fallback; unlike onConnected it neither disconnects the client nor quits the
     * handler thread.
     */
    override fun onConnectionFailed(result: ConnectionOutcome) {
        try {
            val queue = etagKey as LinkedBlockingQueue<Any>
            // Queue a fallback result so a waiting reader is released.
            val builder = ads_mobile_sdk.pd.w()
            builder.setLongValue(32768L)
            queue.put(builder.build() as ads_mobile_sdk.pd)
        } catch (e: InterruptedException) {
        }
    }

    /**
     * Handles suspension the same way as a failed connection: the fallback is queued and the
     * thread keeps running.
     */
    override fun onConnectionSuspended(cause: Int) {
        try {
            val queue = etagKey as LinkedBlockingQueue<Any>
            // Queue a fallback result so a waiting reader is released.
            val builder = ads_mobile_sdk.pd.w()
            builder.setLongValue(32768L)
            queue.put(builder.build() as ads_mobile_sdk.pd)
        } catch (e: InterruptedException) {
        }
    }
}
