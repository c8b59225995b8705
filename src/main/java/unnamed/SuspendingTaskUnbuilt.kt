package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import com.torlelio.nextui.elements.Button
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Objects
import kotlin.math.max

/*
 * The suspend functions of SuspendingTask.kt that nothing in the tree calls, moved here whole (the same lines):
 * their receivers and arguments (ActionViewModel, ActionController, CameraSessionHolder, DeferredLoader, ValueLoader,
 * UriProcessor, PerformanceMonitor, RemoteSessionSettings, AssistantRepository, HistoryPanel...) exist
 * nowhere. SuspendingTask kinds 25/26 (the history panel's buttons) are built by ClickHandler3 and
 * SearchSubmitListener, but SuspendingTask.java runs no body for them (their subject types do not exist): clearHistory
 * and runSearch here are those bodies. (Kind 11's showQrCode, the install QR page, is back in SuspendingTask.kt.)
 * showGenerativeAiIntro is kind 24's body, built only by SwitchingCallback kind 26, which nothing builds.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */

suspend fun ActionViewModel.forwardState(handler: ActionHandler): Nothing {
    // Collecting state never completes, so this returns only through cancellation.
    state.collect { handler.onState(it) }
}

suspend fun ActionController.submit(text: String) {
    handler.handle(text)
}

suspend fun CameraSessionHolder.configureSession(request: SessionRequest): Boolean {
    // The configurator is read under the lock, but configure runs outside it so the lock is not
    // held across a suspension. A closed session throws IllegalStateException.
    val configurator = synchronized(session.lock) {
        check(!session.closed)
        session.pipe.current.get().configurator
    }
    val result = checkNotNull(configurator).configure(request.config)
    if (CameraLog.isLoggable(3, "CXCP")) {
        val streams = request.config.streams.map { stream ->
            stream.outputs.map { output ->
                "size=" + output.size + ", format=" + ImageFormats.name(output.format) +
                    ", dynamicRangeProfile" + output.dynamicRangeProfile
            }
        }
        Objects.toString(request.config.sessionParameters)
        streams.toString()
    }
    // Only status 1 counts as success.
    return result.status == 1
}

suspend fun DeferredLoader.loadInto() {
    target.accept(source.load())
}

suspend fun runSecurityScan(context: Context): ScanResult {
    val issues = LinkedHashSet<String>()
    val penalties = SecurityScanner.scan(context, issues)
    // Penalties beyond 100 clamp the score at 0, e.g. penalties 30 and 80 give 0, not -10. The
    // LinkedHashSet drops duplicate issues and keeps their first-seen order.
    val score = max(0, 100 - penalties.sum())
    SecurityScanner.lastScore.set(score)
    val result = ScanResult(score, issues)
    Objects.toString(issues)
    return result
}

suspend fun ValueLoader.loadInto() {
    target.set(source.load())
}

suspend fun UriProcessor.process(uri: Uri) {
    delegate.handle(uri)
}

// Samples the enabled metrics once per second while the scope is active.
suspend fun CoroutineScope.monitorPerformance(monitor: PerformanceMonitor) {
    while (isActive) {
        if (monitor.trackCpu) {
            monitor.cpuUsage = SystemStats.readCpuUsage()
        }
        if (monitor.trackGpu) {
            monitor.gpuUsage = SystemStats.readGpuUsage()
        }
        if (monitor.trackMemory) {
            val applicationContext = monitor.context.applicationContext
            val info = ActivityManager.MemoryInfo()
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(info)
            val totalMem = info.totalMem
            // Used share of total memory as a whole percent, e.g. totalMem 8000 and availMem 2000
            // give 75. A zero total gives NaN, which toInt turns into 0.
            monitor.memoryUsage = ((totalMem - info.availMem).toDouble() / totalMem * 100.0).toInt().coerceIn(0, 100)
        }
        delay(1000.milliseconds)
    }
}

/**
 * The current state is sent before the callback is registered, so collectors get a value at once
 * even when registration fails and the flow closes.
 */
suspend fun ProducerScope<NetworkStatus>.observeNetworkStatus(monitor: NetworkMonitor) {
    val connectivityManager = monitor.connectivityManager
    var registered = false
    val callback = NetworkStatusCallback(this, monitor)
    val snapshot = NetworkCapabilitiesMapper.map(
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    )
    trySend(NetworkStatus(snapshot.isConnected(), snapshot.transport))
    try {
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    } catch (e: SecurityException) {
        Log.w("NetworkMonitorUtil", "networkStatus: callback registration failed", e)
        close()
    } catch (e: IllegalStateException) {
        Log.w("NetworkMonitorUtil", "networkStatus: callback registration failed", e)
        close()
    } catch (e: RuntimeException) {
        // The system limits the number of callbacks per app; other failures are rethrown.
        if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
            throw e
        }
        Log.w("NetworkMonitorUtil", "networkStatus: callback registration skipped due to quota", e)
        close()
    }
    // Keeps the producer open until the collector cancels; unregistering only when registration
    // succeeded avoids unregistering a callback the system never took.
    awaitClose {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

suspend fun ProducerScope<Any>.signalTimeout() {
    delay(1000L)
    WorkLogger.get()
    // trySend never suspends; if the channel cannot take the signal it is dropped.
    trySend(ConstraintSignal(7))
}

suspend fun RequestTracker.expire(key: String) {
    delay(60000L)
    // The key is removed 60 seconds later whether or not the request finished.
    MapUtils.removeKey(inFlight, key)
}

suspend fun RemoteSessionSettings.applyRemoteSettings(json: JSONObject) {
    Objects.toString(json)
    var sessionsEnabled: Boolean? = null
    var samplingRate: Double? = null
    var sessionTimeoutSeconds: Int? = null
    var cacheDuration: Int? = null
    if (json.has("app_quality")) {
        val appQuality = json.get("app_quality") as JSONObject
        try {
            // Values are cast to the exact boxed type, so sampling_rate must be a Double and the
            // two durations Ints. Fields parsed before a JSONException keep their values.
            sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean? else null
            samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double? else null
            sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                appQuality.get("session_timeout_seconds") as Int?
            } else {
                null
            }
            if (appQuality.has("cache_duration")) {
                cacheDuration = appQuality.get("cache_duration") as Int?
            }
        } catch (e: JSONException) {
            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
        }
    }
    // Settings are stored even without app_quality, with null fields, the default cache duration
    // and the current time.
    settingsCache.update(
        SessionConfigs(
            sessionsEnabled,
            samplingRate,
            sessionTimeoutSeconds,
            cacheDuration ?: RemoteSessionSettings.defaultCacheDuration,
            timeProvider.currentTime().ms
        )
    )
}

suspend fun <R> CoroutineScope.runInTransaction(block: suspend () -> R): R {
    // Throws unless the caller's context carries a TransactionContextElement.
    checkNotNull(this.coroutineContext[TransactionContextElement.Key]) {
        "Expected a TransactionElement in the CoroutineContext but none was found."
    }
    return block()
}

suspend fun AssistantRepository.applyProviderKey(key: String) {
    val providerName = AssistantProviders.byKey[key]
    if (providerName != null) {
        select(providerName)
    }
}

suspend fun HistoryPanel.clearHistory(clearButton: Button) {
    HistoryStore.clear(context)
    val emptyItems = emptyList<Any?>()
    items = emptyItems
    adapter?.submitList(emptyItems.toMutableList())
    clearButton.visibility = View.GONE
}

suspend fun HistoryPanel.runSearch(query: String) {
    search(query, true)
}

suspend fun Activity.showGenerativeAiIntro(url: String) {
    // Throws before the preference is written if repositories are not ready.
    checkNotNull(Core.repositories) { "Core repositories are not initialized yet." }
    // The flag is stored before the page opens.
    DataStorePreferenceManager.putBoolean("generative_ai_popup", true)
    SiteActions.open(this, null, url)
}
