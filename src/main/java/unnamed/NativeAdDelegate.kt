/*
 * Loads native ads and binds them into host ViewGroup containers, keeping per-container state in
 * weakly keyed synchronized maps. loadNativeAd first passes the readiness gates in ensureReady. It
 * then either hands a fresh preloaded ad to showAd, or passes the circuit breaker and a load slot
 * before starting NativeLoader.load with a NativeLoadCallback. showAd takes a session and, on the
 * main thread, inflates the layout and fills it through bindNativeAd, which also sizes the media
 * area once a pending count is known. Failures feed retryLoad, which relaunches loadNativeAd in
 * the context's lifecycle scope, while release and clearAll undo what was recorded.
 */
package unnamed

import ads_mobile_sdk.bu1
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import kotlinx.coroutines.launch
import np.NPFog

/**
 * Kotlin runs the init block on first access to the object, so clearAll is registered with
 * AdCleanupRegistry only once some member here has been touched.
 */
object NativeAdDelegate {

    init {
        AdCleanupRegistry.register { clearAll() }
    }

    /**
     * Weak keys let a container drop out once nothing else references it; the synchronized
     * wrappers guard single calls, but iteration must hold the map's own lock, as clearAll does.
     * This flag is set true when loadNativeAd starts and false on its failure exits and in showAd.
     */
    @JvmField
    val loadingStates: MutableMap<ViewGroup, Boolean> = Collections.synchronizedMap(WeakHashMap())
    /**
     * The ad bound into each container by showAd; release and clearAll destroy it.
     */
    @JvmField
    val activeAds: MutableMap<ViewGroup, bu1> = Collections.synchronizedMap(WeakHashMap())
    /**
     * Jobs stored here are cancelled with cancelInternal(null) by release and clearAll.
     */
    @JvmField
    val pendingLoaders: MutableMap<ViewGroup, CoroutineJob> = Collections.synchronizedMap(WeakHashMap())
    /**
     * The load slot from AdSlotManager.acquireLoadSlot, stored while a direct load runs so it can
     * be cancelled later.
     */
    @JvmField
    val requests: MutableMap<ViewGroup, AdDecision> = Collections.synchronizedMap(WeakHashMap())
    /**
     * The session granted by AdSlotManager.acquireSession in showAd; release and clearAll switch
     * it off with setActive(false).
     */
    @JvmField
    val mediaLoaders: MutableMap<ViewGroup, AdSession> = Collections.synchronizedMap(WeakHashMap())
    /**
     * A height that release writes back into the container's layout params when it differs from
     * the current one.
     */
    @JvmField
    val originalHeights: MutableMap<ViewGroup, Int> = Collections.synchronizedMap(WeakHashMap())
    @JvmField
    val renderedGroups: MutableSet<ViewGroup> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun clearAll() {
        synchronized(activeAds) {
            for ((group, bundle) in activeAds) {
                try {
                    bundle.destroy()
                } catch (ignored: Throwable) {}
                group.removeAllViews()
                group.visibility = View.GONE
            }
            activeAds.clear()
        }
        synchronized(pendingLoaders) {
            for (job in pendingLoaders.values) {
                try {
                    job.cancelInternal(null)
                } catch (ignored: Throwable) {}
            }
            pendingLoaders.clear()
        }
        synchronized(requests) {
            for (request in requests.values) {
                request.cancel()
            }
            requests.clear()
        }
        synchronized(mediaLoaders) {
            for (loader in mediaLoaders.values) {
                loader.setActive(false)
            }
            mediaLoaders.clear()
        }
        // These are cleared without an explicit block because clear is a single call the wrapper
        // already synchronizes.
        loadingStates.clear()
        originalHeights.clear()
        renderedGroups.clear()
    }

    @JvmStatic
    fun release(group: ViewGroup) {
        synchronized(activeAds) {
            activeAds.remove(group)?.destroy()
        }
        loadingStates.remove(group)
        pendingLoaders.remove(group)?.cancelInternal(null)
        cancelRequest(group, null)
        mediaLoaders.remove(group)?.setActive(false)
        renderedGroups.remove(group)
        // The height is written back only when it differs, avoiding a needless layout pass; an
        // original 300 over a current 0 sets 300 and requests layout, while a container still at
        // 300 is left alone.
        originalHeights.remove(group)?.let { originalHeight ->
            group.layoutParams?.let { params ->
                if (params.height != originalHeight) {
                    params.height = originalHeight
                    group.layoutParams = params
                    group.requestLayout()
                }
            }
        }
        group.removeAllViews()
        group.visibility = View.GONE
    }

    /**
     * Cancels the pending request of [group]. When [expected] is given, only that
     * request is cancelled; a newer one stays untouched.
     */
    @JvmStatic
    fun cancelRequest(group: ViewGroup, expected: AdDecision?) {
        // The return at the identity check leaves the inline synchronized block and releases the
        // lock, and cancel runs only after the lock is dropped. Example: a failed load holding
        // slot S1 calls this with S1 after a newer load stored S2; S2 !== S1, so nothing is
        // removed.
        val removed = synchronized(requests) {
            val current = requests[group]
            if (expected != null && current !== expected) {
                return
            }
            requests.remove(group)
        }
        removed?.cancel()
    }

    /**
     * Fills an inflated NativeAdView from the ad and sizes its media area. It returns false only
     * when the media view is missing; any other absent view is just skipped or hidden.
     * forcedAspect and cachedRatio override measured ratios, preRenderedCount can skip waiting for
     * layout, and onRenderedHeight goes to the layout applier or is called with null on the
     * fallback path.
     */
    @JvmStatic
    fun bindNativeAd(
        nativeAdView: NativeAdView,
        bundle: bu1,
        forcedAspect: AspectRatio?,
        cachedRatio: Float?,
        preRenderedCount: Int?,
        onRenderedHeight: NativeAdCallback?,
    ): Boolean {
        // Returning before any view is touched lets the caller destroy the ad with nothing half
        // bound.
        val mediaView = nativeAdView.findViewById<MediaView>(NPFog.d(2092633270)) ?: run {
            Log.e("NativeAdDelegate", "MediaView not found")
            return false
        }
        // Asset views are registered on the NativeAdView before being filled; the body, CTA and
        // icon ids are kept because applyMediaSize looks those views up again.
        nativeAdView.headlineView = nativeAdView.findViewById<View>(NPFog.d(2092633291))
        val bodyId = NPFog.d(2092633283)
        nativeAdView.bodyView = nativeAdView.findViewById<View>(bodyId)
        val ctaId = NPFog.d(2092633280)
        nativeAdView.callToActionView = nativeAdView.findViewById<View>(ctaId)
        val iconId = NPFog.d(2092633282)
        nativeAdView.iconView = nativeAdView.findViewById<View>(iconId)
        nativeAdView.starRatingView = nativeAdView.findViewById<View>(NPFog.d(2092633268))
        nativeAdView.advertiserView = nativeAdView.findViewById<View>(NPFog.d(2092633285))
        nativeAdView.storeView = nativeAdView.findViewById<View>(NPFog.d(2092633269))
        nativeAdView.priceView = nativeAdView.findViewById<View>(NPFog.d(2092633271))
        // Each asset view goes to NativeAdViews.setTextOrHide with one of the ad's fields; a view
        // absent from the layout arrives as null.
        NativeAdViews.setTextOrHide(nativeAdView.headlineView, bundle.d)
        NativeAdViews.setTextOrHide(nativeAdView.bodyView, bundle.f)
        NativeAdViews.setTextOrHide(nativeAdView.callToActionView, bundle.g)
        NativeAdViews.setTextOrHide(nativeAdView.advertiserView, bundle.h)
        NativeAdViews.setTextOrHide(nativeAdView.storeView, bundle.k)
        NativeAdViews.setTextOrHide(nativeAdView.priceView, bundle.l)
        (nativeAdView.iconView as? ShapeableImageView)?.let { iconView ->
            bundle.m?.target?.let { drawable ->
                iconView.setImageDrawable(drawable)
                iconView.visibility = View.VISIBLE
            } ?: run {
                iconView.setImageDrawable(null)
                iconView.visibility = View.GONE
            }
        }
        (nativeAdView.starRatingView as? AppCompatRatingBar)?.let { rating ->
            bundle.j?.let { stars ->
                rating.rating = stars.toFloat()
                rating.visibility = View.VISIBLE
            } ?: run {
                rating.visibility = View.GONE
            }
        }
        val mediaContent = bundle.p
        // Ratio priority: cachedRatio wins outright, then forcedAspect's ratio, then the aspect
        // type matched to the measured ratio, which may be null. The measured ratio is computed
        // even when forcedAspect decides the result.
        val mediaRatio: Float? = if (cachedRatio == null) {
            val measuredRatio = SwitchAnimator.getMediaAspectRatio(bundle, mediaContent)
            if (forcedAspect == null) {
                SwitchAnimator.getAspectRatioType(measuredRatio)?.ratio
            } else {
                forcedAspect.ratio
            }
        } else {
            cachedRatio
        }
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        mediaView.setMediaContent(mediaContent)
        mediaView.visibility = View.VISIBLE

        // Sizing needs the media layout, header text container, details row, CTA row and CTA
        // button; if any is missing, control falls through to the fallback below. Each return
        // inside exits only this local function, not bindNativeAd.
        fun applyMediaSize() {
            val mediaLayout = nativeAdView.findViewById<LinearLayout>(NPFog.d(2092633289))
            if (mediaLayout != null) {
                val headerTextContainer = nativeAdView.findViewById<LinearLayout>(NPFog.d(2092633295))
                if (headerTextContainer != null) {
                    val detailsRow = nativeAdView.findViewById<LinearLayout>(R.id.ad_details_row)
                    if (detailsRow != null) {
                        val ctaRow = nativeAdView.findViewById<LinearLayout>(R.id.ad_cta_row)
                        if (ctaRow != null) {
                            val bodyView = nativeAdView.findViewById<TextView>(bodyId)
                            val iconView = nativeAdView.findViewById<ShapeableImageView>(iconId)
                            val ctaButton = nativeAdView.findViewById<View>(ctaId)
                            if (ctaButton != null) {
                                val spacing = nativeAdView.resources.getDimensionPixelSize(R.dimen.content_margin)
                                val detailsPaddingBottom = detailsRow.paddingBottom
                                // Here the ratio is measured with a null ad, from the media
                                // content alone.
                                val resolvedRatio = SwitchAnimator.getMediaAspectRatio(null, mediaContent)
                                // Without a known ratio the media counts as square
                                val finalAspect = forcedAspect ?: SwitchAnimator.getAspectRatioType(resolvedRatio)
                                    ?: if ((resolvedRatio ?: 1.0f) < 1.1f) AspectRatio.SQUARE else AspectRatio.WIDE
                                // Example: with no forcedAspect and no matching type, a ratio of
                                // 1.05 gives SQUARE, 1.5 gives WIDE, and null counts as 1.0, so
                                // SQUARE. The applier is invoked like a function with a count, and
                                // the media ratio falls back to the chosen aspect's ratio.
                                val applyFinalSize = NativeAdLayoutApplier(
                                    nativeAdView,
                                    mediaView,
                                    headerTextContainer,
                                    finalAspect,
                                    mediaRatio ?: finalAspect.ratio,
                                    mediaLayout,
                                    ctaRow,
                                    ctaButton,
                                    detailsRow,
                                    bodyView,
                                    iconView,
                                    detailsPaddingBottom,
                                    onRenderedHeight,
                                    spacing,
                                )
                                // A count of 10 or more, given or read from the view, is applied
                                // at once. Below that the pending count is read again;
                                // preRenderedCount 4 with a current count of 7 applies 7. Only
                                // when no count is known yet does it wait for layout.
                                val sanitizedCount = preRenderedCount ?: SwitchAnimator.getPendingCount(nativeAdView)
                                if (sanitizedCount?.let { it >= 10 } == true) {
                                    applyFinalSize(sanitizedCount)
                                    return
                                }
                                val known = SwitchAnimator.getPendingCount(nativeAdView)
                                if (known != null) {
                                    applyFinalSize(known)
                                    return
                                }
                                // The listener variable exists before the lambda so the lambda can
                                // remove itself; the size is applied once, on the first layout
                                // pass that yields a count, and passes that still read null change
                                // nothing.
                                var layoutListener: View.OnLayoutChangeListener? = null
                                layoutListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                                    val count = SwitchAnimator.getPendingCount(v)
                                    if (count != null) {
                                        v.removeOnLayoutChangeListener(layoutListener)
                                        applyFinalSize(count)
                                    }
                                }
                                nativeAdView.addOnLayoutChangeListener(layoutListener)
                                return
                            }
                        }
                    }
                }
            }
            // Fallback when a sizing view is missing: a media view tagged fill_bounds is stretched
            // to MATCH_PARENT unless already so; otherwise the content is set again from the
            // view's message queue and the callback gets null as the height.
            if (mediaView.tag == "fill_bounds") {
                val params = mediaView.layoutParams
                if (params != null && params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    mediaView.layoutParams = params
                    mediaView.requestLayout()
                }
            } else {
                mediaView.post { mediaView.setMediaContent(mediaContent) }
                onRenderedHeight?.invoke(null)
            }
        }

        // Runs now, though the final size may arrive later from the layout listener.
        applyMediaSize()
        // The rating and advertiser views fall back to a fresh lookup, and their parents serve as
        // the rows to hide.
        val starRatingView = nativeAdView.starRatingView ?: nativeAdView.findViewById<View>(R.id.ad_stars)
        val ratingRow = starRatingView?.parent as? View
        val advertiserView = nativeAdView.advertiserView ?: nativeAdView.findViewById<View>(NPFog.d(2092633285))
        val advertiserRow = advertiserView?.parent as? View
        val detailsContainer = nativeAdView.findViewById<View>(NPFog.d(2092633266))
        val highlightsContainer = nativeAdView.findViewById<View>(NPFog.d(2092633293))
        val ctaContainer = nativeAdView.findViewById<View>(NPFog.d(2092633292))
        // Each call gets a container followed by the views it holds. Order matters: the rating and
        // advertiser rows are settled before the details container that lists them, and details
        // before the highlights container.
        NativeAdViews.hideIfAllNull(ratingRow, nativeAdView.starRatingView, nativeAdView.priceView)
        NativeAdViews.hideIfAllNull(advertiserRow, nativeAdView.advertiserView, nativeAdView.storeView)
        NativeAdViews.hideIfAllNull(detailsContainer, nativeAdView.headlineView, nativeAdView.bodyView, ratingRow, advertiserRow)
        NativeAdViews.hideIfAllNull(ctaContainer, nativeAdView.callToActionView)
        NativeAdViews.hideIfAllNull(highlightsContainer, nativeAdView.iconView, detailsContainer, nativeAdView.callToActionView)
        // Called last, after every asset view has been registered and filled.
        nativeAdView.a(bundle, mediaView)
        return true
    }

    /**
     * Marks loading finished, then discards the ad when ads are disabled or the session is denied,
     * or else binds it on the main thread. Inflating with attachToRoot false adds nothing until
     * binding succeeds. On success the container's children are replaced and the ad and session
     * are recorded for release; on failure both are released at once. Each shown branch posts
     * onResult once.
     */
    @JvmStatic
    fun showAd(
        bundle: bu1,
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        layoutRes: Int,
        attempt: Int,
        request: AdRequestConfig,
        onResult: (Boolean) -> Unit,
    ) {
        loadingStates[group] = false
        if (!AdsInitializer.isEnabled()) {
            bundle.destroy()
            MainThread.post {
                group.visibility = View.GONE
                onResult(false)
            }
            return
        }
        when (val result = AdSlotManager.acquireSession(request)) {
            is SessionGranted -> {
                val session = result.session
                // The tracker is attached before binding so events from this ad carry the session,
                // request and ad unit.
                bundle.adEventCallback = NativeAdEventTracker(session, request, adUnitId)
                MainThread.post {
                    val adView = LayoutInflater.from(context).inflate(layoutRes, group, false) as NativeAdView
                    if (bindNativeAd(adView, bundle, null, null, null, null)) {
                        group.removeAllViews()
                        group.addView(adView)
                        group.visibility = View.VISIBLE
                        activeAds[group] = bundle
                        mediaLoaders[group] = session
                        onResult(true)
                    } else {
                        bundle.destroy()
                        session.setActive(false)
                        onResult(false)
                    }
                }
            }
            is SessionDenied -> {
                bundle.destroy()
                MainThread.post {
                    group.visibility = View.GONE
                    onResult(false)
                }
            }
        }
    }

    /**
     * Decides whether a failed load may run again and relaunches it. The reason table is keyed by
     * ordinal, so reordering AdLoadError constants changes which failures retry. A null reason, as
     * ensureReady passes, skips the table and is limited only by AdsInitializer.shouldRetry.
     */
    @JvmStatic
    fun retryLoad(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        layoutRes: Int,
        attempt: Int,
        request: AdRequestConfig,
        onResult: (Boolean) -> Unit,
        reason: AdLoadError?,
    ) {
        if (reason != null) {
            // Only some failure reasons may be retried, each up to its own limit
            val retryable = when (reason.ordinal) {
                0, 3, 4, 6, 7 -> false
                1, 2, 5 -> {
                    val maxRetries = when (reason.ordinal) {
                        1 -> 3
                        2 -> 2
                        5 -> 1
                        else -> 0
                    }
                    // Example: ordinal 1 allows 3, so attempts 1, 2 and 3 pass (0, 1, 2 < 3) and
                    // attempt 4 stops; ordinal 5 allows only attempt 1. Callers pass attempt + 1,
                    // so a first failure at attempt 0 arrives as 1.
                    attempt - 1 < maxRetries
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (!retryable) {
                loadingStates[group] = false
                MainThread.post { onResult(false) }
                return
            }
        }
        if (!AdsInitializer.shouldRetry(attempt)) {
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            return
        }
        // The relaunch runs in the lifecycle owner's coroutine scope, so it is cancelled with that
        // owner; with no owner or a destroyed one, only the loading flag is cleared.
        val owner = ContextLifecycle.findOwner(context)
        if (owner != null && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owner.lifecycle.coroutineScope.launch {
                loadNativeAd(context, group, adUnitId, layoutRes, attempt, request, onResult)
            }
            return
        }
        loadingStates[group] = false
    }

    /**
     * Three gates in order: ads ready, consent collected, and the container attached unless this
     * is attempt 0. Each failure clears the loading flag and posts false. Only the readiness
     * failure also retries, with attempt + 1 and no reason, so the caller may get false now and
     * another result from the retry.
     */
    suspend fun ensureReady(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        layoutRes: Int,
        attempt: Int,
        request: AdRequestConfig,
        onResult: (Boolean) -> Unit,
    ): Boolean {
        if (!AdsInitializer.awaitAdsReady(context)) {
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            retryLoad(context, group, adUnitId, layoutRes, attempt + 1, request, onResult, null)
            return false
        }
        if (!AdsInitializer.awaitConsentCollected(context)) {
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            return false
        }
        if (!group.isAttachedToWindow && attempt > 0) {
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            return false
        }
        return true
    }

    /**
     * The detached check runs before the loading flag is set, so a detached retry stops without
     * changing the flag; attempt 0 may proceed while detached.
     */
    suspend fun loadNativeAd(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        layoutRes: Int,
        attempt: Int,
        request: AdRequestConfig,
        onResult: (Boolean) -> Unit,
    ) {
        if (!group.isAttachedToWindow && attempt > 0) {
            MainThread.post { onResult(false) }
            return
        }
        loadingStates[group] = true
        if (!ensureReady(context, group, adUnitId, layoutRes, attempt, request, onResult)) {
            return
        }
        var preloaded: bu1? = null
        // remove takes the entry out of the cache, so one preloaded ad serves one container. An ad
        // loaded 40 minutes ago is shown; one loaded 50 minutes ago is destroyed and a normal load
        // follows.
        val cached = NativeAdPreloadCache.entries.remove(adUnitId)
        if (cached != null) {
            val cachedAd = cached.ad
            // Preloaded ads stay usable for 45 minutes
            val fresh = System.currentTimeMillis() - cached.loadedAt < 2700000L
            if (!fresh) {
                try {
                    cachedAd.destroy()
                } catch (ignored: Throwable) {}
            }
            if (fresh) {
                preloaded = cachedAd
            }
        }
        // A preloaded ad goes straight to showAd, skipping the circuit breaker and load slot.
        if (preloaded != null) {
            AdEventLogger.INSTANCE.logEvent("ad_preload_consumed", request.placement, request.tier, null, null, null)
            showAd(preloaded, context, group, adUnitId, layoutRes, attempt, request, onResult)
            return
        }
        val tier = request.tier
        val placement = request.placement
        // The breaker is checked per ad unit and tier.
        if (!CircuitBreaker.instance.allowRequest(adUnitId, tier)) {
            AdEventLogger.INSTANCE.logEvent("ad_circuit_open", null, tier, null, null, null)
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            return
        }
        // The key includes the container's identity hash, giving each container its own direct
        // slot; null means the slot was refused.
        val slot = AdSlotManager.acquireLoadSlot(placement, tier, ":direct:" + System.identityHashCode(group))
        if (slot == null) {
            AdEventLogger.INSTANCE.logEvent("ad_load_slot_refused", placement, tier, null, null, null)
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            return
        }
        // Stored before loading so release and cancelRequest can cancel it; the callback gets the
        // same slot, so a later cancelRequest(group, slot) leaves any newer request alone.
        requests[group] = slot
        AdEventLogger.INSTANCE.logEvent("ad_load_started", placement, tier, null, null, null)
        try {
            val adTypes = listOf(NativeAdFormat.NATIVE)
            // Apart from the ad unit, the native format, landscape media and top-right AdChoices,
            // the fields are empty, false or null.
            val spec = NativeRequestSpec(
                adUnitId,
                LinkedHashSet(),
                null,
                LinkedHashMap(),
                Bundle(),
                HashSet(),
                HashSet(),
                LinkedHashMap(),
                null,
                adTypes.toList(),
                emptyList(),
                false,
                MediaOrientation.LANDSCAPE,
                AdChoicesPosition.TOP_RIGHT,
                null,
                null,
                false,
                false,
                null,
                emptyList(),
                false,
                false,
            )
            // The callback carries what showing or retrying needs after the load completes, and
            // all of it is set before load is called.
            val callback = NativeLoadCallback()
            callback.container = group
            callback.slot = slot
            callback.adUnitId = adUnitId
            callback.request = request
            callback.context = context
            callback.layoutRes = layoutRes
            callback.attempt = attempt
            callback.onResult = onResult
            NativeLoader.load(spec, callback)
        } catch (e: Exception) {
            // Passing slot cancels only this attempt's request, never a newer one stored for the
            // container.
            cancelRequest(group, slot)
            val reason = if (e is IllegalStateException) {
                AdLoadError.VIEW_DESTROYED
            } else {
                AdLoadError.LOCAL_RENDER
            }
            CircuitBreaker.instance.recordResult(adUnitId, tier, reason)
            Log.e("NativeAdDelegate", "Unexpected error building native request (${reason.name})", e)
            loadingStates[group] = false
            MainThread.post { onResult(false) }
            retryLoad(context, group, adUnitId, layoutRes, attempt + 1, request, onResult, reason)
        }
    }
}
