/*
 * Runs one of several asynchronous tasks as a suspend function object, picked by the kind byte,
 * with up to six untyped slots that each branch casts to the types it needs. Kind 0 checks
 * rewarded-offer policy and then grants the reward, shows an offer dialog or reports the offer
 * unavailable. Kind 2 loads an APK archive's icon under a permit, kind 3 hands off to
 * AdShowCoordinator.show, and kind 4 writes one length-prefixed message to a TLS socket under a
 * mutex. Kind 6 and every other kind pass their slots on to other calls. Each constructor fixes
 * which argument lands in which slot, so a caller must pair the slot layout with the kind whose
 * casts read it, or invoke throws ClassCastException.
 */
package unnamed

import ads_mobile_sdk.hv
import ads_mobile_sdk.i03
import ads_mobile_sdk.jx2
import ads_mobile_sdk.qw2
import ads_mobile_sdk.y2
import ads_mobile_sdk.z1
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.torlelio.nextui.elements.CardView
import com.torlelio.superapp.features.dpad.remote.proto.RemoteMessage
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLSocket
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import unnamed.FileInfo as ApkEntry
import unnamed.FileListAdapter as AppIconLoader
import unnamed.FileViewHolder as AppItemViewHolder
import np.NPFog

/**
 * All slots are untyped, so a branch checks their types only when it casts them in invoke.
 */
class AdFlowCoroutine private constructor(
    private val kind: Byte,
    private val activity: Any?,
    private var placementName: Any?,
    private var request: Any?,
    private var callbackParams: Any?,
    private var lock: Any?,
    private var onResult: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds a kind 3 flow and keeps each argument in the slot of the same name, as the casts in
     * branch 3 expect.
     */
    constructor(
        activity: Activity,
        placementName: String,
        request: AdRequestParams,
        callbackParams: AdCallbackParams,
        lock: AdLock,
        onResult: AdResultCallback,
    ) : this(3, activity, placementName, request, callbackParams, lock, onResult)

    /** RewardedOfferDialog's form of kind 3, with the unused completion slot of a suspend lambda. */
    constructor(
        activity: Activity,
        placementName: String,
        request: AdRequestParams,
        callbackParams: AdCallbackParams,
        lock: AdLock,
        onResult: AdResultCallback,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(3, activity, placementName, request, callbackParams, lock, onResult)

    /**
     * The parameter order differs from the primary constructor: activity is the fourth argument
     * here but the second slot there.
     */
    constructor(
        placementName: Any?,
        request: Any?,
        callbackParams: Any?,
        activity: Any?,
        lock: Any?,
        onResult: Any?,
        kind: Byte,
    ) : this(kind, activity, placementName, request, callbackParams, lock, onResult)

    /**
     * Fills only the activity, lock and onResult slots, the only slots that kinds 2 and 4 read.
     */
    constructor(
        activity: Any?,
        lock: Any?,
        onResult: Any?,
        kind: Byte,
    ) : this(kind, activity, null, null, null, lock, onResult)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind value without its own branch, negative bytes included, falls through to the
        // final else branch.
        return when (kind.toInt()) {
            0 -> {
                RewardedAdManager.waitForInit(10000L)
                val slot = placementName as AdPlacement
                val engine = AdPolicyRuntime.runtime
                val outcome: AdDecisionOutcome
                if (engine != null) {
                    val config = engine.configProvider.current()
                    val adRequest = AdRequestParams(slot, AdUnitFormat.REWARDED_INTERSTITIAL, null)
                    // A non-null device restriction outcome wins. Otherwise the first matching
                    // case decides, so suppression denies even while config is disabled, and a
                    // disabled config allows before the cooldown and window checks run.
                    outcome = engine.checkDeviceRestrictions(adRequest) ?: when {
                        engine.limiter.isSuppressed() -> DeniedOutcome(DenyReason.SUPPRESSED)
                        !config.enabled -> AllowedOutcome.INSTANCE
                        // Example: with clickCooldownMinutes 5 the limit is 300000 ms, so a last
                        // ad click 120000 ms ago gives AD_CLICK_COOLDOWN.
                        ScrollSpanUtils.elapsedSince(
                            engine.clock,
                            engine.store.getLong("adsPolicyLastAdClickAt"),
                        ) < config.clickCooldownMinutes * 60000L -> DeniedOutcome(DenyReason.AD_CLICK_COOLDOWN)
                        engine.policyWindow.countWithin(
                            AdPlacement.REWARDED_OFFER,
                            config.rollingWindowMinutes * 60000L,
                        ) >= config.rollingWindowMax -> DeniedOutcome(DenyReason.ROLLING_WINDOW)
                        else -> engine.evaluate(adRequest)
                    }
                } else {
                    // With no runtime the flow is denied, which leads to the direct reward below.
                    outcome = DeniedOutcome(DenyReason.ADS_DISABLED)
                }
                if (outcome !is AllowedOutcome) {
                    // No ad can be shown: grant the reward directly, at most once.
                    val atomicBoolean = lock as AtomicBoolean
                    val callback = onResult as (RewardedResult) -> Unit
                    val reward = RewardedResult.Reward(1, "coins")
                    // The AtomicBoolean comes from the caller, so every flow that shares it
                    // delivers at most one reward between them.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        callback(reward)
                    }
                    return Unit
                }
                // Starts a preload for the placement before the offer is shown. Nothing is
                // preloaded when the runtime is null.
                AdPolicyRuntime.runtime?.preload(
                    placementName as AdPlacement,
                    AdUnitFormat.REWARDED_INTERSTITIAL,
                    "ads.rewarded.preload",
                    null,
                )

                val shower = request as AdPresenter
                val context: Context = activity as Activity
                val offer = callbackParams as RewardedPlacementConfig
                val amountEngine = AdPolicyRuntime.runtime
                // Falls back to 30 minutes if the runtime is null by this point.
                val rewardAmount = if (amountEngine != null) amountEngine.configProvider.current().rewardedUnlockMinutes else 30
                val title = context.getString(NPFog.d(2091190349))
                val message = context.getString(NPFog.d(2091190348), context.getString(offer.featureNameRes), rewardAmount)
                val confirmLabel = context.getString(NPFog.d(2091190350))
                val cancelLabel = context.getString(NPFog.d(2091192100))
                val offerSlot = offer.placement
                val uiModel = RewardedOfferUiModel(title, message, confirmLabel, cancelLabel, offerSlot)
                // Wraps the caller's shared flag and callback so the dialog path and the fallback
                // below go through the same once-only guard.
                val onceCallback = OnceRewardCallback(lock as AtomicBoolean, onResult as (RewardedResult) -> Unit)
                // A local flag shared by the dialog listener and the fallback below, so this flow
                // reports at most once through it.
                val fired = AtomicBoolean(false)
                val fragmentActivity = context as? FragmentActivity
                if (fragmentActivity != null) {
                    val fm = fragmentActivity.supportFragmentManager
                    // The dialog is only shown while the host can still commit fragment transactions.
                    if (!fragmentActivity.isFinishing &&
                        !fragmentActivity.isDestroyed &&
                        fragmentActivity.lifecycle.currentState >= Lifecycle.State.STARTED &&
                        !fm.isDestroyed &&
                        !fm.isStateSaved
                    ) {
                        val dialog = RewardedOfferDialog()
                        val args = Bundle()
                        args.putString("title", title)
                        args.putString("message", message)
                        args.putString("confirmLabel", confirmLabel)
                        args.putString("cancelLabel", cancelLabel)
                        dialog.arguments = args
                        dialog.listener = OfferDialogListener(shower, context as Activity, uiModel, fired, onceCallback)
                        val policyRuntime = AdPolicyRuntime.runtime
                        if (policyRuntime != null) {
                            val placement = AdPlacement.REWARDED_OFFER
                            val now = System.currentTimeMillis()
                            val frequencyCapper = policyRuntime.policyWindow
                            // Records the show time under the policy window's lock, so later
                            // rolling-window checks count this offer.
                            synchronized(frequencyCapper) {
                                frequencyCapper.windows.getOrPut(placement) { ArrayDeque<Long>() }.addLast(now)
                            }
                            // Saves the updated history for the placement to the store.
                            policyRuntime.store.persistHistory(placement, policyRuntime.policyWindow.history(placement))
                            policyRuntime.logger.logEvent(
                                "reward_offer_shown",
                                offerSlot,
                                AdUnitFormat.REWARDED_INTERSTITIAL,
                                null,
                                null,
                                null,
                            )
                        }
                        dialog.show(fragmentActivity.supportFragmentManager, "AdDialogFragment")
                        // Returning here skips the unavailable fallback, which runs only when no
                        // dialog was shown.
                        return Unit
                    }
                }
                // Reached when the host is not a FragmentActivity or cannot commit a transaction
                // right now. The result is then Unavailable.
                if (fired.compareAndSet(false, true)) {
                    onceCallback(RewardedResult.Unavailable)
                }
                Unit
            }
            1 -> throw IllegalStateException("AdFlowCoroutine kind 1 stays out of the build (AdFlowCoroutineInternals.kt)")
            2 -> {
                // The view pool serves as a semaphore, which caps how many archive icon loads run
                // at once.
                val permits = (activity as AppIconLoader).viewPool
                val holder = lock as AppItemViewHolder
                val apk = onResult as ApkEntry
                permits.withPermit {
                    val path = apk.path
                    runCatching {
                        val packageManager = (holder.binding.root as CardView).context.packageManager
                        // An unreadable archive or missing application info ends the permit block
                        // with null. Any exception inside runCatching also yields null.
                        val packageInfo = packageManager.getPackageArchiveInfo(path, 1) ?: return@withPermit null
                        val applicationInfo = packageInfo.applicationInfo ?: return@withPermit null
                        // Point the archive's info at the file so its icon can be loaded.
                        applicationInfo.sourceDir = path
                        applicationInfo.publicSourceDir = path
                        applicationInfo.loadIcon(packageManager)
                    }.getOrNull()
                }
            }
            3 -> {
                AdShowCoordinator.show(
                    activity as Activity,
                    placementName as String,
                    request as AdRequestParams,
                    callbackParams as AdCallbackParams,
                    lock as AdLock,
                    onResult as AdResultCallback,
                )
                Unit
            }
            4 -> {
                val writeMutex = (activity as RemoteSessionClient).writeMutex
                val socket = lock as SSLSocket
                val message = onResult as RemoteMessage
                // Holding the mutex keeps a whole frame together when several coroutines write to
                // the same socket.
                writeMutex.withLock {
                    val outputStream = socket.outputStream
                    val bytes = message.toByteArray()
                    // Length-delimited framing: varint size prefix, then the message bytes.
                    var length = bytes.size
                    // An Int needs at most five seven-bit groups, hence the capacity of 5.
                    val prefix = ArrayList<Byte>(5)
                    while ((length and 0x7f.inv()) != 0) {
                        prefix.add(((length and 0x7f) or 0x80).toByte())
                        length = length ushr 7
                    }
                    prefix.add(length.toByte())
                    outputStream.write(prefix.toByteArray())
                    outputStream.write(bytes)
                    // Flushes once after both the prefix and the body are written, still under the
                    // lock.
                    outputStream.flush()
                }
                Unit
            }
            5 -> throw IllegalStateException("moved to SurfaceSetupStep")
            // The slots are passed on in a different order from their names: the activity slot
            // carries the map and the placementName slot receives the call.
            6 -> {
                (placementName as i03).a(
                    request as Map.Entry<*, *>,
                    callbackParams as AdPayload,
                    activity as Map<*, *>,
                    lock as qw2,
                    onResult as AdTracker,
                )
                Unit
            }
            else -> {
                val handler = placementName as jx2
                val uri = request as Uri
                val loaderConfig = (callbackParams as z1).w0.a
                // A zero delay and the literal 1 are passed as fixed arguments. The callbackParams
                // slot is used twice, once for its nested field and once as a whole.
                val delay = 0.toDuration(DurationUnit.MILLISECONDS)
                val hvValue = (activity as hv).h
                val uriMap = handler.g.a(uri)
                handler.a(
                    uri,
                    loaderConfig,
                    1,
                    delay,
                    hvValue,
                    uriMap,
                    lock as y2,
                    callbackParams as z1,
                    onResult as Boolean,
                )
                Unit
            }
        }
    }
}
