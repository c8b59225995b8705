/*
 * A WebView subclass that sets itself up when built, runs every page load through a settings step,
 * and ties its background work to its own coroutine scope. computeSettings turns stored
 * preferences and feature flags into a WebContentSettings. applySettings writes that value to
 * WebSettings, the shared header map and the viewport helper. Both loadUrl overloads re-apply the
 * last value with the target URL. The setWebViewClient and setWebChromeClient overrides only
 * record the caller's client, and rebuildClients wraps it. Attaching starts the settings and state
 * sync jobs, detaching cancels them, and tearDown cancels the whole scope and destroys the view at
 * most once.
 */
package unnamed
import androidx.webkit.WebViewFeature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import np.NPFog
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Objects

/**
 * Nested scrolling comes from NestedScrollingChild through a helper rather than from WebView's own
 * framework implementation.
 */
class BrowserWebView(
    context: Context
) : WebView(context, null, 0), NestedScrollingChild {

    /**
     * Holds the nested-scroll state. Every NestedScrollingChild override below forwards to it with
     * ViewCompat.TYPE_TOUCH, so only touch-type nested scrolls are started or dispatched from this
     * view.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    companion object {
        const val WEBVIEW_STATE_DEFAULT_VERSION = 0
    }
    /**
     * getPermittedHostnames hands out this mutable list itself behind a read-only List type, so
     * callers see any later change to it.
     */
    private val permittedHostnames = LinkedList<String>()
    /**
     * Filled by settingsApplier in applySettings and applyUserAgent, and sent with every loadUrl.
     * In the two-argument loadUrl these entries are added after the caller's, so they win on a
     * shared header name.
     */
    private val extraHeaders = HashMap<String, String>()

    fun getPermittedHostnames(): List<String> = permittedHostnames

    /**
     * Passed into the client's Policies in rebuildClients. Only a real change through
     * setContentBlockingPolicy triggers a rebuild.
     */
    private var contentBlockingPolicy: ContentBlockingPolicy = ContentBlockingPolicy.STANDARD
    /**
     * The wrapper installed by the latest rebuildClients. Each rebuild replaces it, so
     * getPageMediaCoordinator returns the new client's state holder.
     */
    private var contentClient: BrowserWebViewClient? = null
    /**
     * The caller's clients, kept so that every rebuild wraps them again. tearDown sets both to
     * null.
     */
    private var externalWebViewClient: WebViewClient? = null
    private var externalChromeClient: WebChromeClient? = null

    private val settingsApplier: ProcessorHolder = ProcessorHolder()
    /**
     * The last applied settings. It is null until the first applySettings, and until then loadUrl
     * skips the re-apply step.
     */
    @JvmField var settingsState: WebContentSettings? = null
    /**
     * Together with settingsState, this is the key that lets applySettings return early.
     */
    private var lastUrl: String? = null
    /**
     * ORed into incognito mode in setPrivateSession and into the incognito user-agent choice in
     * setDesktopMode.
     */
    private var privateSession: Boolean = false
    /**
     * Null means nothing has been written yet, so the first updateOffscreenPreRaster always calls
     * the setter. It stays unchanged when the setter throws, so the next call tries again.
     */
    private var offscreenPreRaster: Boolean? = null
    /**
     * Last value from onVisibilityAggregated. While it is true, offscreen pre-raster is turned
     * off.
     */
    private var visibleAggregated: Boolean = false

    val scriptRunner = ScriptRunner(context)

    /**
     * The WebViewStateSync collection started by refresh. It is replaced on each refresh and
     * cancelled on detach and in tearDown.
     */
    private var updateJob: Job? = null

    /**
     * Its pendingCallback is consumed and cleared by onFileChooserResult.
     */
    @JvmField
    val fileChooserHolder = FileChooserHolder(SwitchableSupplier(this, 1))

    /**
     * Runs on the main dispatcher under a SupervisorJob, so one failing child does not cancel the
     * others. Only tearDown cancels it, after which coroutines launched on it are cancelled at
     * once.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val webGpuHolder = SharedStateHolder(appScope)
    /** The view's coroutine scope (appScope), for the work its client launches on it (BrowserWebViewClient). */
    @JvmField val viewScope: CoroutineScope = appScope
    /**
     * Loaded once per instance when the view is built. safetyFlags and loadOptions expose this
     * same object.
     */
    private val featureFlags = WebViewConfigLoader.load(context)
    /** The same switches, under the name BrowserWebViewClient reads. */
    @JvmField val safetyFlags: PerformancePolicy = featureFlags
    /** Injects the page script after ads were blocked on a visible page (SuspendTask kind 9), with [loadOptions]. */
    @JvmField val pageLoader = PageScriptLoader()
    /** The switches the page script is loaded with: the view's own. */
    val loadOptions: PerformancePolicy get() = featureFlags
    private val viewportHelper = WebViewHelper()
    /**
     * Keeps the registered diagnostics listener so that tearDown can unregister it.
     */
    private val navigationListenerHolder = WebViewHelper(context, this, featureFlags)

    /**
     * The SettingsSync observation job. onAttachedToWindow starts a new one only when none is
     * active.
     */
    private var scope: Job? = null
    /**
     * Its restorePending flag is shared by onWindowFocusChanged, onFocusChanged and tearDown.
     */
    private val focusHandler = FocusHandler(this)
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /**
     * Copied from incognitoMode on each apply inside applySettings, and read by
     * onCreateInputConnection.
     */
    var incognito = false
        private set

    /**
     * Volatile so that a read on another thread sees the latest value. It makes tearDown run its
     * body only once.
     */
    @Volatile
    @JvmField
    var destroyed = false

    init {
        // In a layout editor preview, all setup is skipped: no clients, cookies, scripts or
        // listeners.
        if (!isInEditMode) {
            // Set only for an Activity context. Any other context leaves the reference null.
            if (context is Activity) {
                activityRef = WeakReference(context)
            }

            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            isScrollbarFadingEnabled = true
            isLongClickable = true

            isFocusable = true
            isFocusableInTouchMode = true

            // With saving disabled, the framework neither saves nor restores this view's state
            // together with the hierarchy.
            isSaveEnabled = false
            isSaveFromParentEnabled = false
            // Excludes the view and its descendants from autofill. applySettings sets this again
            // on every apply.
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            if (Build.VERSION.SDK_INT >= 30) {
                NestedScrollCompat.apply(this)
            }

            // CookieManager is process-wide, so accepting cookies here affects every WebView in
            // the process. The third-party setting is per view.
            setCookiesEnabled(true)
            setThirdPartyCookiesEnabled(true)

            settings.setNeedInitialFocus(false)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.loadsImagesAutomatically = true

            // Installs the wrapper clients even before any caller has set its own.
            rebuildClients()

            // Needs both the flag and runtime support. The holder receives the listener only after
            // registration has succeeded, so a failure leaves it unset.
            if (featureFlags.navigationDiagnostics && WebViewFeature.isFeatureSupported("NAVIGATION_LISTENER")) {
                try {
                    val listener = NavigationDiagnosticsListener(navigationListenerHolder)
                    WebViewCompat.addNavigationListener(
                        this,
                        context.mainExecutor,
                        listener
                    )
                    navigationListenerHolder.navigationListener = listener
                } catch (t: Throwable) {
                    Log.w("WebViewNavigationDiagnostics", "navigation listener is unavailable", t)
                }
            }

            // needsFallbackInjection is shared state on DocumentStartScripts. It is cleared when
            // the flag is off and set when a loaded script cannot be installed natively. When load
            // returns null it is left as it was.
            if (!featureFlags.documentStartScript) {
                DocumentStartScripts.needsFallbackInjection = false
            } else {
                val script = DocumentStartScripts.load(getContext())
                if (script != null) {
                    if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                        try {
                            // The single rule "*" matches every origin, so the script runs at
                            // document start on all frames' pages.
                            WebViewCompat.addDocumentStartJavaScript(this, script, setOf("*"))
                        } catch (t: Throwable) {
                            Log.w("WebViewCompatSupport", "install: addDocumentStartJavaScript failed", t)
                            DocumentStartScripts.needsFallbackInjection = true
                        }
                    } else {
                        // Without native support the script has to be injected another way
                        DocumentStartScripts.needsFallbackInjection = true
                    }
                }
            }

            try {
                // The true argument waives the important priority while the view is not visible.
                setRendererPriorityPolicy(RENDERER_PRIORITY_IMPORTANT, true)
            } catch (t: Throwable) {
                Log.w("WebViewUI", "applyPerformancePolicy: renderer priority failed", t)
            }

            // offscreenPreRaster is still null here, so this call always writes the setting once.
            updateOffscreenPreRaster()

            val firstCreateLogged = WebViewPerfMarks.firstCreateLogged
            // compareAndSet lets exactly one instance, the first to get here, record the
            // first-creation mark.
            if (WebViewPerfMarks.isEnabled() && firstCreateLogged.compareAndSet(false, true)) {
                // A zero start time means none was recorded, so the duration step is skipped.
                if (WebViewPerfMarks.processStartNanos != 0L) {
                    val startNanos = WebViewPerfMarks.processStartNanos
                    // The duration text is built but not logged
                    " firstWebViewCreateDurationMs=" + String.format("%.1f", (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06)
                }
                WebViewPerfMarks.onFirstWebViewCreated()
            }
        }
    }

    /**
     * Computes whether pre-raster is wanted and writes it only on a change. For example, with the
     * flag on and the view hidden, want is true and gets written. Once the view becomes visible,
     * want is false and is written. A repeated false returns early.
     */
    fun updateOffscreenPreRaster() {
        val want = featureFlags.offscreenPreRaster && !visibleAggregated
        if (offscreenPreRaster == want) return
        try {
            settings.setOffscreenPreRaster(want)
            offscreenPreRaster = want
        } catch (t: Throwable) {
            Log.w("WebViewUI", "updateOffscreenPreRaster failed", t)
        }
    }

    /**
     * Builds a fresh BrowserWebViewClient each time, around the caller's current clients, the
     * blocking policy and the flags. It uses two separate FileChooserClient instances for the view
     * client and the chrome client.
     */
    fun rebuildClients() {
        val clientCallbacks = FileChooserClient(this)
        val chromeCallbacks = FileChooserClient(this)

        val baseClient = BrowserWebViewClient(
            Objects.requireNonNull(getContext()),
            BrowserWebViewConfig(WebDelegates(clientCallbacks, externalWebViewClient, SwitchableSupplier(this, 2), null, null, 24),
                Policies(contentBlockingPolicy, featureFlags))
        )
        contentClient = baseClient

        // These go to super because this class's overrides would record the wrappers as the
        // external clients and rebuild again.
        super.setWebViewClient(baseClient)
        super.setWebChromeClient(WebChromeClientAdapter(externalChromeClient, chromeCallbacks))
    }

    /**
     * A multi-item result reads every clipData entry, and otherwise the single data URI is used.
     * For example, three picked files give an array of three. A result with no clipData and no
     * data gives [null]. A cancelled result or a null intent gives null. The pending callback is
     * always cleared, so a second result delivers nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun onFileChooserResult(
        data: Intent?,
        resultCode: Int
    ) {
        val holder = fileChooserHolder
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            val uris = ArrayList<Uri?>()
            if (clipData != null) {
                val itemCount = clipData.itemCount
                for (index in 0 until itemCount) {
                    uris.add(clipData.getItemAt(index).uri)
                }
            } else {
                uris.add(data.data)
            }
            val callback = holder.pendingCallback as ValueCallback<Array<Uri?>?>?
            callback?.onReceiveValue(uris.toTypedArray())
        } else {
            val callback = holder.pendingCallback as ValueCallback<Array<Uri?>?>?
            callback?.onReceiveValue(null)
        }
        holder.pendingCallback = null
    }

    /**
     * Throws IllegalStateException if core repositories are missing. Each preference-backed toggle
     * is on only when both the stored preference and its feature flag are on.
     */
    suspend fun computeSettings(url: String?) {
        val bs = (CoreServices.repositories ?: error("Core repositories are not initialized yet.")).browserSettings
        val incognito = bs.isIncognitoMode()
        val desktop = bs.isDesktopMode()
        val blockJs = DataStorePreferenceManager.getBoolean("block_js", false) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.javascriptToggle)
        val autoImages = DataStorePreferenceManager.getBoolean("auto_images", false) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.imageLoadingToggle)
        val userAgent = bs.userAgent()
        val customUa = DataStorePreferenceManager.getString("webview_custom_user_agent", "")
        val forceDarkEnabled = DataStorePreferenceManager.getBoolean("force_dark_websites", false) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.forceDarkWebsites)
        val mixedContent = DataStorePreferenceManager.getBoolean("mixed_content_compatibility", false) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.forceHttps)
        val defaultSiteView = bs.defaultSiteView()
        val historyMode = bs.historyRecording()
        val openInApp = DataStorePreferenceManager.getBoolean("open_in_app", false) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.openInApp)

        val dnsSetting = bs.dnsSetting()
        val adBlocker = bs.adBlocker()
        val trackingParams = bs.trackingParams()

        val dangerousSiteProtection = DataStorePreferenceManager.getBoolean("security_privacy_dangerous_site_protection", true) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.dangerousSiteProtection)
        val blockInsecureContent = DataStorePreferenceManager.getBoolean("security_privacy_block_insecure_content", true) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.blockInsecureContent)

        val userZoomFlag = BrowserFeatureFlags.pageDisplayPreferences
        val textZoom = ZoomSettings.textZoom("browser_text_zoom", FeatureFlags.isEnabled(userZoomFlag))
        val pageZoomValue = DataStorePreferenceManager.getString("browser_page_zoom", "0")
        // For example, with the flag on, "150" becomes 150, "30" is raised to 50 and "300" is
        // lowered to 200. "abc" parses to null, and null gives 0. With the flag off, pageZoom is
        // always 0.
        val pageZoomPercent = if (FeatureFlags.isEnabled(userZoomFlag)) pageZoomValue.toIntOrNull() else null
        // A stored page zoom of 0 means "not set"
        val pageZoom = if (pageZoomPercent != null && pageZoomPercent != 0) pageZoomPercent.coerceIn(50, 200) else 0
        val forceUserZoom = FeatureFlags.isEnabled(userZoomFlag) &&
            DataStorePreferenceManager.getBoolean("browser_force_zoom", false)
        val uaOverride = ZoomSettings.userAgentOverride()

        // contentBlockingSurface is false here whatever contentBlockingPolicy currently is.
        val newSettings = WebContentSettings(
            incognitoMode = incognito,
            desktopMode = desktop,
            blockJs = blockJs,
            autoImages = autoImages,
            userAgent = userAgent,
            customUserAgent = customUa,
            forceDark = forceDarkEnabled,
            mixedContent = mixedContent,
            defaultSiteView = defaultSiteView,
            historyRecording = historyMode,
            openInAppPrompt = openInApp,
            dnsSetting = dnsSetting,
            contentBlockingSurface = false,
            adBlocker = adBlocker,
            trackingParams = trackingParams,
            dangerousSiteProtection = dangerousSiteProtection,
            blockInsecureContent = blockInsecureContent,
            textZoom = textZoom,
            pageZoom = pageZoom,
            forceUserZoom = forceUserZoom,
            uaOverride = uaOverride
        )

        // Returns early when both the settings and the URL are unchanged.
        applySettings(newSettings, url)
    }

    /**
     * Re-applies the current settings with the new URL before navigating. The shared extraHeaders
     * map itself, not a copy, goes to applyToUrlRequest and to the load.
     */
    override fun loadUrl(url: String) {
        WebViewPerfMarks.markRequested(url)
        settingsState?.let { applySettings(it, url) }
        val headers = extraHeaders
        WebViewCookieConfig.applyToUrlRequest(headers)
        super.loadUrl(url, headers)
    }

    override fun loadUrl(
        url: String,
        extraHeaders: MutableMap<String, String>
    ) {
        WebViewPerfMarks.markRequested(url)
        settingsState?.let { applySettings(it, url) }
        // Copying keeps the caller's map unchanged. For example, caller {"A":"1"} plus class
        // {"A":"2"} sends "2".
        val merged = LinkedHashMap(extraHeaders)
        if (!this.extraHeaders.isEmpty()) merged.putAll(this.extraHeaders)
        WebViewCookieConfig.applyToUrlRequest(merged)
        super.loadUrl(url, merged)
    }

    fun applySettings(
        newSettings: WebContentSettings,
        url: String?
    ) {
        // The same settings with a new URL still apply, but sameSettings is then true, so cookies
        // are not reconfigured.
        if (settingsState == newSettings && lastUrl == url) return

        // Computed before apply, because apply overwrites settingsState.
        val sameSettings = settingsState == newSettings

        val apply = {
            settingsApplier.applyWebSettings(settings, extraHeaders, newSettings, url)
            settingsState = newSettings
            lastUrl = url
            incognito = newSettings.incognitoMode

            viewportHelper.applyViewportSettings(
                this,
                incognito,
                newSettings.pageZoom,
                newSettings.forceUserZoom,
                newSettings.defaultSiteView
            )
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            if (Build.VERSION.SDK_INT >= 30) {
                NestedScrollCompat.apply(this)
            }

            if (!sameSettings) {
                // Cookie reconfiguration runs only when the settings value changed, as a coroutine
                // on the main thread after apply returns.
                appScope.launch {
                    WebViewCookies.reconfigureForView(this@BrowserWebView)
                }
            }
        }

        // Both branches run apply exactly once and return.
        if (PerfTrace.isEnabled()) {
            SystemClock.elapsedRealtimeNanos()
            try {
                apply()
            } finally {
                SystemClock.elapsedRealtimeNanos()
            }
            return
        }
        apply()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs)
        // In incognito mode, the keyboard is asked not to learn from what is typed.
        if (incognito && outAttrs != null) {
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
        }
        return ic
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        val handler = focusHandler
        val view: View = handler.view as BrowserWebView
        // When the window loses focus, whether this view held focus is recorded.
        if (!hasWindowFocus) {
            // Remember whether the view held focus so it can be restored later
            handler.restorePending = view.hasFocus()
            return
        }
        // Restores focus only if it was held before and the view is attached and visible. Posting
        // it defers the restore until the current focus dispatch has finished.
        if (handler.restorePending && view.isAttachedToWindow && view.visibility == View.VISIBLE) {
            handler.restorePending = false
            view.post(FocusRestoreRunnable(handler))
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Gaining focus directly clears the pending restore, so a later window focus gain posts
        // nothing.
        if (focused) {
            focusHandler.restorePending = false
        }
    }

    /**
     * Rechecks pre-raster and starts settings observation only if no job is active. It always
     * starts a new state sync, and it throws if core repositories are missing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateOffscreenPreRaster()
        val job = scope
        if (job == null || !job.isActive) {
            val repositories = CoreServices.repositories ?: error("Core repositories are not initialized yet.")
            val browserSettings = repositories.browserSettings
            scope = appScope.launch {
                SettingsSync.observe(browserSettings, this@BrowserWebView)
            }
        }
        refresh()
    }

    override fun onDetachedFromWindow() {
        // Both jobs are cancelled and set to null, so the next attach starts them fresh.
        scope?.cancel(null)
        scope = null
        updateJob?.cancel(null)
        updateJob = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        visibleAggregated = isVisible
        updateOffscreenPreRaster()
    }

    fun requestRefresh() {
        refresh()
    }

    /**
     * Cancelling first keeps a single WebViewStateSync collection running per view.
     */
    fun refresh() {
        updateJob?.cancel(null)

        updateJob = appScope.launch {
            WebViewStateSync.collect(this@BrowserWebView)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tap on an unfocused view takes focus before the page handles the touch.
        if (event.action == MotionEvent.ACTION_DOWN && !hasFocus()) {
            requestFocus()
            requestFocusFromTouch()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Only records the client. rebuildClients installs it inside the wrapper.
     */
    override fun setWebViewClient(client: WebViewClient) {
        externalWebViewClient = client
        rebuildClients()
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        externalChromeClient = client
        rebuildClients()
    }

    /**
     * Ignores repeated values. With settings present, enabling forces incognitoMode true.
     * Disabling copies the current incognitoMode unchanged. With no settings yet, only the flag is
     * stored, for later use in setDesktopMode. The URL passed on is the page's current one.
     */
    fun setPrivateSession(enabled: Boolean) {
        if (privateSession == enabled) return
        privateSession = enabled
        settingsState?.let {
            val newIncognito = enabled || it.incognitoMode
            val newState = it.copy(incognitoMode = newIncognito)
            applySettings(newState, url)
        }
    }

    fun setContentBlockingPolicy(policy: ContentBlockingPolicy) {
        if (contentBlockingPolicy == policy) return
        contentBlockingPolicy = policy
        rebuildClients()
    }

    /**
     * true maps to SURFACE and false maps to STANDARD, and both go through the change check in
     * setContentBlockingPolicy.
     */
    fun setContentBlockingSurface(enabled: Boolean) {
        setContentBlockingPolicy(
            if (enabled) ContentBlockingPolicy.SURFACE else ContentBlockingPolicy.STANDARD
        )
    }

    /**
     * Null until a client has been built.
     */
    fun getPageMediaCoordinator(): MediaStateHolder? {
        return contentClient?.stateHolder
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    fun setCookiesEnabled(enabled: Boolean) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(enabled)
    }

    fun setThirdPartyCookiesEnabled(enabled: Boolean) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(this, enabled)
    }

    fun setNestedScrolling(enabled: Boolean) {
        isNestedScrollingEnabled = enabled
    }

    /**
     * Saves the choice, then writes only the user agent through applyUserAgent, so settingsState
     * is not updated. With a null URL the page is reloaded. An empty URL, or one equal to the
     * compared string resource, is left alone. Any other URL is reloaded with the cache cleared.
     */
    suspend fun setDesktopMode(desktop: Boolean) {
        CoreServices.repositories ?: error("Core repositories are not initialized yet.")
        DataStoreManager.saveBoolean("desktop_mode", desktop)
        DataStorePreferenceManager.putString("browser_default_site_view", if (desktop) "desktop" else "mobile")
        val core = CoreServices.repositories ?: error("Core repositories are not initialized yet.")
        val userAgent = core.browserSettings.userAgent()
        CoreServices.repositories ?: error("Core repositories are not initialized yet.")
        val customUserAgent = DataStorePreferenceManager.getString("webview_custom_user_agent", "")
        val incognitoUserAgent = privateSession ||
            (CoreServices.repositories ?: error("Core repositories are not initialized yet.")).browserSettings.isIncognitoMode()
        settingsApplier.applyUserAgent(
            settings,
            extraHeaders,
            UserAgentConfiguration(desktop, userAgent, customUserAgent, incognitoUserAgent)
        )
        val currentUrl = url
        if (currentUrl != null) {
            if (currentUrl.isNotEmpty()) {
                val blankPageUrl = getContext().getString(NPFog.d(2091190359))
                if (currentUrl != blankPageUrl) {
                    // Reload without cached content so the new user agent takes effect
                    clearCache(true)
                    loadUrl(currentUrl)
                    // The false argument clears only the in-memory cache.
                    clearCache(false)
                }
            }
            return
        }
        reload()
    }

    /**
     * Suspends while scriptRunner evaluates the fixed call in this view.
     */
    suspend fun highlightNext() {
        scriptRunner.evaluate(this, "highlightNext123();")
    }

    /**
     * Only a NullPointerException from the framework is caught and logged. The structure may then
     * be left partly filled, and any other exception still propagates.
     */
    override fun onProvideAutofillVirtualStructure(structure: ViewStructure?, flags: Int) {
        try {
            super.onProvideAutofillVirtualStructure(structure, flags)
        } catch (e: NullPointerException) {
            Log.w("WebViewUI", "onProvideAutofillVirtualStructure: skipped due to framework null state", e)
        }
    }

    override fun dispatchProvideStructure(structure: ViewStructure?) {
        try {
            super.dispatchProvideStructure(structure)
        } catch (e: NullPointerException) {
            Log.w("WebViewUI", "dispatchProvideStructure: skipped due to framework null state", e)
        }
    }

    override fun onProvideVirtualStructure(structure: ViewStructure?) {
        try {
            super.onProvideVirtualStructure(structure)
        } catch (e: NullPointerException) {
            Log.w("WebViewUI", "onProvideVirtualStructure: skipped due to framework null state", e)
        }
    }

    /**
     * Marks the view destroyed, stops the focus restore and unregisters the diagnostics listener.
     * It then releases WebGPU, cancels the jobs and the scope and drops references. Finally it
     * detaches the clients, stops loading, removes the view from its parent and destroys it. Each
     * step that can throw has its own try, so a failure still lets the later steps run.
     */
    fun tearDown() {
        if (destroyed) return
        destroyed = true

        focusHandler.restorePending = false

        val listener = navigationListenerHolder.navigationListener as NavigationDiagnosticsListener?
        if (listener != null) {
            try {
                WebViewCompat.removeNavigationListener(navigationListenerHolder.webView as BrowserWebView, listener)
            } catch (t: Throwable) {
            }
        }
        navigationListenerHolder.navigationListener = null

        // The policy is set before update is called with the released status and the default
        // config.
        webGpuHolder.policy = WebGpuStatus.RELEASED
        webGpuHolder.update(
            WebGpuStatus.RELEASED,
            WebGpuDefaults.config
        )

        scope?.cancel(null)
        scope = null

        updateJob?.cancel(null)
        updateJob = null

        appScope.cancel(null)

        activityRef = null

        externalWebViewClient = null
        externalChromeClient = null

        try {
            // Calling super bypasses the override, which would rebuild and reinstall the wrapper
            // clients.
            super.setWebViewClient(WebViewClient())
        } catch (t: Throwable) {
            Log.w("WebViewUI", "onDestroy: failed to detach WebViewClient", t)
        }

        try {
            super.setWebChromeClient(null)
        } catch (t: Throwable) {
            Log.w("WebViewUI", "onDestroy: failed to detach WebChromeClient", t)
        }

        try {
            stopLoading()
        } catch (t: Throwable) {
            Log.w("WebViewUI", "onDestroy: failed to stop loading", t)
        }

        try {
            val p = parent
            if (p is ViewGroup) {
                p.removeView(this@BrowserWebView)
            }
        } catch (t: Throwable) {
            Log.w("WebViewUI", "onDestroy: failed to remove from parent", t)
        }

        try {
            removeAllViews()
        } catch (t: Throwable) {
            Log.w("WebViewUI", "onDestroy: failed to remove child views", t)
        }

        try {
            // Runs last, after the view has left its parent.
            destroy()
        } catch (t: Throwable) {
            Log.e("WebViewUI", "onDestroy: failed to destroy WebView", t)
        }
    }

    /**
     * Exposes the holder's current flow as read-only.
     */
    fun getWebGpuCapability(): kotlinx.coroutines.flow.StateFlow<WebGpuCapability> {
        return webGpuHolder.current
    }
}
