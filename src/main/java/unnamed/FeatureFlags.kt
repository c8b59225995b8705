/*
 * Resolves typed feature flag values from a signed remote config, falling back to bundled default
 * policy rules and then to each flag's own default. Call initialize first: it records the device
 * environment and, on the first call only, creates the config store and restores the stored config
 * in the background. fetchAndActivate then reuses a fresh accepted cache or fetches, and
 * applyFetched or applyNotModified decides what becomes active. Every accepted config is published
 * through configState, which getFlagValue reads on each lookup and observe turns into a stream of
 * values.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FeatureFlags {
    /**
     * Null until initialize runs; while null, getFlagValue returns flag.defaultValue without
     * consulting any config.
     */
    @Volatile private var deviceInfo: RemoteConfigEnvironment? = null
    @Volatile private var configClient: RemoteConfigStore? = null
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val initStarted = AtomicBoolean(false)
    private val fetching = AtomicBoolean(false)
    /**
     * Holds the active remote config; null means lookups go straight to the default policy.
     */
    private val configState = MutableStateFlow<RemoteConfig?>(null)
    private val fetcher: FeatureFlagConfig = FeatureFlagConfig()

    @JvmStatic
    fun <T> observe(flag: FeatureFlag): Flow<T> {
        // Each emission re-resolves the flag from configState's current value, and
        // distinctUntilChanged drops configs that leave this flag's value unchanged.
        return configState.map { config -> getFlagValue(flag) as T }.distinctUntilChanged()
    }

    @JvmStatic
    fun initialize(context: Context) {
        val ctx = context.applicationContext
        val appContext = ctx.applicationContext
        val pkg = FontCompat.packageNameOf(appContext)
        val sdk = android.os.Build.VERSION.SDK_INT
        val uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val device = if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) "tv" else "phone"

        // Reassigned on every call, so the environment is refreshed even though the rest of
        // initialization happens once.
        deviceInfo = RemoteConfigEnvironment(pkg, sdk, device)

        // Only the caller that flips initStarted creates the store, so repeated calls never build
        // a second client or restore the cache twice.
        val first = initStarted.compareAndSet(false, true)
        if (!first) return

        val client = RemoteConfigStore(ctx)
        configClient = client

        // Restores the stored config in the background once per process.
        scope.launch {
            val cached = client.readCachedConfig()
            activateCached(cached.securitySequence, cached.rawConfig)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(flag: FeatureFlag): T = getFlagValue(flag) as T

    @JvmStatic
    fun isEnabled(flag: FeatureFlag): Boolean = getFlagValue(flag) as Boolean

    @JvmStatic
    fun getFlagValue(flag: FeatureFlag): Any? {
        return deviceInfo?.let { device ->
            val remoteValue = RemoteConfigRules.selectMatchingItem(flag, configState.value, device)
            // The default policy is consulted only when the remote config has no matching item. A
            // remote match that fails conversion does not fall through to it.
            val local = remoteValue ?: RemoteConfigRules.selectMatchingItem(
                flag, AppPolicyRegistry.getDefaultPolicy(), device
            )
            // A value that cannot be converted becomes null, and the outer elvis then returns
            // flag.defaultValue. For example, a remote "yes" for a Boolean flag fails
            // toBooleanStrictOrNull, while a remote "42" for a Long flag becomes 42L.
            if (local != null) {
                when (flag.type) {
                    BooleanValueType -> when (local) {
                        is Boolean -> local
                        is String -> local.toBooleanStrictOrNull()
                        else -> null
                    }
                    StringValueType -> local.toString()
                    IntType.INSTANCE -> when (local) {
                        is Int -> local
                        is Number -> local.toInt()
                        is String -> local.toIntOrNull()
                        else -> null
                    }
                    LongValueType -> when (local) {
                        is Long -> local
                        is Number -> local.toLong()
                        is String -> local.toLongOrNull()
                        else -> null
                    }
                    DoubleValueType -> when (local) {
                        is Double -> local
                        is Number -> local.toDouble()
                        is String -> local.toDoubleOrNull()
                        else -> null
                    }
                    else -> null
                }
            } else {
                null
            }
        } ?: flag.defaultValue
    }

    suspend fun fetchAndActivate(context: Context, force: Boolean): Boolean {
        initialize(context)
        // A concurrent caller returns false at once instead of waiting; the finally block clears
        // the guard even when the fetch throws.
        if (!fetching.compareAndSet(false, true)) return false
        try {
            val client = configClient ?: return false
            return fetchIfNeeded(client, force)
        } finally {
            fetching.set(false)
        }
    }

    suspend fun fetchIfNeeded(
        configClient: RemoteConfigStore,
        force: Boolean
    ): Boolean {
        val now = System.currentTimeMillis()
        val cached = configClient.readCachedConfig()
        // The stored config is activated first, so values are available even if the network call
        // below fails.
        val accepted = activateCached(cached.securitySequence, cached.rawConfig)
        // A stored config younger than five minutes is reused unless a refresh is forced.
        val cacheIsFresh = now - cached.fetchedAt in 0..(5 * 60 * 1000L - 1)
        if (!force && accepted && cacheIsFresh) return true
        @Suppress("UNCHECKED_CAST")
        val fetch = RemoteConfigFetchTask(fetcher, cached.etag, null, 1) as suspend CoroutineScope.() -> FetchResponse?
        val response = withContext(Dispatchers.IO, fetch) ?: run {
            // With no response, the active state is cleared only if the stored config was
            // rejected; an accepted cache stays in use.
            if (!accepted) {
                configState.value = null
            }
            return false
        }
        return if (response.notModified) applyNotModified(configClient, accepted, now) else applyFetched(
            configClient,
            cached,
            response,
            now
        )
    }

    suspend fun applyFetched(
        configClient: RemoteConfigStore,
        cached: CachedRemoteConfig,
        response: FetchResponse,
        now: Long
    ): Boolean {
        // Yields null for a missing body, a failed signature check, a replay or an unparseable
        // config, and each of these makes the method return false.
        val verifiedRawConfig = response.body?.let { raw ->
            val verified = RemoteConfigVerifier.parseSignedConfig(raw) ?: run {
                Log.w("RemoteConfigManager", "refresh: rejected unauthenticated remote config")
                return@let null
            }
            val sequence = verified.sequence
            val rawConfigString = String(raw, StandardCharsets.UTF_8)
            // Older sequences are replays; an equal sequence may only carry the same payload.
            val replayProtectionFailed = sequence < cached.securitySequence ||
                (verified.requiresUniqueSequence && sequence == cached.securitySequence &&
                    !cached.rawConfig.isNullOrEmpty() && rawConfigString != cached.rawConfig)
            if (replayProtectionFailed) {
                val message = if (sequence < cached.securitySequence) {
                    "refresh: rejected replayed remote config"
                } else {
                    "refresh: rejected sequence reuse"
                }
                Log.w("RemoteConfigManager", message)
                return@let null
            }
            val activated = GeneralUtils.parseRemoteConfig(verified) ?: return@let null
            ParsedConfig(rawConfigString, sequence, activated)
        }
        val activatedConfig = verifiedRawConfig?.config ?: return false
        // The state is published before saving, and the saved sequence becomes the floor that
        // later fetches and activateCached compare against.
        configState.value = activatedConfig
        configClient.saveAccepted(
            manifestJson = verifiedRawConfig.rawConfig,
            etag = response.etag.orEmpty(),
            fetchedAt = now,
            sequence = verifiedRawConfig.sequence
        )
        return true
    }

    suspend fun applyNotModified(
        configClient: RemoteConfigStore,
        accepted: Boolean,
        now: Long
    ): Boolean =
        if (accepted) {
            // Only an accepted cache has its timestamp extended, which restarts the five-minute
            // freshness window.
            configClient.markNotModified(now)
            true
        } else {
            configState.value = null
            false
        }

    @JvmStatic
    fun activateCached(securitySequence: Long, raw: String?): Boolean {
        // Empty or null input, a failed signature check, or a stored sequence lower than
        // securitySequence all leave the state untouched and return false.
        val current = raw
            ?.takeUnless { it.isNullOrEmpty() }
            ?.let { RemoteConfigVerifier.parseSignedConfig(it.toByteArray(StandardCharsets.UTF_8)) }
            ?.takeIf { it.sequence >= securitySequence }
        val activated = current?.let { GeneralUtils.parseRemoteConfig(it) }
        if (activated == null) return false
        configState.value = activated
        return true
    }

    // The app functions' switches (AppFunctionContinuation): one for all, one a prefix; their keys stand in no file.
    @JvmField val appFunctions: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.enabled", "appfunctions", true)
    @JvmField val quickSearch: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.quicksearch.enabled", "appfunctions", true)
    @JvmField val soundWave: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.soundwave.enabled", "appfunctions", true)
    @JvmField val deviceCare: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.devicecare.enabled", "appfunctions", true)
    @JvmField val downloader: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.downloader.enabled", "appfunctions", true)
    @JvmField val burnFixer: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.burnfixer.enabled", "appfunctions", true)
    @JvmField val tvNavigation: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.tv_navigation.enabled", "appfunctions", true)
    @JvmField val tools: FeatureFlag = FlagFactory.booleanFlag("features.appfunctions.tools.enabled", "appfunctions", true)

    /**
     * Keeps the exact verified text next to its parsed form, so saveAccepted stores the same bytes
     * that activateCached later re-verifies.
     */
    private data class ParsedConfig(
        val rawConfig: String,
        val sequence: Long,
        val config: RemoteConfig,
    )
}
