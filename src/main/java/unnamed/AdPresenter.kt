/*
 * Holds four untyped slots (chipGroup, function, task, chip) whose meaning depends on which
 * constructor, factory or setters filled them, and each method casts them to the types its own
 * role needs. The roles include: ad loading and showing tied to a lifecycle owner; a timed message
 * queue driven by a main-thread Handler; validating builders for key and parameter objects;
 * biometric availability checks; edits to the home shortcut list; the browser overflow menu and
 * the equalizer preset menu; and view lookups for two inflated layouts. An instance therefore
 * serves one role only, and a method called on an instance filled for another role fails with a
 * ClassCastException or a null dereference. Callers must fill the slots first, through a
 * constructor, create, attach or the setters, before calling the methods that read them.
 */
package unnamed
import android.net.Uri
import androidx.viewbinding.ViewBindings
import androidx.activity.result.ActivityResultLauncher

import android.app.Activity
import android.app.KeyguardManager
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment

import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Function
import java.util.function.Supplier

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import np.NPFog
import unnamed.CustomTabsServiceInterface as TabsService

/**
 * Implements AdLoadListener for a direct rewarded interstitial load, where chipGroup holds the
 * LoadSlot, function the ad unit key, task the AdLoadContext and chip the CompletableDeferred that
 * receives the outcome.
 */
class AdPresenter : AdLoadListener<ads_mobile_sdk.ty2> {
    /**
     * Per role: the lock for the message queue, the package name, a LoadSlot, an
     * EqualizerFragment, a Context, an AdPolicyStore, a BiometricInjector, builder parameters or
     * the root view of an inflated layout.
     */
    @JvmField
    var chipGroup: Any? = null

    /**
     * Per role: the current QueuedMessage, the ad placement, a WebView, the HMAC key or hash
     * option of a builder, the fingerprint helper, or an inflated child view.
     */
    @JvmField
    var task: Any? = null

    /**
     * Per role: the main-thread Handler, a WeakReference to the lifecycle owner, the total-loads
     * counter, a BiometricManager, an AES key, a curve or KEK URI, or an inflated child view.
     */
    @JvmField
    var function: Any? = null

    /**
     * Per role: the next QueuedMessage, the cached biometric result, the in-flight key map, a
     * CompletableDeferred, an ID requirement, an activity result launcher, or an inflated child
     * view.
     */
    @JvmField
    var chip: Any? = null

    /**
     * Picks a preset layout of the slots by kind, and any kind not matched below takes the
     * application branch.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            // Kind 7 nulls all four slots, which gives the same state as the empty constructor.
            7 -> {
                chipGroup = null
                function = null
                task = null
                chip = null
            }
            // Kind 26 leaves every slot null.
            26 -> {
            }
            // Kind 28 is rejected outright, so no instance is ever built with it.
            28 -> throw IllegalStateException("moved to ReportSettingsBuilder")
            // Kind 29 is the message-queue layout used by getInstance: chipGroup becomes the lock
            // that cancelPending and resumePending synchronize on, and function becomes a Handler
            // on the main looper whose messages go to MessageHandlerCallback.
            29 -> {
                chipGroup = Any()
                function = Handler(Looper.getMainLooper(), MessageHandlerCallback(this, 1.toByte()))
            }
            else -> {
                // error() throws IllegalStateException here, so this branch must not run before
                // the application object has been registered with FontCompat.
                val application: BaseApplication = FontCompat.application
                    ?: error("Application runtime is not initialized yet.")
                // The package name stored here is what buildMenuItems later compares against, and
                // task starts at the main hub placement so showRewardedAd has a fallback when it
                // is given no placement.
                chipGroup = FontCompat.packageNameOf(application)
                task = AdPlacement.MAIN_HUB_HOME
            }
        }
    }

    /**
     * Stores its four arguments in slot order: chipGroup, function, task, chip. The inflate
     * factories rely on this order for the getters further down.
     */
    constructor(o: Any?, n: Any?, oVar: Any?, oVar2: Any?) {
        chipGroup = o
        function = n
        task = oVar
        chip = oVar2
    }

    /**
     * chipGroup gets a concurrent map and task gets a set built over IdentityHashMap, so set
     * membership compares by reference (===) and not by equals. chip keeps the factory.
     */
    constructor(factory: Function<*, *>) {
        chipGroup = ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        function = Any()
        task = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        chip = factory
    }

    /**
     * Leaves every slot null so that create() can fill exactly the slots biometric checks use.
     */
    constructor()

    /** The menu repository's web view (task) and activity (chipGroup), as LanguageDetector reads them. */
    val state: WebView
        get() = task as WebView

    /**
     * Returns chipGroup unchanged, typed loosely as Any?.
     */
    val owner: Any?
        get() = chipGroup

    /** The Custom Tabs session's service and callback (the (service, callback, componentName) constructor; CustomTabsLauncher). */
    val service: Any?
        get() = function

    /**
     * Returns task, which is the callback slot in the Custom Tabs layout.
     */
    val callback: Any?
        get() = task

    /** The equalizer screen (chipGroup) whose presets are imported (SuspendTask kind 0 names this presenter PresetImporter). */
    val fragment: Any?
        get() = chipGroup

    /**
     * The first call computes the result and stores it in chip; later calls return the cached
     * Boolean. Below SDK 35 the result is false. From SDK 35 on it is false only when the manager
     * slot is empty or the call throws SecurityException.
     */
    fun isBiometricAvailable(): Boolean {
        // A non-Boolean value in chip makes this cast throw, so only instances built by create()
        // or the empty constructor should reach here.
        val cachedValue = chip as Boolean?
        if (cachedValue != null) return cachedValue

        var result = false
        if (Build.VERSION.SDK_INT >= 35) {
            val manager = function as BiometricManager?
            if (manager != null) {
                result = try {
                    // The returned status is discarded. Only the absence of a SecurityException
                    // counts as available.
                    BiometricApi30.canAuthenticate(manager, 65536)
                    true
                } catch (e: SecurityException) {
                    false
                }
            }
        }
        chip = result
        return result
    }

    /**
     * Does nothing unless attach() has stored a lifecycle owner that has not been collected yet.
     * In that case the callback is never invoked. The task runs in the owner's lifecycle scope, so
     * it is cancelled when the owner is destroyed.
     */
    fun showAd(context: Context, viewGroup: ViewGroup, adIndex: Int? = null, callback: AdResultCallback? = null) {
        val ref = function as WeakReference<*>?
        if (ref != null) {
            val lifecycleOwner = ref.get() as LifecycleOwner?
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycle.coroutineScope.launch(
                    block = ShowAdTask(this, adIndex, viewGroup, callback, context, lifecycleOwner, null)
                )
            }
        }
    }

    /**
     * Requires chipGroup to be an EqualizerFragment. Export and import are added together in the
     * Library section under the presetTransfer flag, and diagnostics goes in the Support section
     * under its own flag. With both flags off the list is empty.
     */
    fun buildPresetMenuItems(): ArrayList<OverflowMenuItem> {
        val fragment = chipGroup as EqualizerFragment
        val items = ArrayList<OverflowMenuItem>()
        if (FeatureFlags.getFlagValue(SoundWaveFlags.presetTransfer) as Boolean) {
            val exportTitle = fragment.getString(NPFog.d(2091190891))
            val section = MenuSection.Library
            items.add(OverflowMenuItem(R.id.action_export_preset, exportTitle, R.drawable.ic_export, section = section))
            val importTitle = fragment.getString(NPFog.d(2091190888))
            items.add(OverflowMenuItem(R.id.action_import_preset, importTitle, R.drawable.ic_import, section = section))
        }
        if (FeatureFlags.getFlagValue(SoundWaveFlags.audioDiagnostics) as Boolean) {
            val diagnosticsTitle = fragment.getString(NPFog.d(2091190890))
            val section = MenuSection.Support
            items.add(OverflowMenuItem(R.id.action_audio_diagnostics, diagnosticsTitle, R.drawable.ic_info, section = section))
        }
        return items
    }

    /**
     * Pauses the current message only if the given callback owns it. Removing by token works
     * because scheduleTimeout posts each timeout with the message as its obj. chipGroup must be
     * the kind-29 lock object, or the !! throws.
     */
    fun cancelPending(callback: MessageCallback?) {
        synchronized(chipGroup!!) {
            if (isCurrent(callback)) {
                val current = task as QueuedMessage
                // Pausing twice is a no-op, so a second cancel does not touch the handler again.
                if (!current.paused) {
                    current.paused = true
                    (function as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Touches the counters only when the key was actually present, so releasing the same key twice
     * changes neither counter the second time. The fullscreen counter is updated only for
     * fullscreen formats, matching the increment in tryAcquire.
     */
    fun removeKey(key: String, format: AdUnitFormat) {
        if ((chip as ConcurrentHashMap<*, *>).remove(key) != null) {
            (function as AtomicInteger).updateAndGet(CounterUpdate(1.toByte()))
            if (format.fullscreen) {
                (task as AtomicInteger).updateAndGet(CounterUpdate(2.toByte()))
            }
        }
    }

    /**
     * Takes the same lock as cancelPending, so a pause and a resume of the same message cannot
     * interleave.
     */
    fun resumePending(callback: MessageCallback?) {
        synchronized(chipGroup!!) {
            if (isCurrent(callback)) {
                val current = task as QueuedMessage
                if (current.paused) {
                    current.paused = false
                    // The timeout restarts from the message's full duration, not from the time
                    // left when it was paused.
                    scheduleTimeout(current)
                }
            }
        }
    }

    /**
     * Example durations: -2 schedules nothing; -1 becomes 1500 ms; 0, -5 or any other non-positive
     * value becomes 2750 ms; 4000 stays 4000 ms.
     */
    fun scheduleTimeout(message: QueuedMessage) {
        val handler = function as Handler
        var delay = message.duration
        if (delay == -2) {
            return
        }
        if (delay <= 0) {
            delay = if (delay == -1) 1500 else 2750
        }
        // Clearing earlier posts for this message first keeps at most one pending timeout per
        // message.
        handler.removeCallbacksAndMessages(message)
        // Posts message code 0 with the QueuedMessage as obj. That obj is the token that
        // cancelPending and dispatchTimeout remove by.
        handler.sendMessageDelayed(Message.obtain(handler, 0, message), delay.toLong())
    }

    /**
     * build() reads function as the AES key, and buildEnvelope() reads the same slot as the KEK
     * URI, so one instance should feed only one builder.
     */
    fun setSecondaryKey(keyData: KeyMaterial?) {
        function = keyData
    }

    /**
     * buildEnvelope() reads chip as the DEK parameters for new keys.
     */
    fun setParameters(params: KeyParameters?) {
        chip = params
    }

    /**
     * buildEnvelope() reads task as the DEK parsing strategy.
     */
    fun setParsingStrategy(strategy: ParamOption?) {
        task = strategy
    }

    /**
     * build() reads task as the HMAC key.
     */
    fun setPrimaryKey(keyData: KeyMaterial?) {
        task = keyData
    }

    /**
     * build() reads chip as the ID requirement. A null value means the key has no ID, and its
     * presence has to match params.hasIdRequirement().
     */
    fun setIdRequirement(i: Int?) {
        chip = i
    }

    /**
     * Shares the function slot with setSecondaryKey, and the last setter called wins.
     */
    fun setKekUri(s: String?) {
        function = s
    }

    /**
     * build() reads chipGroup as its CtrHmacAeadParams.
     */
    fun setParamsHolder(params: CtrHmacAeadParams?) {
        chipGroup = params
    }

    /**
     * buildEnvelope() reads chipGroup as its variant option (defaulting to NO_PREFIX_LEGACY when
     * unset), and buildParams() reads it as the signature encoding.
     */
    fun setStrategyHolder(strategy: ParamOption?) {
        chipGroup = strategy
    }

    /**
     * Promotes the queued next message (chip) to current (task) and clears chip. It then asks
     * MessageHost's handler to show it with message code 0 and the callback's target.
     */
    fun dispatchPending() {
        val next = chip as QueuedMessage?
        if (next != null) {
            task = next
            chip = null
            val callback = next.callback.get() as MessageCallback?
            if (callback != null) {
                val handler = MessageHost.handler
                handler.sendMessage(handler.obtainMessage(0, callback.target))
                return
            }
            // If the callback has already been collected, current goes back to null and nothing is
            // shown. No further message is tried.
            task = null
        }
    }

    /**
     * The checks run in this order: resolve the placement, look up its config, grant at once if
     * already unlocked, enforce the decline cooldown, then run the ad flow only if the lifecycle
     * owner is still alive. Each early exit invokes the callback exactly once.
     */
    fun showRewardedAd(activity: Activity, placement: AdPlacement?, callback: AdResultCallback) {
        val unavailable = AdUnavailable
        // A null placement falls back to task, which the default constructor or attach() sets.
        // Otherwise the cast throws.
        val resolvedPlacement = placement ?: task as AdPlacement
        val config = RewardedPlacementConfig.configsByPlacement[resolvedPlacement]
        if (config == null) {
            callback.invoke(unavailable)
            return
        }
        if (RewardedUnlockState.isRewardedUnlocked(config.unlockKey)) {
            // An already unlocked reward is granted without showing an ad.
            callback.invoke(RewardGranted(1, "coins"))
            return
        }
        val rewardKey = config.unlockKey
        val lastDeclinedAt = RewardedUnlockState.store.getLong("rewardedDeclinedAt_" + rewardKey)
        val session = AdPolicyRuntime.runtime
        // The cooldown comes in seconds from runtime config, or 30 when no runtime exists. For
        // example, 30 becomes 30000 ms.
        val cooldownMs = (if (session != null) session.configProvider.current().rewardDeclineCooldownSeconds else 30) * 1000L
        if (lastDeclinedAt > 0L) {
            val elapsed = System.currentTimeMillis() - lastDeclinedAt
            // For example, declining at T and retrying at T+12000 ms gives 12000 < 30000, which
            // reports cooldown. A negative elapsed time, such as after the clock moved back, does
            // not count as inside the window, and the flow proceeds.
            if (0L <= elapsed && elapsed < cooldownMs) {
                callback.invoke(AdCooldown)
                return
            }
        }
        val ref = function as WeakReference<*>?
        val lifecycleOwner = if (ref != null) ref.get() as LifecycleOwner? else null
        if (lifecycleOwner != null && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // The same flag is passed to both the flow coroutine and the completion handler, so
            // they share its state. invokeOnCompletion also runs when the job is cancelled, for
            // example when the owner is destroyed.
            val finished = AtomicBoolean(false)
            lifecycleOwner.lifecycle.coroutineScope.launch(
                block = AdFlowCoroutine(resolvedPlacement, this, config, activity, finished, callback, 0.toByte()) as suspend CoroutineScope.() -> Unit
            ).invokeOnCompletion(RewardFlowCompletion(finished, callback, 0.toByte()))
            return
        }
        // Reached when attach() was never called, the owner was collected, or its lifecycle is
        // DESTROYED.
        callback.invoke(unavailable)
    }

    fun showToast(i: Int) {
        // requireContext() throws if the fragment is not attached, so this must run only while the
        // equalizer screen is attached.
        Toast.makeText((chipGroup as EqualizerFragment).requireContext(), i, Toast.LENGTH_SHORT).show()
    }

    /** The preset import's outcome message (SuspendTask kind 0). */
    fun showMessage(i: Int) = showToast(i)

    /**
     * Replaces the item at a position in the sorted home list with the normalized shortcut. A
     * shortcut that does not normalize, or an index outside the list, leaves storage untouched.
     */
    suspend fun moveTab(shortcut: Bookmark, index: Int) {
        val context = chipGroup as Context
        val entry = BookmarkStore.normalizeBookmark(shortcut) ?: return

        val list = ArrayList(BookmarkStore.getHomeBookmarks(context).sortedWith(ShortcutOrdering(7.toByte())))
        if (index < 0 || index >= list.size) return

        val current = list[index]
        // Removes every entry that ShortcutMatcher selects for the item currently at that index,
        // so the list can shrink by more than one.
        list.removeAll(ShortcutMatcher(this, current, 1.toByte()))
        val size = list.size
        // Clamps the insert position to the shrunken list. For example, with 5 items and index 4,
        // one removal leaves size 4, so the entry is appended; if two were removed, size 3, so it
        // goes at 3.
        list.add(if (index <= size) index else size, entry)
        BookmarkStore.replaceHomeBookmarks(context, list)
    }

    /**
     * When limits are disabled a slot is always returned and neither the key map nor the counters
     * change. Otherwise a key already in flight yields null, so one key cannot have two concurrent
     * loads.
     */
    fun tryAcquire(key: String, format: AdUnitFormat): LoadSlot? {
        val fullscreen = format.fullscreen
        val config = (chipGroup as AdPolicyStore).getConfig()
        if (config.limitsEnabled) {
            if ((chip as ConcurrentHashMap<String, Boolean>).putIfAbsent(key, true) != null) {
                return null
            }
            // The counters are incremented before the check and rolled back through removeKey on
            // rejection. For example, with maxConcurrentLoads 2 and two loads held, a third makes
            // total 3 > 2, so it is released and null is returned.
            val total = (function as AtomicInteger).incrementAndGet()
            val fullscreenTotal = if (fullscreen) (task as AtomicInteger).incrementAndGet() else 0
            if (total > config.maxConcurrentLoads || fullscreen && fullscreenTotal > config.maxConcurrentFullscreenLoads) {
                removeKey(key, format)
                return null
            }
        }
        return LoadSlot(this, key, format)
    }

    /**
     * Validates in order: params present, both keys present, AES key length, HMAC key length, ID
     * requirement consistency, then variant. Each failure calls SecurityChecks.fail and returns
     * null if that call returns.
     */
    fun build(): CtrHmacAeadKey? {
        val params = chipGroup as CtrHmacAeadParams?
        if (params != null) {
            val aesKey = function as KeyMaterial?
            if (aesKey != null) {
                val hmacKey = task as KeyMaterial?
                if (hmacKey != null) {
                    // Lengths are compared in bytes against the parameters. For example,
                    // aesKeySize 16 with a 32-byte key fails with the AES message.
                    if (params.aesKeySize == (aesKey.value as ByteSequence).data.size) {
                        if (params.hmacKeySize == (hmacKey.value as ByteSequence).data.size) {
                            // The ID requirement has to match both ways: parameters with one need
                            // chip set, and parameters without one need chip null.
                            if (params.hasIdRequirement() && chip as Int? == null) {
                                SecurityChecks.fail("Cannot create key without ID requirement with parameters with ID requirement")
                                return null
                            }
                            if (!(chipGroup as CtrHmacAeadParams).hasIdRequirement() && chip as Int? != null) {
                                SecurityChecks.fail("Cannot create key with ID requirement with parameters without ID requirement")
                                return null
                            }
                            val variant = (chipGroup as CtrHmacAeadParams).variant
                            val outputPrefix: ByteSequence
                            // The output prefix depends on the variant: NO_PREFIX gets the shared
                            // empty prefix, CRUNCHY a legacy prefix built from the ID, and TINK a
                            // Tink prefix built from the ID. Any other variant fails.
                            if (variant === CtrHmacAeadVariant.NO_PREFIX) {
                                outputPrefix = PrefixUtil.EMPTY
                            } else if (variant === CtrHmacAeadVariant.CRUNCHY) {
                                outputPrefix = PrefixUtil.legacyPrefix(chip as Int?)
                            } else {
                                if (variant !== CtrHmacAeadVariant.TINK) {
                                    ErrorChecks.failWithValue((chipGroup as CtrHmacAeadParams).variant, "Unknown AesCtrHmacAeadParameters.Variant: ")
                                    return null
                                }
                                outputPrefix = PrefixUtil.tinkPrefix(chip as Int?)
                            }
                            return CtrHmacAeadKey(chipGroup as CtrHmacAeadParams, function as KeyMaterial, task as KeyMaterial, outputPrefix, chip as Int?)
                        }
                        SecurityChecks.fail("HMAC key size mismatch")
                        return null
                    }
                    SecurityChecks.fail("AES key size mismatch")
                    return null
                }
            }
            SecurityChecks.fail("Cannot build without key material")
            return null
        }
        SecurityChecks.fail("Cannot build without parameters")
        return null
    }

    /**
     * Checks that encoding, curve, hash and variant are all set, reporting the first one missing
     * in that order. It then checks that the hash fits the curve.
     */
    fun buildParams(): EcdsaParams? {
        val sha512 = ParamOption.SHA512
        val encoding = chipGroup as ParamOption?
        if (encoding != null) {
            val curve = function as EcCurve?
            if (curve != null) {
                val hash = task as ParamOption?
                if (hash != null) {
                    val variant = chip as ParamOption?
                    if (variant != null) {
                        // P256 accepts only SHA256, P384 accepts SHA384 or SHA512, and P521
                        // accepts only SHA512. Any other curve passes with any hash.
                        if (curve === EcCurve.NIST_P256 && hash !== ParamOption.SHA256) {
                            SecurityChecks.fail("NIST_P256 requires SHA256")
                            return null
                        }
                        if (curve === EcCurve.NIST_P384 && hash !== ParamOption.SHA384 && hash !== sha512) {
                            SecurityChecks.fail("NIST_P384 requires SHA384 or SHA512")
                            return null
                        }
                        if (curve === EcCurve.NIST_P521 && hash !== sha512) {
                            SecurityChecks.fail("NIST_P521 requires SHA512")
                            return null
                        }
                        return EcdsaParams(encoding, curve, hash, variant)
                    }
                    SecurityChecks.fail("variant is not set")
                    return null
                }
                SecurityChecks.fail("hash type is not set")
                return null
            }
            SecurityChecks.fail("EC curve type is not set")
            return null
        }
        SecurityChecks.fail("signature encoding is not set")
        return null
    }

    /**
     * Validates the envelope parameters, requiring the KEK URI, the parsing strategy and DEK
     * parameters without an ID requirement.
     */
    @Throws(GeneralSecurityException::class)
    fun buildEnvelope(): EnvelopeAeadParams? {
        // The variant default is written back into the slot, so it persists for later builds on
        // this instance.
        if (chipGroup as ParamOption? == null) {
            chipGroup = ParamOption.NO_PREFIX_LEGACY
        }
        if (function as String? != null) {
            if (task as ParamOption? != null) {
                val dekParameters = chip as KeyParameters?
                if (dekParameters != null) {
                    if (!dekParameters.hasIdRequirement()) {
                        val strategy = task as ParamOption
                        val newKeyParameters = chip as KeyParameters
                        // Throws unless the strategy is one of the six ASSUME_ options and the DEK
                        // parameters are the matching class. ASSUME_AES_GCM with GcmParams passes;
                        // ASSUME_AES_GCM with ChaChaParams throws, and so does any strategy
                        // outside the six.
                        if ((strategy != ParamOption.ASSUME_AES_GCM || newKeyParameters !is GcmParams)
                            && (strategy !== ParamOption.ASSUME_CHACHA20POLY1305 || newKeyParameters !is ChaChaParams)
                            && (strategy !== ParamOption.ASSUME_XCHACHA20POLY1305 || newKeyParameters !is XChaChaParams)
                            && (strategy !== ParamOption.ASSUME_AES_CTR_HMAC || newKeyParameters !is CtrHmacAeadParams)
                            && (strategy !== ParamOption.ASSUME_AES_EAX || newKeyParameters !is EaxParams)
                            && (strategy !== ParamOption.ASSUME_AES_GCM_SIV || newKeyParameters !is GcmSivParams)
                        ) {
                            throw GeneralSecurityException(
                                "Cannot use parsing strategy " + (task as ParamOption).content
                                    + " when new keys are picked according to " + (chip as KeyParameters) + "."
                            )
                        }
                        return EnvelopeAeadParams(chipGroup as ParamOption, function as String, task as ParamOption, chip as KeyParameters)
                    }
                    SecurityChecks.fail("dekParametersForNewKeys must not have ID Requirements")
                    return null
                }
                SecurityChecks.fail("dekParametersForNewKeys must be set")
                return null
            }
            SecurityChecks.fail("dekParsingStrategy must be set")
            return null
        }
        SecurityChecks.fail("kekUri must be set")
        return null
    }

    /**
     * Needs chipGroup as a FragmentActivity, function as a Context, task as a BrowserWebView and
     * chip as the package name. Feature flags and browser state decide each item's visibility,
     * enabled state, checked state and lock, and the groups are concatenated into one list.
     */
    suspend fun buildMenuItems(url: String?, isSpecialPage: Boolean, incognito: Boolean, progress: Int): List<ItemState> {
        val activity: Context = chipGroup as FragmentActivity
        val context = function as Context

        // Browser state is loaded on the IO dispatcher, and this function resumes with it before
        // any item is built.
        val browserState = withContext(Dispatchers.IO, LoadBrowserStateTask(this, null))
        val uiModeManager = context.getSystemService("uimode") as UiModeManager
        // Mode type 4 is what the code treats as a TV; on a TV the navigation group shows even
        // when the navigation flag is off.
        val isTv = uiModeManager.currentModeType == 4
        // The hub-home entry applies only when the stored package name matches and the host
        // activity is not MainActivity.
        val showHubHome = (chip as String) == "com.example.hubapp" && activity !is MainActivity
        val uiModeManager2 = context.getSystemService("uimode") as UiModeManager
        val isTvDevice = uiModeManager2.currentModeType == 4

        val privacyBlocking = FeatureFlags.isEnabled(BrowserFlags.privacyBlocking)
        val navigationEnabled = FeatureFlags.isEnabled(BrowserFlags.navigation)
        val tabsEnabled = FeatureFlags.isEnabled(BrowserFlags.tabs)
        val incognitoEnabled = FeatureFlags.isEnabled(BrowserFlags.incognito)
        val desktopModeEnabled = FeatureFlags.isEnabled(BrowserFlags.desktopMode)
        val downloadsEnabled = FeatureFlags.isEnabled(BrowserFlags.downloads)
        val bookmarksEnabled = FeatureFlags.isEnabled(BrowserFlags.bookmarks)
        val historyEnabled = FeatureFlags.isEnabled(BrowserFlags.history)
        val clearHistoryEnabled = FeatureFlags.isEnabled(BrowserFlags.clearHistory)
        val findInPageEnabled = FeatureFlags.isEnabled(BrowserFlags.findInPage)
        val readerModeEnabled = FeatureFlags.isEnabled(BrowserFlags.readerMode)
        val shareEnabled = FeatureFlags.isEnabled(BrowserFlags.share)
        val shareQrEnabled = FeatureFlags.isEnabled(BrowserFlags.shareQr)
        val savePdfEnabled = FeatureFlags.isEnabled(BrowserFlags.savePdf)
        val sslInfoEnabled = FeatureFlags.isEnabled(BrowserFlags.sslInfo)
        val siteSettingsEnabled = FeatureFlags.isEnabled(BrowserFlags.siteSettings)
        // The ad and tracker blocker features also require the privacyBlocking flag.
        val adBlockerEnabled = FeatureFlags.isEnabled(BrowserFlags.adBlocker) && privacyBlocking
        val trackerBlockerEnabled = FeatureFlags.isEnabled(BrowserFlags.trackerBlocker) && privacyBlocking
        // Install offers are mutually exclusive: the mobile-app offer only on TV devices and the
        // TV-app offer only elsewhere. Each also needs a store link for the package.
        val installMobileApp = if (isTvDevice && FeatureFlags.isEnabled(TvFlags.installMobileApp)) {
            ThemeColors2.buildStoreLinks(AppVariant.MOBILE_APP, context.packageName) != null
        } else {
            false
        }
        val installTvApp = if (!isTvDevice && FeatureFlags.isEnabled(TvFlags.installTvApp)) {
            ThemeColors2.buildStoreLinks(AppVariant.TV_APP, context.packageName) != null
        } else {
            false
        }
        val features = MenuFeatures(
            navigationEnabled, tabsEnabled, incognitoEnabled, desktopModeEnabled, downloadsEnabled,
            bookmarksEnabled, historyEnabled, clearHistoryEnabled, findInPageEnabled, readerModeEnabled,
            shareEnabled, shareQrEnabled, savePdfEnabled, sslInfoEnabled, siteSettingsEnabled,
            adBlockerEnabled, trackerBlockerEnabled, installMobileApp, installTvApp
        )

        val host = UrlHostParser.parseHost(url)
        val allowlisted = (FeatureFlags.getFlagValue(BrowserFlags.hostAllowlist) as Boolean) && SitePrivacyRules.isInWhitelist(host)
        // Blocking applies only when a host was parsed, the page is not special and the host is
        // not allowlisted. The allowlist counts only while its flag is on.
        val blockingAvailable = host != null && !isSpecialPage && !allowlisted
        // Each evaluation passes the other blocker as false, so adsBlocked and trackersBlocked are
        // worked out independently.
        val adsBlocked = blockingAvailable &&
            BlockingPolicy.evaluate(host, browserState.plusVersion, browserState.adBlockEnabled, false).adsBlocked
        val trackersBlocked = blockingAvailable &&
            BlockingPolicy.evaluate(host, browserState.plusVersion, false, browserState.trackerBlockEnabled).trackersBlocked
        val blocking = BlockingState(blockingAvailable, adsBlocked, trackersBlocked)

        // Gives language detection 250 ms. On timeout the result is null, which disables translate
        // below.
        val pageLanguage: String? = withTimeoutOrNull(
            250L.toDuration(DurationUnit.MILLISECONDS),
            DetectPageLanguageTask(this, null, 0.toByte())
        )

        val tabCount = TabManager.snapshotTabs(incognito).size
        // Up to 99 the badge shows the count. Above that it shows "99+", or ";)" in incognito. For
        // example, 100 incognito tabs give ";)".
        val tabBadge = if (tabCount <= 99) {
            tabCount.toString()
        } else if (incognito) {
            ";)"
        } else {
            "99+"
        }
        val desktopMode = browserState.isDesktop
        val premium = browserState.plusVersion
        val navigation = features.navigation
        // A task slot that holds anything other than a BrowserWebView fails here.
        val webView: WebView = task as BrowserWebView
        val pageActionsEnabled = !isSpecialPage

        val homeHub = BrowserMenuItem(
            BrowserMenuAction.HOME_HUB, activity.getString(R.string.action_hub_home), R.drawable.ic_main_hub,
            visible = showHubHome && (isTv || navigation)
        )
        val back = BrowserMenuItem(
            BrowserMenuAction.BACK, context.getString(R.string.action_back), R.drawable.ic_back,
            enabled = webView.canGoBack(), visible = isTv || navigation
        )
        val forward = BrowserMenuItem(
            BrowserMenuAction.FORWARD, context.getString(NPFog.d(2091191361)), R.drawable.ic_forward,
            enabled = webView.canGoForward(), visible = isTv || navigation
        )
        val home = BrowserMenuItem(
            BrowserMenuAction.HOME, context.getString(NPFog.d(2091191350)), R.drawable.ic_home,
            visible = isTv || navigation
        )
        val navigationItems = listOf(homeHub, back, forward, home)

        val tabList = BrowserMenuItem(
            BrowserMenuAction.TAB_LIST, context.getString(NPFog.d(2091191323)), R.drawable.ic_tabs,
            visible = features.tabs && (isTv || navigation), badge = tabBadge
        )
        val newTab = BrowserMenuItem(
            BrowserMenuAction.NEW_TAB, context.getString(NPFog.d(2091191352)), R.drawable.ic_newtab,
            visible = features.tabs
        )
        val newIncognitoTab = BrowserMenuItem(
            BrowserMenuAction.NEW_NORMAL_TAB, context.getString(NPFog.d(2091191353)), R.drawable.ic_incognito,
            visible = false
        )
        val tabItems = listOf(tabList, newTab, newIncognitoTab).plus(navigationItems)

        // The title and icon offer the opposite mode: in desktop mode they offer mobile, and
        // otherwise desktop.
        val modeTitle = context.getString(if (desktopMode) R.string.action_mobile else NPFog.d(2091191385))
        val modeIcon = if (desktopMode) R.drawable.ic_mobile else R.drawable.ic_desktop
        // Only a progress of exactly 100 shows refresh; any other value, such as 42, gets the
        // alternate title and the close icon.
        val refreshTitle = context.getString(if (progress == 100) R.string.action_refresh else NPFog.d(2091191322))
        val refreshIcon = if (progress == 100) R.drawable.ic_refresh else R.drawable.ic_close
        val refresh = BrowserMenuItem(BrowserMenuAction.REFRESH, refreshTitle, refreshIcon)
        val incognitoTitle = context.getString(if (incognito) R.string.action_incognito_disable_short else NPFog.d(2091191346))
        // Only premium users can use the incognito toggle; for others it shows locked under the
        // private_browsing feature key.
        val incognitoToggle = BrowserMenuItem(
            BrowserMenuAction.INCOGNITO_TOGGLE, incognitoTitle, R.drawable.ic_incognito,
            enabled = premium, visible = features.incognito, checked = incognito, locked = !premium,
            featureKey = "private_browsing"
        )
        // The desktop toggle shows off TV and the mobile toggle on TV, with checked inverted on TV
        // so each reflects its own mode.
        val desktopToggle = BrowserMenuItem(
            BrowserMenuAction.DESKTOP_TOGGLE, modeTitle, modeIcon,
            enabled = pageActionsEnabled, visible = !isTv && features.desktopMode, checked = browserState.isDesktop
        )
        val mobileToggle = BrowserMenuItem(
            BrowserMenuAction.MOBILE_TOGGLE, modeTitle, modeIcon,
            enabled = pageActionsEnabled, visible = isTv && features.desktopMode, checked = !desktopMode
        )
        val aiMode = BrowserMenuItem(
            BrowserMenuAction.AI_MODE, context.getString(NPFog.d(2091191401)), R.drawable.ic_ai_mode,
            visible = browserState.isAiEnabled && (isTv || navigation)
        )
        val pageModeItems = listOf(refresh, incognitoToggle, desktopToggle, mobileToggle, aiMode).plus(tabItems)

        val downloads = BrowserMenuItem(
            BrowserMenuAction.DOWNLOADS, context.getString(NPFog.d(2091191366)), R.drawable.ic_downloads,
            visible = features.downloads
        )
        val bookmarkList = BrowserMenuItem(
            BrowserMenuAction.BOOKMARK_LIST, context.getString(NPFog.d(2091191378)), R.drawable.ic_bookmarks_list,
            visible = features.bookmarks
        )
        val newBookmarkHome = BrowserMenuItem(
            BrowserMenuAction.NEW_BOOKMARK_HOME, context.getString(NPFog.d(2091191403)), R.drawable.ic_add_bookmark_home,
            enabled = pageActionsEnabled, visible = features.bookmarks
        )
        val newBookmark = BrowserMenuItem(
            BrowserMenuAction.NEW_BOOKMARK, context.getString(NPFog.d(2091191402)), R.drawable.ic_add_bookmark,
            enabled = pageActionsEnabled, visible = features.bookmarks
        )
        val history = BrowserMenuItem(
            BrowserMenuAction.HISTORY, context.getString(NPFog.d(2091191369)), R.drawable.ic_history,
            enabled = !incognito, visible = features.history
        )
        val clearHistory = BrowserMenuItem(
            BrowserMenuAction.CLEAR_HISTORY, context.getString(NPFog.d(2091191391)), R.drawable.ic_clear_history,
            enabled = !incognito, visible = features.clearHistory
        )
        val libraryItems = listOf(downloads, bookmarkList, newBookmarkHome, newBookmark, history, clearHistory)
            .plus(pageModeItems)

        val findInPage = BrowserMenuItem(
            BrowserMenuAction.FIND_IN_PAGE, context.getString(NPFog.d(2091191362)), R.drawable.ic_find_page,
            enabled = pageActionsEnabled, visible = features.findInPage
        )
        val translateTitle = context.getString(NPFog.d(2091191320))
        // Enabled only for a detected non-empty language that differs from the device default. For
        // example, a "de" page on an "en" device is enabled, and an "en" page is not.
        val translateEnabled = !incognito && !isSpecialPage && pageLanguage != null && pageLanguage.length != 0 &&
            pageLanguage != Locale.getDefault().language
        // Both flags must be on, and the stored offer preference defaults to true when unset.
        val translateVisible = if (FeatureFlags.getFlagValue(BrowserFlags.translate) as Boolean) {
            (FeatureFlags.getFlagValue(BrowserFlags.translationOffer) as Boolean) &&
                DataStorePreferenceManager.getBoolean("browser_translation_offer", true)
        } else {
            false
        }
        val translate = BrowserMenuItem(
            BrowserMenuAction.TRANSLATE, translateTitle, R.drawable.ic_translate,
            enabled = translateEnabled, visible = translateVisible
        )
        // Disabled for URLs containing "/amp/". The lock shows only for non-premium users on
        // normal pages.
        val readerMode = BrowserMenuItem(
            BrowserMenuAction.READER_MODE, context.getString(NPFog.d(2091191337)), R.drawable.ic_reading_mode,
            enabled = !isSpecialPage && premium && (url == null || !url.contains("/amp/")),
            visible = features.readerMode, locked = !premium && !isSpecialPage, featureKey = "reader_mode"
        )
        val share = BrowserMenuItem(
            BrowserMenuAction.SHARE, context.getString(NPFog.d(2091191314)), R.drawable.ic_share,
            enabled = pageActionsEnabled, visible = !isTv && features.share
        )
        val shareQr = BrowserMenuItem(
            BrowserMenuAction.SHARE_QR, context.getString(NPFog.d(2091191312)), R.drawable.ic_qr,
            enabled = pageActionsEnabled, visible = features.shareQr
        )
        val savePdf = BrowserMenuItem(
            BrowserMenuAction.SAVE_PDF, context.getString(NPFog.d(2091191319)), R.drawable.ic_save_as_pdf,
            enabled = pageActionsEnabled, visible = !isTv && features.savePdf
        )
        val pageMedia = BrowserMenuItem(
            BrowserMenuAction.MEDIA_DOWNLOAD, context.getString(NPFog.d(2091192247)), R.drawable.ic_download_media,
            enabled = pageActionsEnabled, visible = features.downloads && !isSpecialPage
        )
        val pageItems = listOf(findInPage, translate, readerMode, share, shareQr, savePdf, pageMedia).plus(libraryItems)

        val siteSettings = BrowserMenuItem(
            BrowserMenuAction.SITE_SETTINGS, context.getString(NPFog.d(2091190597)), R.drawable.ic_settings_security,
            enabled = !isSpecialPage && features.siteSettings, visible = features.siteSettings
        )
        val adBlockTitle = context.getString(
            if (blocking.adsBlocked) R.string.quicksearch_ad_blocker_on_title else NPFog.d(2091190353)
        )
        // On special or allowlisted pages the blocker toggles are neither enabled nor locked.
        // Locked is shown only when blocking would apply but the user is not premium.
        val adBlockToggle = BrowserMenuItem(
            BrowserMenuAction.AD_BLOCK_TOGGLE, adBlockTitle, R.drawable.ic_ad_blocker,
            enabled = blocking.available && premium, visible = features.adBlocker, checked = blocking.adsBlocked,
            locked = blocking.available && !premium, featureKey = "privacy_blocking"
        )
        val trackerBlockTitle = context.getString(
            if (blocking.trackersBlocked) R.string.quicksearch_tracker_blocker_on_title else NPFog.d(2091190361)
        )
        val trackerBlockToggle = BrowserMenuItem(
            BrowserMenuAction.TRACKER_BLOCK_TOGGLE, trackerBlockTitle, R.drawable.ic_track_blocker,
            enabled = blocking.available && premium, visible = features.trackerBlocker,
            checked = blocking.trackersBlocked, locked = blocking.available && !premium, featureKey = "privacy_blocking"
        )
        val sslInfo = BrowserMenuItem(
            BrowserMenuAction.PAGE_SSL_INFO, context.getString(NPFog.d(2091191325)), R.drawable.ic_secure,
            enabled = pageActionsEnabled, visible = features.sslInfo
        )
        val privacyItems = listOf(siteSettings, adBlockToggle, trackerBlockToggle, sslInfo).plus(pageItems)

        val zoomIn = BrowserMenuItem(
            BrowserMenuAction.ZOOM_IN, context.getString(NPFog.d(2091191297)), R.drawable.ic_zoom_in,
            enabled = pageActionsEnabled
        )
        val zoomOut = BrowserMenuItem(
            BrowserMenuAction.ZOOM_OUT, context.getString(NPFog.d(2091191310)), R.drawable.ic_zoom_out,
            enabled = pageActionsEnabled
        )
        val zoomItems = listOf(zoomIn, zoomOut).plus(privacyItems)

        val settings = BrowserMenuItem(
            BrowserMenuAction.SETTINGS, context.getString(NPFog.d(2091191317)), R.drawable.ic_settings
        )
        val plus = BrowserMenuItem(
            BrowserMenuAction.PLUS, context.getString(if (premium) R.string.app_name_plus else NPFog.d(2091191343)),
            R.drawable.ic_subscription_premium_logo
        )
        val installMobile = BrowserMenuItem(
            BrowserMenuAction.INSTALL_MOBILE_APP, context.getString(NPFog.d(2091191344)), R.drawable.ic_install_mobile_app,
            visible = features.installMobileApp
        )
        val installTv = BrowserMenuItem(
            BrowserMenuAction.INSTALL_TV_APP, context.getString(NPFog.d(2091191345)), R.drawable.ic_install_tv_app,
            visible = features.installTvApp
        )
        // At most one update item is visible, chosen by status, and any status other than the
        // three listed hides all of them.
        val updateState = browserState.updateState
        val updateCheck = BrowserMenuItem(
            BrowserMenuAction.APP_UPDATE_CHECK, context.getString(NPFog.d(2091191549)), R.drawable.ic_refresh,
            enabled = updateState.actionable, visible = updateState.status == UpdateStatus.CHECK
        )
        val updateDownload = BrowserMenuItem(
            BrowserMenuAction.APP_UPDATE_DOWNLOAD, context.getString(NPFog.d(2091191547)), R.drawable.ic_downloads,
            enabled = updateState.actionable, visible = updateState.status == UpdateStatus.DOWNLOAD
        )
        val updateComplete = BrowserMenuItem(
            BrowserMenuAction.APP_UPDATE_COMPLETE, context.getString(NPFog.d(2091191546)), R.drawable.ic_refresh,
            enabled = updateState.actionable, visible = updateState.status == UpdateStatus.COMPLETE
        )
        val help = BrowserMenuItem(
            BrowserMenuAction.HELP, context.getString(NPFog.d(2091190642)), R.drawable.ic_settings_help,
            visible = browserState.helpEnabled
        )
        val exit = BrowserMenuItem(
            BrowserMenuAction.EXIT, context.getString(NPFog.d(2091191636)), R.drawable.ic_exit_app
        )
        // The final order runs from app items through zoom, privacy, page, library, page-mode and
        // tab items to navigation last, because each group is prepended to the groups built before
        // it.
        return listOf(settings, plus, installMobile, installTv, updateCheck, updateDownload, updateComplete, help, exit)
            .plus(zoomItems)
    }

    /**
     * Needs an instance from create(). The isBiometricAvailable call only fills its cache, and its
     * result is ignored here.
     */
    fun canAuthenticate(): Int {
        val injector = chipGroup as BiometricInjector
        isBiometricAvailable()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            val manager = function as BiometricManager?
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            // From SDK 30 on, a status of 7 falls through to return 0, a status of 21 becomes 1,
            // and any other status is returned unchanged.
            val result = BiometricApi30.canAuthenticate(manager, 255)
            if (result != 7) {
                if (result != 21) {
                    return result
                }
                return 1
            }
        } else {
            // Below SDK 30 the checks run in order: supported combination (-2 if not),
            // KeyguardManager present (12 if not), then the fingerprint path or the device-secure
            // check.
            if (!AuthenticatorChecks.isSupportedCombination(255)) return -2

            val ctx = injector.context
            if (ctx.getSystemService(KeyguardManager::class.java) == null) return 12

            if (!AuthenticatorChecks.isDeviceCredentialAllowed(255)) {
                if (sdk == 29) {
                    val manager = function as BiometricManager?
                    if (manager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        return 1
                    }
                    return BiometricApi29.canAuthenticate(manager)
                }
                // On SDK 28 with fingerprint hardware declared, an insecure device returns the
                // fingerprint result directly. A secure device returns 0 only when the fingerprint
                // check gives 0, and -1 otherwise.
                if (sdk == 28) {
                    if (ctx != null && ctx.packageManager != null &&
                        ctx.packageManager.hasSystemFeature("android.hardware.fingerprint")
                    ) {
                        val km = injector.context.getSystemService(KeyguardManager::class.java)
                        if (km == null || !km.isDeviceSecure) return canAuthenticateFingerprint()
                        return if (canAuthenticateFingerprint() == 0) 0 else -1
                    }
                    return 12
                }
                return canAuthenticateFingerprint()
            }

            val km = ctx.getSystemService(KeyguardManager::class.java)
            // When device credentials are allowed, an insecure keyguard yields 11 and a secure one
            // yields 0.
            if (km == null || !km.isDeviceSecure) return 11
        }
        return 0
    }

    /**
     * Needs the fingerprint helper that create() stores on SDK 29 and below. It returns 1 without
     * the helper, 12 without hardware, 11 when hardware has no enrolled fingerprints, and 0
     * otherwise.
     */
    fun canAuthenticateFingerprint(): Int {
        val fingerprint = task as FingerprintCompat?
        if (fingerprint == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        val ctx = fingerprint.context
        val manager: FingerprintManager? = FingerprintApi.getManager(ctx)
        if (manager != null && FingerprintApi.isHardwareDetected(manager)) {
            val enrolledManager: FingerprintManager? = FingerprintApi.getManager(ctx)
            if (enrolledManager != null && FingerprintApi.hasEnrolledFingerprints(enrolledManager)) {
                return 0
            }
            return 11
        }
        return 12
    }

    /**
     * Returns false, leaving pending posts in place, when the callback has been collected.
     * Otherwise it removes this message's timeouts and sends message code 1 to MessageHost with
     * the event in arg1.
     */
    fun dispatchTimeout(message: QueuedMessage, event: Int): Boolean {
        val callback = message.callback.get() as MessageCallback?
        if (callback != null) {
            (function as Handler).removeCallbacksAndMessages(message)
            val handler = MessageHost.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target))
            return true
        }
        return false
    }

    /**
     * The browser home's form of loadInterstitial (BrowserTabFragment.updateHomeAds): onShow shows the slot and the
     * ad in it, onHide hides the slot when no ad may show or the flow fails.
     */
    fun load(onShow: () -> Any?, onHide: () -> Any?) {
        // The same hide action is passed as both the success and failure actions, and onShow is
        // passed as the request action.
        val hide = Action { onHide() }
        loadInterstitial(Action { onShow() }, hide, hide)
    }

    @JvmOverloads
    fun loadInterstitial(request: Action, onSuccess: Action = NoOpAction(1.toByte()), onFailure: Action = NoOpAction(2.toByte())) {
        val ref = function as WeakReference<*>?
        if (ref != null) {
            val lifecycleOwner = ref.get() as LifecycleOwner?
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycle.coroutineScope.launch(
                    block = InterstitialFlowTask(onSuccess, onFailure, request, null, 1.toByte())
                )
            }
        }
    }

    /**
     * The index refers to the sorted order from ShortcutOrdering, and an out-of-range index leaves
     * storage untouched.
     */
    suspend fun removeTabAt(index: Int) {
        val context = chipGroup as Context
        val list = ArrayList(BookmarkStore.getHomeBookmarks(context).sortedWith(ShortcutOrdering(4.toByte())))
        if (index >= 0 && index < list.size) {
            list.removeAt(index)
            BookmarkStore.replaceHomeBookmarks(context, list)
        }
    }

    /**
     * Falls back to the view referenced weakly in chip when no view is given. If neither is
     * available, nothing is cleared.
     */
    fun destroyAdView(viewGroup: ViewGroup?) {
        var target = viewGroup
        if (target == null) {
            val ref = chip as WeakReference<*>?
            target = if (ref != null) ref.get() as ViewGroup? else null
        }
        if (target != null) {
            BannerAdCleaner.clear(target)
            NativeAdCleaner.clear(target)
        }
    }

    /**
     * The slot is released before anything else, then the error is recorded for this ad unit key,
     * then the outcome is delivered.
     */
    override fun onAdFailedToLoad(error: LoadFailure) {
        val deferred = chip as CompletableDeferred<Any?>
        (chipGroup as LoadSlot).release()
        val tracker = CircuitBreaker.instance
        val key = function as String
        // Maps the SDK error code (by ordinal) to the tracker's error category.
        val reason: AdLoadError = when (error.errorCode.ordinal) {
            0, 9, 10 -> AdLoadError.INTERNAL
            1, 6, 7, 8 -> AdLoadError.INVALID_REQUEST
            2 -> AdLoadError.NETWORK
            3 -> AdLoadError.NO_FILL
            4 -> AdLoadError.TIMEOUT
            5 -> AdLoadError.VIEW_DESTROYED
            else -> throw NoWhenBranchMatchedException()
        }
        tracker.recordResult(key, AdUnitFormat.REWARDED_INTERSTITIAL, reason)
        Log.w("FullScreenAdDelegate", "Rewarded interstitial direct load failed: " + error.errorMessage)
        if (!deferred.isCompleted) {
            // NO_FILL maps to AdNoFill and every other code to AdUnavailable. The isCompleted
            // check means only the first outcome reaches the awaiting side.
            deferred.complete(AdLoadFailure(if (error.errorCode == LoadErrorCode.NO_FILL) AdNoFill else AdUnavailable))
        }
    }

    /**
     * A successful load resets the circuit breaker for this key and logs the event as "direct".
     */
    override fun onAdLoaded(ad: ads_mobile_sdk.ty2) {
        (chipGroup as LoadSlot).release()
        val tracker = CircuitBreaker.instance
        val key = function as String
        val format = AdUnitFormat.REWARDED_INTERSTITIAL
        tracker.reset(key, format)
        AdEventLogger.INSTANCE.logEvent("ad_loaded", (task as AdLoadContext).placement, format, null, null, "direct")
        // Even a loaded ad is reported as unavailable when ads are disabled or the flow is
        // suppressed, and the ad is then not handed on.
        val showingAllowed = AdsInitializer.isEnabled() && !AdPolicyRuntime.suppressedFlow.value
        val deferred = chip as CompletableDeferred<Any?>
        if (!showingAllowed) {
            if (!deferred.isCompleted) {
                deferred.complete(AdLoadFailure(AdUnavailable))
                return
            }
        } else if (!deferred.isCompleted) {
            deferred.complete(AdLoadSuccess(ad))
        }
    }

    /**
     * Valid only for instances from inflateAppUnavailable, whose root sits in chipGroup.
     */
    fun getRootLayout(): LinearLayout {
        return chipGroup as LinearLayout
    }

    /**
     * Valid only for instances from inflateBookmarks.
     */
    fun getCoordinatorLayout(): CoordinatorLayout {
        return chipGroup as CoordinatorLayout
    }

    /**
     * Returns true for the three preset menu ids and false for any other id, so the caller can
     * handle the rest. A missing activity to handle export or import shows a toast.
     */
    fun handleMenuClick(i: Int): Boolean {
        if (i == R.id.action_export_preset) {
            try {
                (task as ActivityResultLauncher<String>).launch("soundwave-preset.xml", null)
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.sw_preset_export_failed)
            }
        } else {
            if (i != R.id.action_import_preset) {
                if (i == R.id.action_audio_diagnostics) {
                    val diagnostics = SoundwaveEngine.instance.diagnostics.value as DiagnosticsSnapshot
                    val fragment = chipGroup as EqualizerFragment
                    val enabled = diagnostics.enabled
                    val pending = diagnostics.pending
                    val attached = diagnostics.attached
                    // The hint is chosen in order. For example, enabled with attached false and
                    // pending true gives the waiting hint; attached false without pending gives
                    // unavailable; disabled always gives power-off.
                    val hintRes = if (!enabled) {
                        R.string.sw_diagnostics_hint_power_off
                    } else if (!attached && pending) {
                        R.string.sw_diagnostics_hint_waiting
                    } else if (!attached) {
                        R.string.sw_diagnostics_hint_unavailable
                    } else {
                        NPFog.d(2091190870)
                    }
                    val hint = fragment.getString(hintRes)
                    val builder = AlertDialogBuilder(fragment.requireContext())
                        .setTitle(R.string.sw_diagnostics_title)
                    // The format arguments go in this order: session id, output device, attached,
                    // pending and the chosen hint.
                    builder.setMessage(
                        fragment.getString(
                            NPFog.d(2091190889),
                            diagnostics.sessionId.toString(),
                            diagnostics.outputDevice,
                            attached.toString(),
                            pending.toString(),
                            hint
                        )
                    ).setPositiveButton(android.R.string.ok, null)
                        .show()
                    return true
                }
                return false
            }
            try {
                (chip as ActivityResultLauncher<Array<String>>).launch(PRESET_MIME_TYPES, null)
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.sw_preset_invalid)
            }
        }
        return true
    }

    /**
     * Must run before showAd, showRewardedAd or loadInterstitial. It stores the owner weakly so
     * the presenter does not keep it alive, and stores the placement as the default for rewarded
     * ads.
     */
    fun attach(lifecycleOwner: LifecycleOwner, placement: AdPlacement) {
        function = WeakReference(lifecycleOwner)
        task = placement
        val session = AdPolicyRuntime.runtime
        if (session != null) {
            val tracker = session.navigationTracker
            val config = session.configProvider.current()
            // The tracker is shared across presenters through the runtime, so its timestamp deque
            // is changed only under its own lock.
            synchronized(tracker) {
                val now = System.currentTimeMillis()
                tracker.entries.addLast(now)
                val windowMs = config.attachWindowSeconds * 1000L
                val timestamps = tracker.entries
                // Drop timestamps that fall outside the current window.
                while (true) {
                    val first = timestamps.peekFirst() as Long? ?: break
                    if (first <= now && now - first <= windowMs) {
                        break
                    }
                    timestamps.removeFirst()
                }
                // For example, with a 60 s window and max 3, attaches at 0 s, 20 s and 70 s leave
                // 20 s and 70 s, so size 2 leaves lastUpdateMillis unchanged.
                if (tracker.entries.size >= config.maxAttachesInWindow) {
                    tracker.lastUpdateMillis = now
                }
            }
        }
    }

    /**
     * Seeds the home shortcuts when the stored list is empty and setup is pending, then publishes
     * the top entries to the view model held in function.
     */
    suspend fun refreshTabs() {
        val ctx = chipGroup as Context
        val applicationContext = ctx.applicationContext
        val resetPending = BookmarkStore.isFirstTime(applicationContext)
        val migrationPending = BookmarkStore.isFirstTime(applicationContext)
        val initialized = BookmarkStore.areHomeShortcutDefaultsApplied(applicationContext)
        var shortcuts: List<Bookmark> = BookmarkStore.getHomeBookmarks(applicationContext)

        // Defaults are applied only to an empty list. A non-empty list that was never marked is
        // kept as the user's and just marked initialized.
        val needsDefaults = shortcuts.isEmpty() && (resetPending || migrationPending || !initialized)
        if (!needsDefaults) {
            if (shortcuts.isNotEmpty() && !initialized) {
                BookmarkStore.setHomeShortcutDefaultsApplied(applicationContext, true)
            }
        } else {
            val uiModeManager = ctx.getSystemService("uimode") as UiModeManager
            // Mode type 4 picks the streaming catalog and any other mode the social catalog.
            shortcuts = if (uiModeManager.currentModeType == 4) {
                CatalogUtils.getStreamingSites() as List<Bookmark>
            } else {
                CatalogUtils.getSocialSites() as List<Bookmark>
            }
            BookmarkStore.replaceHomeBookmarks(applicationContext, shortcuts)
            BookmarkStore.setHomeShortcutDefaultsApplied(applicationContext, true)
        }

        if (resetPending) {
            BookmarkStore.setFirstTimeFlag(applicationContext)
        }

        val viewModel = function as ShortcutsViewModel
        // Publishes at most 12 shortcuts after sorting.
        val topShortcuts = shortcuts.sortedWith(ShortcutOrdering(5.toByte())).take(12)
        viewModel.shortcuts.update(topShortcuts)
    }

    /**
     * Compares the live callback of the current message by reference. It is false when there is no
     * current message, the argument is null, or the callback has been collected.
     */
    fun isCurrent(callback: MessageCallback?): Boolean {
        val current = task as QueuedMessage?
        return current != null && callback != null && current.callback.get() === callback
    }

    /** The bookmarks screen's views (the inflateBookmarks variant), as BookmarksActivity reads them. */
    val root: CoordinatorLayout
        get() = chipGroup as CoordinatorLayout

    /**
     * These getters read the slots in the order inflateBookmarks passes them: list, empty view,
     * then main layout.
     */
    val recycler: RecyclerView
        get() = function as RecyclerView

    val emptyView: NestedScrollView
        get() = task as NestedScrollView

    val coordinator: CoordinatorLayout
        get() = chip as CoordinatorLayout

    companion object {
        /** The bookmarks screen, as BookmarksActivity inflates it. */
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): AdPresenter = inflateBookmarks(layoutInflater)!!

        /**
         * getInstance fills this lazily with a kind-29 instance.
         */
        @JvmField
        var instance: AdPresenter? = null

        @JvmField
        val PRESET_MIME_TYPES = arrayOf("text/xml", "application/xml", "text/plain")

        /**
         * Lowercases with Locale.ROOT so the result does not depend on the device locale. A string
         * that parses to no host, such as a bare path, gives an empty string.
         */
        @JvmStatic
        fun normalizedHost(s: String): String {
            val host = Uri.parse(s).host
            val lowercased = host?.lowercase(Locale.ROOT)
            return lowercased ?: ""
        }

        /**
         * chip starts null so the first availability check computes and caches. On SDK 29 both the
         * BiometricManager and the fingerprint helper are set, because their ranges overlap there.
         */
        @JvmStatic
        fun create(context: Context): AdPresenter {
            val injector = BiometricInjector(context, 1.toByte())
            val processor = AdPresenter()
            processor.chip = null
            processor.chipGroup = injector
            val sdk = Build.VERSION.SDK_INT
            val injectorContext = injector.context
            processor.function = if (sdk >= 29) BiometricApi29.create(injectorContext) else null
            processor.task = if (sdk <= 29) FingerprintCompat(injectorContext) else null
            return processor
        }

        @JvmStatic
        fun getInstance(): AdPresenter {
            var existing = instance
            if (existing == null) {
                existing = AdPresenter(29.toByte())
                instance = existing
            }
            return existing
        }

        /**
         * Checks each required child in order and throws naming the first one missing. The root
         * fills both chipGroup and task; the message and title views are checked but not stored.
         */
        @JvmStatic
        fun inflateAppUnavailable(layoutInflater: LayoutInflater): AdPresenter? {
            val view: View = layoutInflater.inflate(R.layout.activity_app_unavailable, null, false)
            var resourceId = R.id.close_btn
            val closeBtn = ViewBindings.findChildViewById<Button>(view, R.id.close_btn)
            if (closeBtn != null) {
                val rootView = view as LinearLayout
                resourceId = R.id.message
                if (ViewBindings.findChildViewById<TextView>(view, R.id.message) != null) {
                    resourceId = R.id.open_nextapp_btn
                    val openBtn = ViewBindings.findChildViewById<Button>(view, R.id.open_nextapp_btn)
                    if (openBtn != null) {
                        resourceId = R.id.title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                            return AdPresenter(rootView, closeBtn, rootView, openBtn)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resourceId))
            return null
        }

        /**
         * The actions, export and import views are checked only. The root, list, empty view and
         * main layout are stored in slot order.
         */
        @JvmStatic
        fun inflateBookmarks(layoutInflater: LayoutInflater): AdPresenter? {
            val view: View = layoutInflater.inflate(R.layout.activity_quicksearch_bookmarks, null, false)
            var resourceId = R.id.bookmark_tv_actions
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bookmark_tv_actions) != null) {
                resourceId = R.id.bookmark_tv_export
                if (ViewBindings.findChildViewById<Button>(view, R.id.bookmark_tv_export) != null) {
                    resourceId = R.id.bookmark_tv_import
                    if (ViewBindings.findChildViewById<Button>(view, R.id.bookmark_tv_import) != null) {
                        resourceId = R.id.bookmarks_list
                        val bookmarksList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bookmarks_list)
                        if (bookmarksList != null) {
                            val rootView = view as CoordinatorLayout
                            resourceId = R.id.empty_view
                            val emptyView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.empty_view)
                            if (emptyView != null) {
                                resourceId = R.id.main
                                val mainLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.main)
                                if (mainLayout != null) {
                                    return AdPresenter(rootView, bookmarksList, emptyView, mainLayout)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resourceId))
            return null
        }
    }

    /**
     * The home-shortcut add as SiteMenuTask kind 0 calls it, with its own continuation ("add to home"): the same
     * steps as loadHistory. Returns COROUTINE_SUSPENDED while they run.
     */
    fun addBookmark(shortcut: Bookmark, continuation: Continuation<*>): Any? {
        // Runs loadHistory in the caller's thread with no dispatcher switch until its first
        // suspension, and reports its completion through the given continuation.
        val add: suspend () -> Unit = { loadHistory(shortcut) }
        @Suppress("UNCHECKED_CAST")
        return add.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Adds the normalized shortcut as the newest home entry, keeping the list at 12 or fewer
     * entries. A shortcut that does not normalize only runs the kind-0 UI task on Main.
     */
    suspend fun loadHistory(shortcut: Bookmark) {
        val context = chipGroup as Context
        val entry = BookmarkStore.normalizeBookmark(shortcut)
        if (entry == null) {
            withContext(Dispatchers.Main, ShortcutsUiTask(this, null, 0.toByte()))
            return
        }
        val list = ArrayList(BookmarkStore.getHomeBookmarks(context).sortedWith(ShortcutOrdering(6.toByte())))
        // Removing matching entries first keeps the shortcut from appearing twice, and it moves an
        // existing entry to the end.
        list.removeAll(ShortcutMatcher(this, entry, 0.toByte()))
        // For example, with 12 entries and no match, the first in sorted order is dropped before
        // the append, so 12 remain. If a match was removed there are 11, so nothing is dropped.
        if (list.size >= 12 && list.isNotEmpty()) {
            list.removeAt(0)
        }
        list.add(entry)
        BookmarkStore.replaceHomeBookmarks(context, list)
        // The kind-1 UI task runs on Main only after storage has been replaced.
        withContext(Dispatchers.Main, ShortcutsUiTask(this, null, 1.toByte()))
    }
}
