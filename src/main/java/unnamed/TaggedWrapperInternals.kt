/*
 * The kinds R8 merged into TaggedWrapper that nothing in the tree builds, split out of TaggedWrapper.kt
 * so that the kinds the app builds (0: CombinedFutureAggregator's completer, 5: Glide's model cache,
 * 17/18: the slider host, 19: the web client's decision cache) compile: firebase-messaging's
 * NotificationParams (kind 11), the splash-screen view provider (28), a CreationTracker (24), a
 * read-only RandomAccessFile (22), wire's ProtoReader/ProtoWriter byte source and sink (15/16),
 * CameraX's ImageReaderProxy wrapper (10) and PreviewView's surface provider, a PresetReverb (13),
 * the navigation-rail insets listener and menu callback, the billing offer listener, webkit's
 * prefetch callback, okhttp 5's RoutePlanner loop, the nav-graph view model (6) and a flow
 * collector. They name library classes that the served versions keep private or do not have
 * (ImageReaderHandle, ConnectionPlanner, PreviewView's private fields, AppUtilities...).
 * kind 26's constructor line (SharedStateHolder(this, 0)) is here too; TaggedWrapper throws for it.
 * Callers of these members outside the cycle (wire adapters, SwitchRunnable kinds 24/27,
 * ResumableCall3, AsyncContinuation) call kinds nothing builds.
 * getPosition, readFrameAt, skipBytes, writeBuffer, suspendInvoke and suspendAcquire went back to TaggedWrapper: the
 * first-commit wire adapters (ItemMessageAdapter, MessageAdapter, ListMessageAdapter, JsonModelAdapter), ResumableCall3
 * and AsyncContinuation call them.
 * This file is not in compile-list.txt and stays out of the build.
 */
package unnamed
import com.android.billingclient.api.BillingResult as BillingOutcome
import okio.ByteString
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import androidx.core.graphics.Insets as EdgeInsets
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import com.google.android.material.internal.ViewUtils.RelativePadding as PaddingState
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as InsetsApplier

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.media.audiofx.PresetReverb
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

import androidx.camera.view.PreviewView
import androidx.webkit.PrefetchException
import androidx.webkit.PrefetchNetworkException
import androidx.webkit.WebViewOutcomeReceiver

import com.torlelio.nextui.elements.NavigationRailView
import com.torlelio.nextui.elements.RangeSlider
import com.torlelio.nextui.elements.Slider
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface
import org.json.JSONArray
import org.json.JSONException

abstract class TaggedWrapperInternals : ValueResolver2, ImageReaderSource, MenuItemListener, RandomAccessSource, BillingStateListener, InsetsApplier, PrefetchOperationCallbackBoundaryInterface, Loudness, ResultCallback4, Gate, MatchCursor, ReverbControl, DataProvider {
    var target: Any? = null
    var kind: Byte = 0

    constructor(b: Byte) {
        when (b.toInt()) {
            26 -> target = SharedStateHolder(this, 0)
        }
    }

    constructor(bundle: Bundle) : super() {
        kind = 11
        // The bundle is copied, so later changes to the caller's bundle are not seen here.
        target = Bundle(bundle)
    }

    /**
     * Requires API 31 or later, since on older versions target is a plain AppUtilities and this
     * cast throws.
     */
    constructor(d: SplashScreenView, activity: BaseActivity) : this(activity) {
        kind = 28
        val md = target as AppUtilities
        (md as ModernSplashUtilities).splashScreenView = d
    }

    constructor(value: CreationOwner) : super() {
        kind = 24
        target = WindowInsetsHelper2.wrapObject(CreationState.PENDING)
    }

    constructor(activity: BaseActivity) : super() {
        kind = 28
        val md = if (Build.VERSION.SDK_INT >= 31) ModernSplashUtilities(
            activity
        ) else AppUtilities(activity)
        md.install()
        target = md
    }

    @Throws(FileNotFoundException::class)
    constructor(file: File) : super() {
        kind = 22
        // The file is opened read-only. A missing file throws FileNotFoundException.
        target = RandomAccessFile(file, "r")
    }

    constructor(source: ByteSource2) : super() {
        kind = 15
        ArrayList<Any>()
        target = source
    }

    constructor(sink: ByteSink) : super() {
        kind = 16
        target = sink
    }


    fun getBooleanParam(str: String): Boolean {
        val param: String? = getParam(str)
        // True for "1" or any case of "true". A missing key gives false.
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    fun getIntegerParam(str: String): Int? {
        val param: String? = getParam(str)
        // A missing or empty value, and text that is not an int, both give null.
        if (TextUtils.isEmpty(param)) {
            return null
        }
        try {
            return Integer.parseInt(param)
        } catch (e2: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripGcmPrefix(str) + "(" + param + ") into an int"
            )
            return null
        }
    }

    fun getJsonArrayParam(str: String): JSONArray? {
        val param: String? = getParam(str)
        if (TextUtils.isEmpty(param)) {
            return null
        }
        try {
            return JSONArray(param)
        } catch (e2: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripGcmPrefix(str) + ": " + param + ", falling back to default"
            )
            return null
        }
    }

    /**
     * Lookup order is the literal value of str2, then the string resource named by str2 +
     * "_loc_key" in package str. That resource is formatted with the str2 + "_loc_args" array when
     * present. Any failure returns null so the caller uses its default.
     */
    fun getLocalizedParam(resources: Resources, str: String, str2: String): String? {
        var strArr: Array<String?>?
        val value: String? = getParam(str2)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val param: String? = getParam(str2 + "_loc_key")
        if (TextUtils.isEmpty(param)) {
            return null
        }
        val identifier: Int =
            resources.getIdentifier(java.lang.String.valueOf(param), "string", str)
        // getIdentifier returns 0 when no resource has that name.
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripGcmPrefix(str2 + "_loc_key") + " resource not found: " + str2 + " Default value will be used."
            )
            return null
        }
        val jsonArrayParam: JSONArray? = getJsonArrayParam(str2 + "_loc_args")
        if (jsonArrayParam == null) {
            strArr = null
        } else {
            strArr = arrayOfNulls<String>(jsonArrayParam.length())
            for (i in strArr.indices) {
                // optString turns non-string elements such as numbers into their text, so they can
                // fill %s placeholders.
                strArr[i] = jsonArrayParam.optString(i)
            }
        }
        // Without an args array, the resource is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *strArr)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(
                    strArr
                ) + " Default value will be used.",
                e
            )
            return null
        }
    }

    /**
     * A "gcm.n." key that is missing falls back to the same key spelled "gcm.notification.", so
     * "gcm.n.title" may be read from "gcm.notification.title". When both are present, the short
     * form wins.
     */
    fun getParam(str: String): String? {
        val bundle: BaseBundle = target as Bundle
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            val str_strip_gcm_prefix = if (!str.startsWith("gcm.n.")) str else str.replace(
                "gcm.n.",
                "gcm.notification."
            )
            if (bundle.containsKey(str_strip_gcm_prefix)) {
                return bundle.getString(str_strip_gcm_prefix)
            }
        }
        return bundle.getString(str)
    }

    override fun onMenuChanged(az: MenuModel) {}
    override fun onNavItemSelected(az: MenuModel, item: MenuItem): Boolean {
        // Without a listener, nothing is handled and false is returned.
        val nh = (((target as NavigationMenuHost).listener) as SoundWaveNavListener?) ?: return false
        when (item.itemId) {
            R.id.action_effects_rail -> nh.activity.navigateIfSafe(R.id.effectsFragment)
            R.id.action_equalizer_rail -> nh.activity.navigateIfSafe(R.id.equalizerFragment)
            else -> return true
        }
        return false
    }

    override fun isEnabled(): Boolean {
        return (target as Matcher).find()
    }

    /**
     * Results are ignored once the activity is no longer active. A nonzero code is reported, while
     * zero triggers a query for "subs" products.
     */
    override fun onOfferResult(od: BillingOutcome) {
        val nextAppOfferActivity = target as NextAppOfferActivity
        if (nextAppOfferActivity.isActive()) {
            if (od.responseCode != 0) {
                nextAppOfferActivity.reportResultCode(od.responseCode)
            } else {
                val udVar: PlayCoreTaskHelper = PlayCoreTaskHelper(21, false)
                udVar.content = "subs"
                val rb = udVar.copyProductType()
                val client = nextAppOfferActivity.billingClient
                if (client != null) {
                    client.queryAsync(rb, OfferResultListener(nextAppOfferActivity, 3))
                }
            }
        }
    }

    override fun onServiceDisconnected() {}

    override fun flush() {
        (target as ImageReaderHandle).flush()
    }

    fun filterBundle(): Bundle {
        val bundle = target as Bundle
        val bundle2 = Bundle(bundle)
        // The loop reads the original's keys and removes from the copy, so the set being iterated
        // is never modified. Only "google.c.a." keys and "from" survive.
        for (str in bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle2.remove(str)
            }
        }
        return bundle2
    }

    override fun acquireLatest(): ImageProxyWrapper? {
        return createSurfaceInfo((target as ImageReaderHandle).acquireLatest())
    }

    override fun getCurrentCameraInfo(): ImageProxyWrapper? {
        return createSurfaceInfo((target as ImageReaderHandle).getCurrentCameraInfo())
    }

    override fun getCapacity(): Int {
        return (target as ImageReaderHandle).getCapacity()
    }

    override fun getSurface(): Surface {
        return (target as ImageReaderHandle).getSurface()
    }

    override fun getFlags(): Int {
        return (target as ImageReaderHandle).getFlags()
    }

    fun getContentView(): ViewGroup {
        return (target as AppUtilities).getContainer()
    }

    fun dispatchRefresh() {
        (target as AppUtilities).removeFromParent()
    }

    fun invalidateView() {
        (target as RefreshableView).invalidate()
    }

    override fun onSuccess() {
        (target as WebViewOutcomeReceiver<Any?, Throwable>).onResult(AppUtils(0))
    }

    override fun onResult(i: Int) {
        val webViewOutcomeReceiver = target as WebViewOutcomeReceiver<Any?, Throwable>
        // Both 0 and 1 report the same success result. Any other value is rejected as undefined.
        if (i == 0) {
            webViewOutcomeReceiver.onResult(AppUtils(0))
        } else if (i != 1) {
            Errors.illegalArgument("Given type isn't defined.")
        } else {
            webViewOutcomeReceiver.onResult(AppUtils(0))
        }
    }

    override fun onFailure(i: Int, str: String, i2: Int) {
        val webViewOutcomeReceiver: WebViewOutcomeReceiver<Any?, Throwable> =
            target as WebViewOutcomeReceiver<Any?, Throwable>
        // When the prefetch feature is unsupported, a duplicate-request failure counts as success.
        // Code 1 maps to a network exception that carries i2.
        if (!WebViewFeatures.PREFETCH_FEATURE.isSupported() && "Duplicate prefetch request" == str) {
            webViewOutcomeReceiver.onResult(AppUtils(0))
        } else if (i != 1) {
            webViewOutcomeReceiver.onError(PrefetchException(str))
        } else {
            webViewOutcomeReceiver.onError(PrefetchNetworkException(str, i2))
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("PREFETCH_WITH_CALLBACK_RESULT_V1")
    }

    // Writes the value as an unsigned base-128 varint, low 7 bits first.
    fun writeVarint32(vi: Int) {
        var i: Int = vi
        while (true) {
            if ((i and -128) == 0) {
                (target as ByteSink).writeByte(i)
                return
            } else {
                (target as ByteSink).writeByte((i and 127) or 128)
                // The shift must be unsigned. A negative value then reaches zero after five bytes
                // instead of looping forever on sign bits. For example, 300 is written as 0xAC (44
                // with the continuation bit 128 set), then 0x02.
                i = i ushr 7
            }
        }
    }

    fun writeVarint64(vj: Long) {
        var j: Long = vj
        while (true) {
            // -128 widens to a Long with every bit above the low seven set, so the loop stops only
            // when the remaining value fits in seven bits. A negative input always takes ten
            // bytes.
            if ((j and -128) == 0L) {
                (target as ByteSink).writeByte(j.toInt())
                return
            } else {
                (target as ByteSink).writeByte(((j.toInt()) and 127) or 128)
                j = j ushr 7
            }
        }
    }

    override fun addListener(zu: FrameAvailableListener, executor: Executor) {
        (target as ImageReaderHandle).addListener(SwitchCallback(this, zu, 10), executor)
    }

    override fun getLength(): Int {
        return (target as ImageReaderHandle).getLength()
    }

    override fun setEnabled(enabled: Boolean) {
        (target as PresetReverb).setEnabled(enabled)
    }

    // Maps the clamped level 0..5 onto PresetReverb preset ids.
    override fun setReverbPreset(reverbPreset: Int) {
        (target as PresetReverb).setPreset(
            when (reverbPreset.coerceIn(0, 5)) {
                0 -> 1
                // Level 2 picks preset 4 and level 3 picks preset 3, so the ids are not in level
                // order. Preset 0 is never chosen, and out-of-range levels clamp: -3 gives 1, and
                // 9 gives 6.
                1 -> 2
                2 -> 4
                3 -> 3
                4 -> 5
                else -> 6
            }.toShort()
        )
    }

    override fun getName(): String {
        return "PresetReverb"
    }

    override fun getOffset(): Int {
        return (target as ImageReaderHandle).getOffset()
    }

    /**
     * kind 13 holds a PresetReverb. Every other kind is treated as a CreationTracker whose state
     * is swapped to CREATED atomically. Finding it still CREATING throws.
     */
    override fun release() {
        when (kind.toInt()) {
            13 -> (target as PresetReverb).release()
            else -> {
                val creationTracker = target as CreationTracker?
                val creationState = CreationState.CREATED
                if (CreationTracker.STATE_UPDATER.getAndSet(
                        creationTracker,
                        creationState
                    ) == CreationState.CREATING
                ) {
                    throw NullPointerException()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun readInto(i: Int, bArr: ByteArray): Int {
        (target as RandomAccessFile).readFully(bArr, 0, i)
        return i
    }

    @Throws(IOException::class)
    fun seekTo(i: Long) {
        (target as RandomAccessFile).seek(i)
    }

    override fun close() {
        when (kind.toInt()) {
            // kind 10 closes the image reader. Every other kind is assumed to hold a
            // RandomAccessFile.
            10 -> (target as ImageReaderHandle).close()
            else -> (target as RandomAccessFile).close()
        }
    }

    override fun onApplyWindowInsets(view: View, av: InsetsSnapshot, wh: PaddingState): InsetsSnapshot {
        val insets: EdgeInsets =
            av.getInsets(519)
        val insets2: EdgeInsets =
            av.getInsets(128)
        val nrv: NavigationRailView = target as NavigationRailView
        // An unset fit flag falls back to the view's fitsSystemWindows. The end padding is never
        // adjusted here.
        val ph: Boolean = nrv.fitTop ?: nrv.fitsSystemWindows
        if (ph) {
            wh.top += insets.top
        }
        val pv: Boolean = nrv.fitBottom ?: nrv.fitsSystemWindows
        if (pv) {
            wh.bottom += insets.bottom
        }
        val liO: Boolean = nrv.fitStart ?: nrv.fitsSystemWindows
        if (liO) {
            val isRtl: Boolean = com.google.android.material.internal.ViewUtils.isLayoutRtl(view)
            // In RTL the start edge is on the right, so the right insets are used. The larger of
            // the two inset sets wins.
            if (isRtl) {
                wh.start += Math.max(insets.right, insets2.right)
            } else {
                wh.start += Math.max(insets.left, insets2.left)
            }
        }
        view.setPaddingRelative(wh.start, wh.top, wh.end, wh.bottom)
        return av
    }

    override fun getPlanner(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    /**
     * Tries plans until one connects or the call is canceled. TLS is attempted only when the TCP
     * step produced neither a follow-up plan nor a failure.
     */
    override fun getMetadata(): PooledConnection? {
        val config: ConnectionPlanner = target as ConnectionPlanner
        var iOIterator: IOException? = null
        while (!config.call.canceled) {
            try {
                val mkVar: ConnectionPlan = config.plan()
                if (!mkVar.isReady()) {
                    var map: PlanOutcome = mkVar.connectTcp()
                    if (map.nextPlan == null && map.failure == null) {
                        map = mkVar.connectTls()
                    }
                    val exc = map.nextPlan
                    val fc = map.failure
                    if (fc != null) {
                        throw fc
                    }
                    if (exc != null) {
                        // Retry with the follow-up plan before anything else.
                        config.deferredPlans.addFirst(exc)
                        continue
                    }
                }
                return mkVar.finish()
            } catch (e: IOException) {
                // The first IOException stays the one thrown, and later ones are attached to it as
                // suppressed.
                iOIterator = if (iOIterator == null) e else {
                    iOIterator.addSuppressed(e)
                    iOIterator
                }
                // A FatalRouteException, or running out of routes, ends the loop at once with the
                // accumulated exception.
                if (e is FatalRouteException) {
                    throw iOIterator
                }
                if (!config.hasNext(null)) {
                    throw iOIterator
                }
            }
        }
        // Only reached after cancellation, and this call throws.
        Checks.failIo("Canceled")
        return null
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            6 -> "NavControllerViewModel(provider=${target as SharedStateHolder})"
            else -> super.toString()
        }
    }

    fun removeEntry(key: String?) {
        val jobController =
            ((target as SharedStateHolder)
                .tertiary as LazyValue).value as JobMapCanceller
        // Marking the entry cancelled before it is removed and its job cancelled lets anything
        // still holding the entry see the flag. An unknown key does nothing.
        val status = jobController.jobMap.find(key) as JobEntry?
        if (status != null) {
            status.cancelled = true
            val removed = jobController.jobMap.remove(key) as JobEntry?
            if (removed != null) {
                removed.job.cancel()
            }
        }
    }

    fun setSource(source: SessionSource) {
        target = source
    }

    fun createSession(): Session {
        return Session(target as SessionSource)
    }
    override fun onResult2(cu: PreviewSurfaceRequest) {
        // All view work must happen on the main thread, so the request is re-posted there and this
        // call returns.
        if (!androidx.camera.core.impl.utils.Threads.isMainThread()) {
            val getMainExecutor: Executor =
                (target as PreviewView).getContext().getMainExecutor()
            getMainExecutor.execute(SwitchRunnable(this, cu, 24))
            return
        }
        val wu = cu.camera
        (target as PreviewView).i = wu.getCameraInfo()
        val viewport = (target as PreviewView).h
        val cropRect: Rect = wu.getCameraInfo().getSensorRect()
        Rational(cropRect.width(), cropRect.height())
        // bounds is written under the viewport's lock, so readers on other threads see a whole
        // Rect.
        synchronized(viewport) {
            viewport.bounds = cropRect
        }

        val getMainExecutor2 = (target as PreviewView).getContext().getMainExecutor()
        cu.setTransformListener(
            getMainExecutor2,
            Closeable2(this, wu, cu, 5),
        )
        val previewView = target as PreviewView
        val currentRenderer = previewView.b
        val renderMode = previewView.a
        // An existing SurfaceViewImpl is kept only when the request does not call for a texture
        // view. Otherwise a new renderer is built to match it.
        if (currentRenderer !is SurfaceViewImpl || PreviewView.b(cu, renderMode)) {
            val previewView2 = target as PreviewView
            val b = PreviewView.b(cu, previewView2.a)
            val frameLayout = target as PreviewView
            val eVar = frameLayout.d
            val x36var: PreviewRenderer = if (b) {
                TextureViewImpl(frameLayout, eVar).apply {
                    surfaceReleasePending = false
                    futureReference = AtomicReference()
                }
            } else {
                SurfaceViewImpl(frameLayout, eVar)
            }
            previewView2.b = x36var
        }

        val previewView3 = target as PreviewView
        val surfaceProcessorNode = PreviewStateObserver(
            wu.getCameraInfo(),
            previewView3.f,
            previewView3.b
        )
        (target as PreviewView).g.set(surfaceProcessorNode)
        (wu.getStateObservable()).addObserver(
            (target as PreviewView).getContext().getMainExecutor(),
            surfaceProcessorNode,
        )
        (target as PreviewView).b.attach(
            cu, Closeable2(this, surfaceProcessorNode, wu, 6)
        )
        val previewView4 = target as PreviewView
        val value = previewView4.indexOfChild(
            previewView4.c
        )
        // The child is added only when absent, so repeated requests never attach it twice.
        if (value == -1) {
            val previewView5 = target as PreviewView
            previewView5.addView(previewView5.c)
        }
    }

    companion object {
        fun createLooperTask(
            handle: Looper, listener: Any?, source: String
        ): LooperTask {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(
                handle, "Looper must not be null"
            )
            return LooperTask(handle, listener, source)
        }

        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // The flag counts under either spelling of the key.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace("gcm.n.", "gcm.notification.")
            )
        }

        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) {
                // 6 is the length of "gcm.n.", so "gcm.n.body" becomes "body". Keys without that
                // prefix are returned unchanged.
                key.substring(6)
            } else key
        }

        fun createSurfaceInfo(imageProxy: CameraFrame?): ImageProxyWrapper? {
            // A missing frame yields null, not an empty wrapper.
            if (imageProxy == null) {
                return null
            }
            val f = FrameTags.EMPTY
            return ImageProxyWrapper(
                imageProxy, Size(imageProxy.getWidth(), imageProxy.getHeight()),
                ImageInfoWrapper(
                    FrameInfo(
                        null, f, imageProxy.getImageInfo().getTimestamp()
                    )
                )
            )
        }
    }
}
