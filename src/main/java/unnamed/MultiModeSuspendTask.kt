/*
 * Three independent suspend helpers live here: one picks and loads a banner-style ad for a
 * container view, one registers and starts a file download, and one relays bytes between a client
 * socket and an upstream socket. The ad helper reads global ad state (initialization, policy,
 * frequency store, format config). It keeps per-container bookkeeping in shared slot maps keyed by
 * the view, so a later call for the same view finds the earlier listener, job or loaded ad. The
 * download helper stores the item before it notifies listeners and schedules work, and it turns
 * any exception into a FAILED status. The socket helper runs two copy jobs and tears both down
 * once either one finishes.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.Socket
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import np.NPFog

/**
 * Picks the banner format for the placement of [adManager], checks it against the ad policy
 * and loads either a native ad or a regular banner into [adView].
 *
 * @param adManager      presenter that owns the placement
 * @param adSize         requested ad size, passed on to the placement
 * @param adView         container the ad is shown in
 * @param onResult       called with false when no ad is shown
 * @param context        caller context
 * @param lifecycleOwner owner whose scope loads the native ad
 */
private suspend fun loadBannerAd(
    adManager: AdPresenter,
    adSize: Int?,
    adView: ViewGroup,
    onResult: ((Boolean) -> Unit)?,
    context: Context,
    lifecycleOwner: LifecycleOwner
) {
        // Suspends on ad initialization with a 10000 ms limit, so the policy and config reads
        // below come after setup.
        AdsCore.awaitInitialized(10000L)
        // error() throws IllegalStateException, so this function must only run after the core
        // repositories are set up.
        val repositories = CoreRepositories.current
            ?: error("Core repositories are not initialized yet.")
        // The native flag only counts once remote config is ready; before that useNative is false.
        // The cast assumes the flag reader returns a Boolean.
        val useNative = repositories.remoteConfig.isReady() &&
            (RemoteFlagReader.read(RemoteFlags.useNativeBanner) as Boolean)
        val formatConfig = AdsCore.formatConfig
        // Format precedence: collapsible banner for placements at ordinal 7 or 14 when that format
        // is enabled, then inline adaptive when native is off, then native, then plain banner. For
        // example, ordinal 7 with collapsible enabled gives COLLAPSIBLE_BANNER even when the
        // native flag is on.
        val format: AdUnitFormat = if (formatConfig != null &&
            FormatConfig.isEnabled(AdUnitFormat.COLLAPSIBLE_BANNER) &&
            ((adManager.adBackendProvider as AdPlacementType).ordinal == 7 ||
                (adManager.adBackendProvider as AdPlacementType).ordinal == 14)
        ) {
            AdUnitFormat.COLLAPSIBLE_BANNER
        } else if (!useNative && formatConfig != null && FormatConfig.isEnabled(AdUnitFormat.INLINE_ADAPTIVE)) {
            AdUnitFormat.INLINE_ADAPTIVE
        } else if (useNative) {
            AdUnitFormat.NATIVE
        } else {
            AdUnitFormat.BANNER
        }
        val adPlacement = AdPlacement(
            adManager.adBackendProvider as AdPlacementType,
            format,
            adSize
        )
        val policy = AdsCore.policy
        // A missing policy counts as blocked with ADS_DISABLED, so nothing shows until a policy
        // exists. A blocked placement hides and releases the container and reports false.
        if (!(if (policy != null) policy.check(adPlacement) else AdEligibility(AdBlockReason.ADS_DISABLED)).isAllowed()) {
            adView.visibility = View.GONE
            adManager.releaseContainer(adView)
            onResult?.invoke(false)
            return
        }
        val currentPolicy = AdsCore.policy
        val frequencyStore = AdsCore.frequencyStore
        val config = if (currentPolicy != null) currentPolicy.configSource.current() else null
        // The frequency gate applies only when the format doesn't skip it, the policy, store and
        // config all exist, and the gate mode isn't OFF. If any piece is missing, the ad is not
        // suppressed.
        val suppressed = if (!format.skipsGate && currentPolicy != null && frequencyStore != null &&
            config != null && config.gateMode != AdGateMode.OFF
        ) {
            AdsCore.shouldSuppress(adPlacement, currentPolicy, frequencyStore, config)
        } else {
            false
        }
        if (suppressed) {
            adView.visibility = View.GONE
            adManager.releaseContainer(adView)
            onResult?.invoke(false)
            return
        }
        // From here the container is shown, and the presenter holds it only through a weak
        // reference, so the presenter does not keep the view alive.
        adView.visibility = View.VISIBLE
        adManager.adViewRef = WeakReference(adView)
        val placementType = adManager.adBackendProvider as AdPlacementType
        val sw = adView.context.resources.configuration.screenWidthDp
        // Width classes come from screenWidthDp: 840 or more is expanded, 600 to 839 is medium,
        // and below 600 is compact. For example, 700 dp gives MEDIUM.
        val widthClass = if (sw >= 840) {
            WindowWidthClass.EXPANDED
        } else if (sw >= 600) {
            WindowWidthClass.MEDIUM
        } else {
            WindowWidthClass.COMPACT
        }
        // Maximum content width in dp; compact screens use the full width.
        val padDp: Int? = when (widthClass) {
            WindowWidthClass.COMPACT -> null
            WindowWidthClass.MEDIUM -> {
                // Placement ordinals 2, 3 and 4 are capped at 520 dp on medium and 600 dp on
                // expanded screens; other placements are capped at 600 and 720.
                val ordinal = placementType.ordinal
                if (ordinal == 2 || ordinal == 3 || ordinal == 4) 520 else 600
            }
            WindowWidthClass.EXPANDED -> {
                val ordinal = placementType.ordinal
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) 720 else 600
            }
        }
        // Compact screens clear any start and end padding left from an earlier wider layout,
        // keeping the top and bottom padding.
        if (padDp == null) {
            if (adView.getPaddingStart() != 0 || adView.getPaddingEnd() != 0) {
                adView.setPaddingRelative(0, adView.getPaddingTop(), 0, adView.getPaddingBottom())
            }
        } else {
            // Example: padDp 600 at density 2.0 is 1200 px, so a 1600 px wide container gets 200
            // px on each side. A container narrower than 1200 px gets 0.
            val applyMaxWidth: (Int) -> Unit = { width ->
                // Centers the content by padding it down to the maximum width.
                val maxWidthPx = (padDp * adView.resources.displayMetrics.density).toInt()
                val sidePadding = ((width - maxWidthPx) / 2).coerceAtLeast(0)
                adView.setPaddingRelative(sidePadding, adView.getPaddingTop(), sidePadding, adView.getPaddingBottom())
            }
            // Any listener stored for this view by an earlier call is detached first, so repeated
            // calls don't stack listeners that would apply stale widths.
            val listeners = LayoutWidthListeners.listeners
            val previous = listeners.remove(adView)
            if (previous != null) {
                val previousListener = previous.get()
                if (previousListener != null) {
                    adView.removeOnLayoutChangeListener(previousListener)
                }
            }
            // A view that is already laid out gets its padding at once. Otherwise the listener
            // waits for a nonzero width, and it keeps reapplying the padding on every later layout
            // change.
            if (adView.width > 0) {
                applyMaxWidth(adView.width)
            } else {
                val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    if (view.width > 0) {
                        applyMaxWidth(view.width)
                    }
                }
                // The map holds the listener only weakly; the view's own listener list is what
                // keeps it reachable.
                listeners[adView] = WeakReference(listener)
                adView.addOnLayoutChangeListener(listener)
            }
        }
        if (format != AdUnitFormat.NATIVE) {
            // Non-native formats drop any native slot state for this container before taking the
            // banner path.
            NativeAdSlots.release(adView)
            if ("".isBlank()) {
                BannerAdSlots.release(adView)
                MainThread.post { adView.visibility = View.GONE }
                onResult?.invoke(false)
            } else if (BannerAdSlots.loadingFlags[adView] != true) {
                val owner = ContextLifecycle.findLifecycleOwner(context)
                if (owner != null && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    if (BannerAdSlots.observedContainers.add(adView)) {
                        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(source: LifecycleOwner) {
                                BannerAdSlots.release(adView)
                            }
                        })
                    }
                    val job = owner.lifecycleScope.launch {
                        BannerAdSlots.load(context, adView, adPlacement, onResult)
                    }
                    BannerAdSlots.loadJobs[adView] = job
                }
            }
        } else {
            // The native path drops banner slot state first, so a container holds only one kind of
            // ad.
            BannerAdSlots.release(adView)
            var adUnitId = "ca-app-pub-0000000000000000/0000000000"
            // The ad unit id is chosen by the placement category's ordinal (1 to 4) unless the
            // presenter's package name equals the fixed one. Any other ordinal keeps the default
            // id.
            if (adManager.packageName != "com.example.hostapp") {
                when (placementType.category.ordinal) {
                    1 -> adUnitId = "ca-app-pub-0000000000000000/1111111111"
                    2 -> adUnitId = "ca-app-pub-0000000000000000/2222222222"
                    3 -> adUnitId = "ca-app-pub-0000000000000000/3333333333"
                    4 -> adUnitId = "ca-app-pub-0000000000000000/4444444444"
                }
            }
            val onNativeResult: (Boolean) -> Unit = { loaded -> onResult?.invoke(loaded) }
            // A native ad already loaded for this container is reused and reported as success
            // without a new load.
            if (NativeAdSlots.loadedAds[adView] != null) {
                adView.visibility = View.VISIBLE
                onNativeResult(true)
            } else {
                adView.visibility = View.GONE
                // The loading flag blocks a second concurrent load for the same view. The observed
                // set makes sure each container gets just one destroy observer, which releases its
                // slot.
                if (NativeAdSlots.loadingFlags[adView] != true) {
                    if (NativeAdSlots.observedContainers.add(adView)) {
                        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(source: LifecycleOwner) {
                                NativeAdSlots.release(adView)
                            }
                        })
                    }
                    // The load runs in the owner's lifecycleScope, so it is cancelled when that
                    // owner is destroyed. Its job is stored per view.
                    val job = lifecycleOwner.lifecycleScope.launch {
                        NativeAdSlots.load(context, adView, adUnitId, adPlacement, onNativeResult)
                    }
                    NativeAdSlots.loadJobs[adView] = job
                }
            }
        }
}

/**
 * Registers a new download with [manager] and starts it; when any step fails the download
 * is marked as failed and listeners get the updated item.
 *
 * @param fileName  target file name, derived from [url] when null
 * @param manager   download manager
 * @param url       source address
 * @param category  download category
 * @param id        download id
 * @param mimeType  stored with the item
 * @param headerValue stored with the item after sanitizing
 */
private suspend fun startDownload(
    fileName: String?,
    manager: DownloadManager,
    url: String,
    category: DownloadCategory,
    id: String,
    mimeType: String,
    headerValue: String
) {
    val context = manager.context
    try {
        var name = fileName
        // With no name given, the URL's last path segment is cut at '?' and URL-decoded. A URL
        // with no path segment, or any parse exception, falls back to download_ plus the current
        // millis. For example, a URL ending in /files/a%20b.pdf gives "a b.pdf".
        if (name == null) {
            name = try {
                val uri = Uri.parse(url)
                val lastPathSegment = uri.lastPathSegment
                val decoded = if (lastPathSegment != null) Uri.decode(lastPathSegment.substringBefore('?')) else null
                decoded ?: ("download_" + System.currentTimeMillis())
            } catch (e: Exception) {
                "download_" + System.currentTimeMillis()
            }
        }
        val filePath = manager.resolveFilePath(name, category)
        // The item starts as PENDING with zeroed numeric fields and the current time, and the
        // header value is sanitized before storing.
        val item = DownloadItem(
            id, url, filePath, DownloadStatus.PENDING, 0, 0L, 0L,
            System.currentTimeMillis(), null, null, mimeType,
            StringSanitizer.sanitize(headerValue), null, null, category
        )
        // The row is inserted before the queue sync and the listener call, so both see the stored
        // item.
        DatabaseGuard.runGuarded(context) { manager.database.downloadDao().insert(item) }
        manager.syncQueue()
        manager.listener.onAdded(item)
        // Starting the service, tracking and scheduling all cast the application context to
        // Application. An exception in any of these steps lands in the catch below, after the item
        // has already been announced as added.
        DownloadServiceStarter.ensureStarted(context.getApplicationContext() as Application)
        DownloadTracker.track(
            DownloadRecord(item.id, item.url, item.filePath, item.mimeType, item.headerValue, item.category.name)
        )
        DownloadWorkScheduler.schedule(context.getApplicationContext() as Application)
    } catch (e: Exception) {
        // Any exception above, including a failed insert, marks the id FAILED with a string
        // resource message. Listeners hear of it only if a row with that id exists.
        manager.updateStatus(id, DownloadStatus.FAILED, context.getString(NPFog.d(2091191895)))
        val failed = manager.database.downloadDao().getById(id)
        if (failed != null) {
            manager.listener.onUpdated(failed)
        }
    }
}

/**
 * Pipes [clientIn] into [upstreamSocket] and [upstreamSocket] back into [clientOut]. Once one
 * direction ends the other gets a short grace period, then both jobs are cancelled and the
 * sockets closed.
 */
private suspend fun CoroutineScope.runSocketPipe(
    upstreamSocket: Socket,
    server: WebViewProxyServer,
    clientSocket: Socket,
    clientIn: InputStream,
    clientOut: OutputStream
) {
        // Both sockets get a 120 second read timeout, so a silent peer ends its copy with an
        // exception. A failure to set the timeout is ignored.
        try {
            clientSocket.setSoTimeout(120_000)
        } catch (_: Throwable) {
        }
        try {
            upstreamSocket.setSoTimeout(120_000)
        } catch (_: Throwable) {
        }
        val upstreamInput = upstreamSocket.getInputStream()
        val upstreamOutput = upstreamSocket.getOutputStream()
        // The deferred records whichever direction ends first. Completing it a second time has no
        // effect, so the later finisher changes nothing.
        val finished = CompletableDeferred<PipeDirection>()
        val upstreamJob = launch(server.ioDispatcher) {
            try {
                // copyTo returns at end of stream. An IOException is swallowed, and either way the
                // finally marks this direction as done.
                clientIn.copyTo(upstreamOutput)
            } catch (_: IOException) {
            } finally {
                finished.complete(PipeDirection.UPSTREAM)
            }
        }
        val downstreamJob = launch(server.ioDispatcher) {
            try {
                upstreamInput.copyTo(clientOut)
            } catch (_: IOException) {
            } finally {
                finished.complete(PipeDirection.DOWNSTREAM)
            }
        }
        try {
            // When the upstream-to-client side ends first, the client-to-upstream copy gets only
            // 50 ms. When the client side ends first, the response gets up to 10000 ms to drain.
            // On timeout, withTimeoutOrNull returns null instead of throwing, so cleanup always
            // runs.
            if (finished.await() == PipeDirection.DOWNSTREAM) {
                withTimeoutOrNull(50L.toDuration(DurationUnit.MILLISECONDS)) {
                    upstreamJob.join()
                }
            } else {
                withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                    downstreamJob.join()
                }
            }
        } finally {
            // Coroutine cancellation does not interrupt a blocking stream read, so closing both
            // sockets afterwards is what unblocks any copy still running. Close errors are
            // ignored.
            upstreamJob.cancel()
            downstreamJob.cancel()
            try {
                upstreamSocket.close()
            } catch (_: Throwable) {
            }
            try {
                clientSocket.close()
            } catch (_: Throwable) {
            }
        }
}
