/*
 * Runs one of two suspend jobs chosen by the constructor used. The first captures a WebView
 * screenshot, saves it on the IO dispatcher and reports it. The second creates a hidden SDK core
 * WebView and loads it with HTML, which is given, read from cache or fetched in the background, or
 * with a URL. It then waits for a JS-loaded signal and returns an outcome. Each constructor fills
 * only its own variant's fields and nulls the rest, and invoke dispatches on variant.
 */
package unnamed

import ads_mobile_sdk.CancelledFailure
import ads_mobile_sdk.CuiName
import ads_mobile_sdk.DurationFlagType
import ads_mobile_sdk.ErrorOutcome
import ads_mobile_sdk.InternalFailure
import ads_mobile_sdk.JsLoadedHandler
import ads_mobile_sdk.SdkCore
import ads_mobile_sdk.SdkCoreLoader
import ads_mobile_sdk.SdkCoreWebView
import ads_mobile_sdk.SdkFailure
import ads_mobile_sdk.SuccessOutcome
import ads_mobile_sdk.TimeoutFailure
import ads_mobile_sdk.TraceSpan
import ads_mobile_sdk.WebViewOptions
import ads_mobile_sdk.registerHandler
import ads_mobile_sdk.reportFailure
import ads_mobile_sdk.startSpan
import android.graphics.Bitmap
import android.webkit.WebView
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class WebViewSnapshotJob {
    /**
     * 0 selects the snapshot path and 1 the SDK core path; it is fixed at construction.
     */
    val variant: Int

    // Snapshot variant
    val view: WebView?
    val loader: ViewSnapshotConfig?
    val payload: String?
    val config: String?
    val enabled: Boolean

    // SDK core loading variant
    val html: String?
    val cacheEnabled: Boolean
    val sdkCoreLoader: SdkCoreLoader?
    val forceReload: Boolean
    /**
     * Written as soon as the WebView is created, before any page load, so the holder of this ref
     * sees the view even if loading later fails or times out.
     */
    val webViewRef: Ref.ObjectRef<SdkCoreWebView?>?
    val url: String?

    constructor(
        view: WebView?,
        config: ViewSnapshotConfig,
        url: String,
        debuggable: Boolean,
        content: String?,
    ) {
        // Parameters are stored under different names: url goes to payload, content to config and
        // debuggable to enabled.
        variant = 0
        this.view = view
        this.loader = config
        this.payload = url
        this.enabled = debuggable
        this.config = content
        this.html = null
        this.cacheEnabled = false
        this.sdkCoreLoader = null
        this.forceReload = false
        this.webViewRef = null
        this.url = null
    }

    constructor(
        content: String?,
        parameterName: Boolean,
        loader: SdkCoreLoader,
        additionalInfo: Boolean,
        codeBlock: Ref.ObjectRef<SdkCoreWebView?>,
        errors: String,
    ) {
        // Parameters are stored under different names: content goes to html, parameterName to
        // cacheEnabled, additionalInfo to forceReload and errors to url.
        variant = 1
        this.html = content
        this.cacheEnabled = parameterName
        this.sdkCoreLoader = loader
        this.forceReload = additionalInfo
        this.webViewRef = codeBlock
        this.url = errors
        this.view = null
        this.loader = null
        this.payload = null
        this.config = null
        this.enabled = false
    }

    /**
     * Any variant other than 0 takes the loader path; the snapshot path yields Unit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (variant) {
            0 -> captureSnapshot()
            else -> loadSdkCore()
        }

    private suspend fun captureSnapshot() {
        // loader is set only by the snapshot constructor, so the non-null assertion holds on this
        // path.
        val snapshotConfig = loader!!
        val context = snapshotConfig.context
        var bitmap: Bitmap? = null
        try {
            delay(500.milliseconds)
            // A null view or a failed capture ends quietly; finally still runs with bitmap null.
            val webView = view ?: return
            val captured = ScreenshotSaver.capture(context, webView, 0.5f) ?: return
            bitmap = captured
            val pageUrl = payload
            val extra = config
            // A report is made only when saving produced a non-null result.
            val snapshot = withContext(Dispatchers.IO) { ScreenshotSaver.save(context, pageUrl, captured) }
            if (snapshot != null) {
                SnapshotReporter.report(snapshotConfig.context, pageUrl, enabled, snapshot, extra)
            }
        } catch (e: Exception) {
            // Snapshots are best effort; failures are ignored.
        } finally {
            // The bitmap is recycled only after a successful capture, whether the block then
            // finishes, returns or throws.
            bitmap?.recycle()
        }
    }

    private suspend fun loadSdkCore(): Any {
        val coreLoader = sdkCoreLoader!!
        val router = coreLoader.messageRouter
        var loadFailed = false
        var pageHtml: String? = html
        var cacheUsed = false
        var htmlRequest: Deferred<String?>? = null
        // The cache and the fetch are used only when caching is requested and no HTML was passed
        // in.
        if (cacheEnabled && pageHtml == null) {
            if (coreLoader.isCacheEnabled()) {
                pageHtml = coreLoader.coreCache.load().html()
                cacheUsed = true
            }
            // True only when forceReload is set and the cache gave null or blank HTML. It is
            // passed to fetchHtml and later decides whether the fetched HTML is awaited.
            loadFailed = forceReload && pageHtml.isNullOrBlank()
            // The fetch runs on the background scope so it overlaps WebView creation.
            htmlRequest = coreLoader.backgroundScope.async(LoaderCoroutineContext) {
                coreLoader.fetchHtml(url, loadFailed, pageHtml)
            }
        }

        val created = coreLoader.webViewProvider.factory.create(
            WebViewOptions(1),
            coreLoader.messageRouter,
            true,
            null,
            true,
        )
        // A creation error is returned as is, without awaiting htmlRequest.
        if (created is ErrorOutcome) {
            return created
        }
        val webView = (created as SuccessOutcome).value as SdkCoreWebView
        webView.setWillNotDraw(true)
        // webViewRef is set only by the loader constructor, so the assertion holds here.
        webViewRef!!.element = webView
        val bridge = coreLoader.bridgeProvider.get()
        bridge.attach(router)

        // Fall back to the downloaded HTML when the cached copy was missing or blank.
        if (cacheEnabled && loadFailed) {
            // Example: with cacheEnabled and forceReload set and a blank cache, loadFailed is
            // true, so the fetched HTML replaces pageHtml; otherwise the cached value is kept.
            pageHtml = htmlRequest?.await()
        }

        val jsLoaded = LoadSignal()
        // The handler is registered before any load starts, so a signal sent while the page loads
        // is not missed.
        router.registerHandler("/jsLoaded", JsLoadedHandler(jsLoaded))

        val contentHtml = pageHtml
        // Null or blank HTML loads the URL directly; otherwise the HTML is loaded with url passed
        // alongside.
        val result = if (contentHtml.isNullOrBlank()) {
            traced(startSpan(CuiName.CUI_NAME_SDKINIT_SDKCORE_LOAD_URL, DefaultSpanContext, true)) {
                val loaded = webView.loadPage(url)
                if (loaded is ErrorOutcome) {
                    reportFailure(loaded, false)
                }
                loaded
            }
        } else {
            traced(startSpan(CuiName.CUI_NAME_SDKINIT_SDKCORE_LOAD_HTML, DefaultSpanContext, true)) {
                val loaded = webView.loadHtml(contentHtml, url)
                if (loaded is ErrorOutcome) {
                    reportFailure(loaded, false)
                }
                loaded
            }
        }

        if (result is ErrorOutcome) {
            // Destroy is launched on the WebView context and not awaited; webViewRef still holds
            // this view.
            coreLoader.scope.launch(CoroutineContexts.webViewContext) { webView.destroy() }
            return result
        }

        traced(startSpan(CuiName.CUI_NAME_SDKINIT_SDKCORE_JS_LOADED, DefaultSpanContext, true)) {
            val flags = coreLoader.settings.flags
            // The timeout comes from a flag and defaults to 10 seconds.
            val timeout = flags.read(
                "gads:js_eng_load_gmsg:timeout_millis",
                10.seconds,
                DurationFlagType,
            ) as Duration
            // On timeout, traced throws TimeoutFailure out of loadSdkCore instead of returning an
            // ErrorOutcome.
            withTimeout(timeout) { jsLoaded.await() }
        }

        // cacheUsed is true whenever the cache was read, even if its HTML was blank and later
        // replaced by the fetch.
        return SuccessOutcome(
            SdkCore(
                webView,
                coreLoader.scope,
                coreLoader.backgroundScope,
                coreLoader.services,
                coreLoader.settings,
                cacheUsed,
            ),
        )
    }

    /** Runs [block] inside [span], recording failures and mapping them to SDK failures. */
    private inline fun <T> traced(span: TraceSpan, block: () -> T): T =
        span.use {
            try {
                block()
            } catch (e: Throwable) {
                span.onFailure(e)
                // PropagatedException is rethrown unchanged and unlogged, though onFailure has
                // already seen it.
                if (e is PropagatedException) {
                    throw e
                }
                // Cancellations reach onFailure but are not logged.
                if (e !is TimeoutCancellationException && e !is CancellationException) {
                    span.logFailure(e)
                }
                // This check must precede the CancellationException one, since
                // TimeoutCancellationException is a subclass and would otherwise become
                // CancelledFailure.
                if (e is TimeoutCancellationException) {
                    throw TimeoutFailure(e)
                }
                if (e is CancellationException) {
                    throw CancelledFailure(e)
                }
                // Existing SdkFailures pass through; any other throwable is wrapped in
                // InternalFailure.
                if (e is SdkFailure) {
                    throw e
                }
                throw InternalFailure(e)
            }
        }
}
