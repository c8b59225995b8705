/*
 * Runs a foreground service that attaches audio effects (equalizer, bass boost, dynamics
 * processing, loudness enhancer, virtualizer, reverb) to a playback session and keeps them in step
 * with the stored sound settings. PlaybackSessionWatcher and HeadsetReceiver call back into
 * attachEffects, stopEffects and applyEffectsAsync. Work is launched on a two-thread IO dispatcher
 * under a SupervisorJob, so one failed coroutine does not cancel the others. Settings are read
 * once into the volatile settingsState, and every apply step reads them from there. Effect objects
 * live in the shared AudioEffects holder; they are created and released under lock, and
 * effectsInitialized guards every use.
 */
package com.torlelio.superapp.features.soundwave.work.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torlelio.superapp.R
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import np.NPFog
import unnamed.AiCurveMode
import unnamed.AiEqualizer
import unnamed.DataStoreManager
import unnamed.DataStorePreferenceManager
import unnamed.ServiceLocator
import unnamed.AppGraph
import unnamed.AttachToSession
import unnamed.AudioEffects
import unnamed.AudioOutputTracker
import unnamed.AudioTarget
import unnamed.BandFrequencies
import unnamed.BandMapper
import unnamed.BassShaper
import unnamed.BassState
import unnamed.TorlelioEventDispatcher
import unnamed.ChannelBalance
import unnamed.DetachEffects
import unnamed.FontCompat
import unnamed.SoundDisplayState as DisplayState
import unnamed.DynamicsState
import unnamed.EffectDefaults
import unnamed.EffectsApplier
import unnamed.EffectsController
import unnamed.FeatureFlags
import unnamed.ForegroundStart
import unnamed.GlobalAudioTarget
import unnamed.HeadsetReceiver
import unnamed.KeepAttachment
import unnamed.MediaButtonBridge
import unnamed.PlaybackSessionWatcher
import com.torlelio.superapp.features.soundwave.work.SoundWaveBootReceiver
import unnamed.ServiceRestartScheduler
import unnamed.SessionRouter
import unnamed.SoundSettingsSnapshot as SettingsSnapshot
import unnamed.SoundSettings
import unnamed.SoundWaveFlags
import unnamed.SoundWaveNotifier
import unnamed.SoundWaveServiceController
import unnamed.SpectrumAnalyzer
import unnamed.ConsumableFlag
import unnamed.TrebleGainCalculator

class SoundWaveService : Service(), CoroutineScope {

    /**
     * Spectrum analyzer fed from the current session; its analysis drives the AI equalizer,
     * dynamics gain and loudness boost, and it is null whenever the AI curve is off.
     */
    var virtualizerCurve: SpectrumAnalyzer? = null
    /**
     * Delayed one-shot job that re-applies band levels soon after an analyzer is created; it is
     * cancelled together with the analyzer.
     */
    var virtualCurveJob: Job? = null
    @JvmField
    var scope: CompletableJob? = null
    var started = false
    /**
     * Set after the one-time setup in onStartCommand (audio manager, headset receiver, power read,
     * media button bridge) has run, so later start commands skip it.
     */
    var foregroundRequested = false
    var foregroundActive = false
    /**
     * True when the start counts as user-initiated; only then does onStartCommand run the audio
     * setup. It stays true across later start commands until a stop.
     */
    var userInitiatedStart = false
    var headsetReceiver: HeadsetReceiver? = null
    var receiverRegistered = false

    var effectsInitialized = false
    var hostRegistered = false
    @JvmField
    var stopRequested = false

    @Volatile
    var released: Boolean = false

    var lastCurve: AiCurveMode? = null

    @Volatile
    var powerEnabled = false
    @Volatile
    var settingsLoaded = false

    /**
     * At most two coroutines from this service run at once on IO threads. That is why band writes
     * need virtualMutex and settings loading needs dspMutex.
     */
    val serviceScope: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(2)
    val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Log.e("SoundWaveService", "Coroutine failed", throwable)
        }
    /**
     * Session the effects are bound to; -1 means none, and releaseEffects resets it to -1.
     */
    var audioSessionId = -1
    /**
     * Decides for each AudioTarget whether to keep, detach or attach effects, and is told the
     * outcome of each attach.
     */
    val lifecycleHelper = SessionRouter()
    /**
     * When true, gains are moved between the ten UI bands and the device's bands by frequency;
     * when false, they are copied index by index.
     */
    var useEqualizerRange = true
    /**
     * Set to false once attaching to the global audio target fails, so the device output is left
     * untouched.
     */
    var globalFallbackAllowed = true

    @Volatile
    var settingsState = SoundSettings()

    /**
     * Reports each playback target to attachEffects and asks for stopEffects when playback ends.
     */
    val sessionWatcher =
        PlaybackSessionWatcher(
            this,
            serviceScope,
            { target -> attachEffects(target) },
            { stopEffects() },
        )
    /**
     * Gives the applier lambdas instead of values, so it always reads the current settings,
     * initialization flag and session id.
     */
    val settingsRepository =
        EffectsController(
            { settingsState },
            EffectsApplier(
                { effectsInitialized },
                EffectDefaults(),
                { audioSessionId },
                { applyTrebleGain() },
                AudioOutputTracker(this),
            ),
        )
    /**
     * Makes sure only one coroutine runs loadSettings at a time.
     */
    val dspMutex = Mutex()
    /**
     * Keeps two coroutines on the two-thread dispatcher from writing equalizer bands at the same
     * time.
     */
    val virtualMutex = Mutex()
    /**
     * Monitor guarding creation and release of the effects in AudioEffects, together with
     * effectsInitialized and audioSessionId.
     */
    val lock = Any()
    val refreshChannel = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
    val settingsStore = ServiceLocator.getAudioEffectPrefs()
    val notificationHelper: Lazy<SoundWaveNotifier> =
        lazy(LazyThreadSafetyMode.NONE) { SoundWaveNotifier(this) }
    val mediaSessionHelper =
        MediaButtonBridge(settingsStore, AppGraph.playbackRepository())
    /**
     * Called by the media button bridge; it re-applies the effects without forcing the dynamics
     * step.
     */
    val sessionCallback = { applyEffectsAsync(false) }

    override val coroutineContext: CoroutineContext
        get() {
            // Creates a SupervisorJob on first use if onCreate has not set one yet, so launch
            // always has a parent job.
            val job = scope ?: SupervisorJob().also { scope = it }
            return Dispatchers.Default + job + coroutineExceptionHandler
        }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // A fresh job on each create, so coroutines from an earlier instance's cancelled job don't
        // carry over.
        scope = SupervisorJob()
        sessionWatcher.start()
        if (!notificationHelper.value.createChannel()) {
            Log.e("SoundWaveService", "onCreate: failed to create notification channel")
        }
        // Enters the foreground at once, because a service started with startForegroundService
        // must call startForeground quickly. If that fails, the service stops itself and ends the
        // start window.
        if (!startForegroundIfNeeded()) {
            Log.e("SoundWaveService", "onCreate: failed to enter foreground early")
            stopRequested = true
            SoundWaveServiceController.endStart()
            stopSelf()
        } else {
            // Opens the start window that endStart closes, either in onDestroy or when the early
            // foreground start fails.
            SoundWaveServiceController.beginStart()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sessionWatcher.stop()
        // If consume returns true, this destruction is treated as requested and no restart is
        // scheduled.
        if (ConsumableFlag.consume()) {
            stopRequested = true
        }
        SoundWaveServiceController.endStart()
        started = false
        foregroundActive = false
        // The receiver is unregistered only if this instance registered it. An
        // IllegalArgumentException from a second unregister is logged, and the fields are cleared
        // either way.
        if (receiverRegistered) {
            try {
                headsetReceiver?.let { unregisterReceiver(it) }
            } catch (error: IllegalArgumentException) {
                Log.e(
                    "SoundWaveService",
                    "onDestroy: receiver already unregistered",
                    error,
                )
            } finally {
                receiverRegistered = false
                headsetReceiver = null
            }
        }

        // Cancels the job before the effects are released, so running apply coroutines stop
        // instead of touching effects that are being torn down.
        scope?.cancel()
        stopEffects()

        // Destruction that nobody asked for while power is on, such as the system killing the
        // service, first asks the dispatcher for a boot evaluation. It then also schedules a
        // restart with request code 9201 using the boot receiver's retry delays.
        if (!stopRequested && powerEnabled) {
            Log.w(
                "SoundWaveService",
                "scheduleUnexpectedRestartIfNeeded: SoundWave destroyed unexpectedly, scheduling restore",
            )
            runCatching { TorlelioEventDispatcher.requestBootEvaluation("soundwave") }
                .onFailure { error ->
                    Log.w(
                        "SoundWaveService",
                        "scheduleUnexpectedRestartIfNeeded: boot evaluation enqueue failed",
                        error,
                    )
                }
            ServiceRestartScheduler.scheduleRestart(
                applicationContext,
                SoundWaveService::class.java,
                9201,
                SoundWaveBootReceiver.retryDelaysMillis,
            )
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Every start command needs the foreground state. If it cannot be entered, the service
        // stops with START_NOT_STICKY so the system does not restart it.
        if (!startForegroundIfNeeded()) {
            started = false
            stopRequested = true
            stopSelf()
            return Service.START_NOT_STICKY
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "soundwave_last_action",
            intent?.action ?: "null",
        )
        val action = intent?.action
        when (action) {
            "com.torlelio.superapp.action.stop_service" -> {
                stopRequested = true
                started = false
                userInitiatedStart = false
                if (foregroundActive) {
                    runCatching { stopForeground(Service.STOP_FOREGROUND_REMOVE) }
                    foregroundActive = false
                }
                stopSelf()
                return Service.START_NOT_STICKY
            }
            "com.torlelio.superapp.action.start_service" -> {
                stopRequested = false
                // Below SDK 37 every start counts as user-initiated. From 37 on, the start needs
                // the user-initiated extra set to true.
                if (Build.VERSION.SDK_INT < 37 ||
                    intent?.getBooleanExtra("com.torlelio.superapp.extra.USER_INITIATED_AUDIO_START", false) == true
                ) {
                    userInitiatedStart = true
                }
            }
            // A null action (a restart or plain start intent) is treated the same as an explicit
            // start.
            null -> {
                stopRequested = false
                if (Build.VERSION.SDK_INT < 37 ||
                    intent?.getBooleanExtra("com.torlelio.superapp.extra.USER_INITIATED_AUDIO_START", false) == true
                ) {
                    userInitiatedStart = true
                }
            }
        }

        // Starting is blocked only when both the feature flag and the stored POWER value are
        // false; either one alone lets it through.
        if (action == "com.torlelio.superapp.action.start_service" || action == null) {
            // Only start the service if the feature flag or the POWER flag is set
            if (!(FeatureFlags.get(SoundWaveFlags.service) as Boolean) &&
                !DataStoreManager.getBoolean("POWER", false)
            ) {
                Log.w(
                    "SoundWaveService",
                    "onStartCommand: blocked by ${SoundWaveFlags.service.key}",
                )
                stopRequested = true
                started = false
                userInitiatedStart = false
                if (foregroundActive) {
                    runCatching { stopForeground(Service.STOP_FOREGROUND_REMOVE) }
                    foregroundActive = false
                }
                stopSelf()
                return Service.START_NOT_STICKY
            }
        }

        // Start audio effects only for an explicit user start.
        if (userInitiatedStart) {
            // One-time setup. foregroundRequested keeps repeated start commands from registering
            // the receiver or media bridge a second time.
            if (!foregroundRequested) {
                val audioManager =
                    getSystemService(
                        Context.AUDIO_SERVICE,
                    ) as AudioManager
                AudioEffects.audioManager = audioManager

                // register headset receiver
                if (headsetReceiver == null) {
                    // Headset events re-apply the effects with the dynamics step, and the third
                    // callback stops them.
                    headsetReceiver =
                        HeadsetReceiver(
                            this,
                            serviceScope,
                            { applyEffectsAsync(true) },
                            { },
                            { stopEffects() },
                        )
                }
                if (!receiverRegistered) {
                    val filter =
                        IntentFilter().apply {
                            addAction(Intent.ACTION_HEADSET_PLUG)
                            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                        }
                    // Registered as not exported, so only broadcasts the system delivers reach it.
                    // receiverRegistered lets onDestroy know it must unregister.
                    ContextCompat.registerReceiver(
                        this,
                        headsetReceiver,
                        filter,
                        ContextCompat.RECEIVER_NOT_EXPORTED,
                    )
                    receiverRegistered = true
                }

                // Loads settings and caches the POWER flag in powerEnabled, which onDestroy and
                // onTaskRemoved use to decide whether to restore the service.
                launch(serviceScope) {
                    readPowerState()
                }

                // register media session bridge
                if (!hostRegistered) {
                    // Set before register is called, so a second start command cannot register the
                    // bridge twice.
                    hostRegistered = true
                    mediaSessionHelper.register(
                        this,
                        serviceScope,
                        sessionCallback,
                    )
                }
                foregroundRequested = true
            }
        } else {
            // Refresh the foreground notification
            notificationHelper.value.showNotification(
                getString(NPFog.d(2091191923)),
                foregroundActive,
            )
        }

        // The started flag is cleared again by stop, a blocked start or onDestroy.
        if (!started) {
            started = true
        }

        // runs on every start
        launch(serviceScope) {
            refreshSettings()
            applyDynamicsProcessing()
        }
        // START_STICKY lets the system recreate the service with a null intent, which the null
        // branch above treats as a start.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // With power off, swiping the app away does nothing special.
        if (!powerEnabled) {
            super.onTaskRemoved(rootIntent)
            return
        }
        // Fall back to an alarm restart when the boot evaluation cannot be enqueued.
        runCatching { TorlelioEventDispatcher.requestBootEvaluation("soundwave") }
            .onFailure {
                val restartIntent =
                    Intent(applicationContext, SoundWaveService::class.java).apply {
                        setPackage(packageName)
                    }
                val pendingIntent =
                    PendingIntent.getService(
                        applicationContext,
                        1001,
                        restartIntent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                    )
                (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .set(
                        AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + 1000L,
                        pendingIntent,
                    )
            }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Returns false only when creating effects for a session fails. Keep and detach decisions
     * count as success.
     */
    fun attachEffects(target: AudioTarget): Boolean =
        when (val decision = lifecycleHelper.resolve(target)) {
            KeepAttachment -> true
            DetachEffects -> {
                stopEffects()
                true
            }
            is AttachToSession -> {
                val sessionId = decision.sessionId
                var attached = true
                var created = false
                synchronized(lock) {
                    // Same session with effects already in place: only the settings are
                    // re-applied, instead of rebuilding the effect chain.
                    if (effectsInitialized && audioSessionId == sessionId) {
                        applyEffectsAsync(true)
                        applyVirtualCurve(settingsState.power, settingsState.aiEnhanceEnabled)
                    } else {
                        try {
                            // Effects of the previous session are released first. All six are then
                            // created on the new session with priority 1000.
                            releaseEffects()
                            AudioEffects.equalizer = Equalizer(1000, sessionId)
                            AudioEffects.bassBoost = BassBoost(1000, sessionId)
                            AudioEffects.dynamicsProcessing = AudioEffects.createDynamics(sessionId)
                            AudioEffects.loudnessEnhancer = LoudnessEnhancer(sessionId)
                            AudioEffects.virtualizer = AudioEffects.createVirtualizer(1000, sessionId)
                            AudioEffects.reverb = AudioEffects.createReverb(1000, sessionId)
                            effectsInitialized = true
                            audioSessionId = sessionId
                            created = true
                        } catch (e: Exception) {
                            Log.e("SoundWaveService", "initializeEffects: failed", e)
                            // effectsInitialized is set to true for a moment because
                            // releaseEffects returns early when it is false. This way, whatever
                            // effects were created before the failure are still released.
                            effectsInitialized = true
                            releaseEffects()
                            effectsInitialized = false
                            attached = false
                        }
                    }
                }
                // Runs outside the lock because it only launches work. On a fresh attach it loads
                // settings and applies everything, including the dynamics step.
                if (created) {
                    launch(serviceScope) {
                        refreshSettings()
                    }
                    applyEffectsAsync(true)
                }
                lifecycleHelper.onAttachResult(decision.sessionId, attached)
                // A failed attach to the global target switches off global fallback and clears
                // state, instead of leaving the device output partly processed.
                if (!attached && target == GlobalAudioTarget) {
                    globalFallbackAllowed = false
                    stopEffects()
                    Log.w("SoundWaveService", "Global audio fallback is unavailable; preserving device audio")
                }
                attached
            }
        }

    /**
     * Loads settings first, then reads POWER straight from DataStoreManager. This value overwrites
     * the power flag loadSettings took from settingsStore.
     */
    suspend fun readPowerState(): Boolean {
        refreshSettings()
        val power = DataStoreManager.getBoolean("POWER", false)
        powerEnabled = power
        return power
    }

    /**
     * Holds lock so a release cannot overlap an attach. Resetting the router makes the next target
     * resolve as a fresh attach.
     */
    fun stopEffects() {
        synchronized(lock) {
            releaseEffects()
            lifecycleHelper.reset()
        }
    }

    /**
     * The analyzer and its delayed job are always cleared, even when no effects exist. Each effect
     * is set to null and the session reset to -1 even if a release call throws. Callers hold lock.
     */
    fun releaseEffects() {
        virtualizerCurve?.release()
        virtualizerCurve = null
        virtualCurveJob?.cancel()
        virtualCurveJob = null

        if (!effectsInitialized) return

        try {
            AudioEffects.equalizer?.release()
            AudioEffects.bassBoost?.release()
            AudioEffects.dynamicsProcessing?.release()
            AudioEffects.loudnessEnhancer?.release()
            AudioEffects.virtualizer?.release()
            AudioEffects.reverb?.release()
        } catch (e: Exception) {
            Log.e("SoundWaveService", "releaseEffects: failed", e)
        } finally {
            AudioEffects.equalizer = null
            AudioEffects.bassBoost = null
            AudioEffects.dynamicsProcessing = null
            AudioEffects.loudnessEnhancer = null
            AudioEffects.virtualizer = null
            AudioEffects.reverb = null
            effectsInitialized = false
            audioSessionId = -1
        }
    }

    fun startForegroundIfNeeded(): Boolean {
        // Returns early when already in the foreground, so onCreate and onStartCommand can both
        // call this without posting the notification twice.
        if (foregroundActive) return true
        return runCatching {
            val notification = notificationHelper.value.buildNotification(
                getString(R.string.eq_notification_msg),
            )
            // Notification id 1001. The special-use foreground type is passed only on API 34 and
            // above, and null before that.
            val started = ForegroundStart.startForegroundSafely(
                this,
                1001,
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    null
                },
            )
            // A refused start returns false without marking the service as in the foreground.
            if (!started) return@runCatching false
            foregroundActive = true
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "soundwave_foreground_started",
                    true.toString(),
                )
            }
            true
        }.onFailure { error ->
            Log.e("SoundWaveService", "startForegroundIfNeeded: failed", error)
            // Crash reporting is wrapped in its own runCatching so a reporting failure cannot
            // change the false result.
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "soundwave_foreground_started",
                    false.toString(),
                )
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }.getOrDefault(false)
    }

    /**
     * Does nothing until effects exist. Otherwise it re-applies the band curve, then optionally
     * the dynamics, then the treble gain, in that order and on one coroutine.
     */
    fun applyEffectsAsync(forcePreamp: Boolean) {
        if (!effectsInitialized) return
        launch(serviceScope) {
            reapplyVirtualCurve()
            if (forcePreamp) applyDynamicsProcessing()
            applyTrebleGain()
        }
    }

    fun applyVirtualCurve(
        powerEnabled: Boolean,
        enabled: Boolean,
    ) {
        // The analyzer runs only with effects attached, the passed power flag on and AI
        // enhancement enabled. If any of these is missing, the analyzer and its pending job are
        // dropped.
        if (effectsInitialized && powerEnabled && enabled) {
            var analyzer = virtualizerCurve
            if (analyzer == null) {
                val job = virtualCurveJob
                // Schedules at most one pending delayed reapply. A finished or cancelled job is
                // replaced.
                if (job == null || !job.isActive) {
                    // slower devices need longer before the first spectrum is usable
                    val delayMs = if (FontCompat.isLowRamDevice(this)) 600L else 250L
                    virtualCurveJob =
                        launch(serviceScope) {
                            delay(delayMs)
                            reapplyVirtualCurve()
                        }
                }
                // Every analysis update from the analyzer triggers a light re-apply without the
                // dynamics step.
                analyzer = SpectrumAnalyzer(this) { applyEffectsAsync(false) }
                virtualizerCurve = analyzer
            }
            // Called on every pass, including when the analyzer already existed, with the current
            // session id.
            analyzer.start(audioSessionId)
            return
        }

        virtualizerCurve?.release()
        virtualizerCurve = null
        virtualCurveJob?.cancel()
        virtualCurveJob = null
    }

    suspend fun refreshSettings() {
        // Double-checked: the volatile flag skips the mutex once loaded and is checked again under
        // the mutex. Nothing in this class resets it, so settings are read once per service
        // instance.
        if (settingsLoaded) return
        dspMutex.withLock {
            if (settingsLoaded) return
            loadSettings()
        }
    }

    suspend fun loadSettings() {
        // The AI runtime probe runs only when its feature flag is on. Cancellation is rethrown so
        // the coroutine still stops, and any other failure counts as unavailable.
        val aiRestoreAvailable =
            if (!FeatureFlags.isEnabled(SoundWaveFlags.aiFrequencyRestore)) {
                false
            } else {
                try {
                    AiEqualizer.isRuntimeAvailable()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w("SoundWaveService", "AI frequency restore runtime probe failed", e)
                    false
                }
            }
        // Sliders missing from storage take their defaults here, for example bass 300, clear bass
        // 200, mid bass 350, treble and treble plus 700, virtualization 400, gain, balance and
        // preset 0. Both headphone options also need their feature flags on.
        settingsState = SoundSettings(
            settingsStore.isPowerEnabled(),
            settingsStore.isBassEnabled(),
            settingsStore.isTrebleEnabled(),
            settingsStore.isTrebleBoosterEnabled(),
            settingsStore.isBalanceEnabled(),
            settingsStore.isGainEnabled(),
            settingsStore.isClearBassEnabled(),
            settingsStore.isMidBassEnabled(),
            settingsStore.isVirtualizationEnabled(),
            settingsStore.isEqualizerEnabled(),
            settingsStore.isAiFrequencyRestore(),
            aiRestoreAvailable,
            DataStorePreferenceManager.getBoolean("headphone_max_volume", false) &&
                FeatureFlags.get(SoundWaveFlags.headphoneMaxVolume) as Boolean,
            DataStorePreferenceManager.getBoolean("headphone_dnd", false) &&
                FeatureFlags.get(SoundWaveFlags.headphoneDnd) as Boolean,
            DataStoreManager.getInt(300, "slider_bass"),
            DataStoreManager.getInt(0, "slider_balance"),
            DataStoreManager.getInt(200, "slider_clear_bass"),
            DataStoreManager.getInt(350, "slider_mid_bass"),
            DataStoreManager.getInt(0, "slider_gain").toFloat(),
            DataStoreManager.getInt(700, "slider_treble"),
            DataStoreManager.getInt(700, "slider_treble_plus"),
            DataStoreManager.getInt(400, "slider_virtualization"),
            settingsStore.getReverbSlider(),
            DataStoreManager.getInt(0, "spinnerpos"),
            settingsStore.getSliders(),
        )
        powerEnabled = settingsState.power
        // Set last, so a reader that sees settingsLoaded true also sees the new settingsState.
        settingsLoaded = true
    }

    suspend fun getEqualizerBands(): IntArray {
        if (!settingsLoaded) refreshSettings()
        // Returns a copy, so callers can change the array without touching the shared settings.
        return settingsState.bands.copyOf()
    }

    suspend fun readPlaybackState(): DynamicsState {
        if (!settingsLoaded) refreshSettings()
        val state = settingsState
        return DynamicsState(
            state.gainEnabled,
            state.gain,
            state.balanceEnabled,
            state.balance,
        )
    }

    suspend fun readSettingsSnapshot(): SettingsSnapshot {
        if (!settingsLoaded) refreshSettings()
        val state = settingsState
        return SettingsSnapshot(
            state.bassEnabled,
            state.clearBassEnabled,
            state.midBassEnabled,
            state.virtualizerEnabled,
            state.balanceEnabled,
            state.gainEnabled,
            state.trebleEnabled,
            state.headphoneMaxVolume,
            state.headphoneDnd,
            state.aiEnhanceEnabled,
        )
    }

    /**
     * Snapshot of display-facing eq settings.
     */
    suspend fun readDisplayState(): DisplayState {
        if (!settingsLoaded) refreshSettings()
        val state = settingsState
        return DisplayState(
            state.bass,
            if (state.treblePlusEnabled) state.treblePlus else state.treble,
            state.virtualization,
            state.loudness,
            state.presetIndex,
            state.bands.copyOf(),
        )
    }

    suspend fun readBassState(): BassState {
        if (!settingsLoaded) refreshSettings()
        val state = settingsState
        return BassState(
            state.clearBassEnabled,
            state.clearBass,
            state.midBassEnabled,
            state.midBass,
            state.aiEnhanceEnabled,
        )
    }

    suspend fun reapplyVirtualCurve() {
        // Skips silently when no effects or equalizer exist. Under virtualMutex the stored bands
        // are reshaped and written; errors are logged, not thrown.
        if (!effectsInitialized) return
        val equalizer = AudioEffects.equalizer ?: return
        runCatching {
            virtualMutex.withLock {
                reapplyBandLevels(equalizer, getEqualizerBands())
            }
        }.onFailure { error ->
            Log.e("SoundWaveService", "reapplyVirtualCurveFromRepository failed", error)
        }
    }

    suspend fun reapplyBandLevels(
        equalizer: Equalizer,
        bands: IntArray,
    ) {
        applyBandLevels(equalizer, bands)
    }

    suspend fun applyDynamicsProcessing() {
        if (!effectsInitialized) return
        val dp = AudioEffects.dynamicsProcessing ?: return
        runCatching {
            val playback = readPlaybackState()
            // Dynamics are enabled only with power on and balance, gain or AI enhancement active.
            // The gain is the slider gain plus the AI gain, clamped to -15..15; for example 12
            // plus 6 gives 15.
            val shouldEnable =
                settingsState.power &&
                    (playback.balanceEnabled || playback.gainEnabled || settingsState.aiEnhanceEnabled)
            val loudnessGain = if (playback.gainEnabled) playback.gain else 0f
            var aiGain = 0f
            if (settingsState.aiEnhanceEnabled) {
                aiGain = BandMapper.dynamicsGain(virtualizerCurve?.analysis)
            }
            val requestedGain = (loudnessGain + aiGain).coerceIn(-15f, 15f)
            val balance = if (playback.balanceEnabled) playback.balance else 0

            // The same gain is set on all channels first, so a mono output still gets it even
            // though the balance split below needs at least two channels.
            dp.setEnabled(shouldEnable)
            dp.setInputGainAllChannelsTo(requestedGain)

            // Split the gain per channel to apply the balance
            if (dp.channelCount >= 2) {
                // The split gains overwrite channels 0 and 1; a balance of 0 is passed when
                // balance is off.
                val channelGain = ChannelBalance.split(requestedGain, balance)
                dp.setInputGainbyChannel(0, channelGain.left)
                dp.setInputGainbyChannel(1, channelGain.right)
            }
        }.onFailure { e ->
            Log.e("SoundWaveService", "applyDynamicsProcessingFromRepository failed", e)
        }
    }

    /**
     * Computes a target gain from the treble settings, whether dynamics processing exists, and the
     * analyzer's loudness boost. The loudness enhancer's target gain is in millibels.
     */
    fun applyTrebleGain() {
        if (!effectsInitialized) return
        val boost =
            TrebleGainCalculator.targetGain(
                settingsState.trebleEnabled,
                settingsState.treblePlusEnabled,
                settingsState.treble,
                settingsState.treblePlus,
                settingsState.aiEnhanceEnabled,
                AudioEffects.dynamicsProcessing != null,
                BandMapper.loudnessBoost(virtualizerCurve?.analysis),
            )
        runCatching {
            AudioEffects.loudnessEnhancer?.setTargetGain(boost)
        }.onFailure { error ->
            Log.e("SoundWaveService", "applyTrebleGainFromRepository failed", error)
        }
    }

    suspend fun applyBandLevels(
        equalizer: Equalizer,
        gains: IntArray,
    ) {
        // The stored ten-band gains are reshaped by the clear-bass and mid-bass settings before
        // any AI or device mapping.
        val bassState = readBassState()
        val shaped =
            BassShaper.shape(
                gains,
                bassState.clearBassEnabled,
                bassState.clearBass,
                bassState.midBassEnabled,
                bassState.midBass,
            )

        val bands = minOf(equalizer.numberOfBands.toInt(), 10)
        val levels: IntArray =
            if (bassState.aiEnhanceEnabled && bands == 5) {
                val interpolated = computeBandGains(equalizer, shaped)
                val aiResult = AiEqualizer.adjust(interpolated, virtualizerCurve?.analysis)
                val mode = aiResult.mode
                // lastCurve records the AI mode of the previous pass.
                if (lastCurve != mode) {
                    lastCurve = mode
                    Objects.toString(mode)
                }
                aiResult.gains
            } else if (bassState.aiEnhanceEnabled) {
                val aiResult = AiEqualizer.adjust(shaped, virtualizerCurve?.analysis)
                val mode = aiResult.mode
                if (lastCurve != mode) {
                    lastCurve = mode
                    Objects.toString(mode)
                }
                computeBandGains(equalizer, aiResult.gains)
            } else {
                computeBandGains(equalizer, shaped)
            }

        // Levels are 0..100 and become millibels by integer math. With a range of -1500..1500
        // (span 3000), level 50 gives 0 and level 100 gives 1500.
        val range = equalizer.bandLevelRange
        val minDb = range[0]
        val maxDb = range[1]
        val span = maxDb - minDb
        for (i in levels.indices) {
            // scale the 0..100 UI gain into the device's level range
            val db = (span * levels[i] / 100 + minDb).toShort()
            equalizer.setBandLevel(i.toShort(), db)
        }
    }

    /**
     * Reads the device's current band levels back as 0..100 values, maps them onto ten UI slots,
     * stores each slot as a slider value and returns them. A zero span returns the targets
     * unchanged.
     */
    suspend fun animateBandLevels(
        equalizer: Equalizer,
        targetGains: IntArray,
    ): IntArray {
        val range = equalizer.bandLevelRange
        val minDb = range[0]
        val maxDb = range[1]
        val span = maxDb - minDb
        if (span == 0) return targetGains

        val bands = minOf(equalizer.numberOfBands.toInt(), 10)
        // Reverses the scaling in applyBandLevels. With min -1500 and span 3000, a level of 0
        // reads back as (0 + 1500) * 100 / 3000 = 50.
        val fromGains = IntArray(bands) { i -> ((equalizer.getBandLevel(i.toShort()) - minDb) * 100 / span).coerceIn(0, 100) }
        val mapped: IntArray =
            if (!useEqualizerRange) {
                // Bands the device lacks keep the requested target.
                IntArray(10) { index ->
                    if (index < bands) fromGains[index].coerceIn(0, 100) else targetGains.getOrElse(index) { 50 }.coerceIn(0, 100)
                }
            } else {
                // Resamples from the device's center frequencies to the ten standard bands, so
                // sliders match the frequencies actually in use.
                BandFrequencies.resample(
                    readBandCenterFrequencies(equalizer),
                    fromGains,
                    BandFrequencies.TEN_BAND,
                )
            }
        for (i in mapped.indices) {
            settingsStore.setSliderValue(i, mapped[i])
        }
        return mapped
    }

    fun computeBandGains(
        equalizer: Equalizer,
        gains: IntArray,
    ): IntArray {
        // Direct mode uses one value per device band, at most 10. A missing gain becomes 50 and
        // each value is clamped to 0..100; with five device bands only the first five gains are
        // used.
        if (!useEqualizerRange) {
            // Use the UI gains as-is (0..100).
            val bands = minOf(equalizer.numberOfBands.toInt(), 10)
            return IntArray(bands) { i -> gains.getOrElse(i) { 50 }.coerceIn(0, 100) }
        }

        // Frequency mode resamples the ten-band UI curve onto the device's own center frequencies.
        return BandFrequencies.resample(
            BandFrequencies.TEN_BAND,
            gains,
            readBandCenterFrequencies(equalizer),
        )
    }

    companion object {
        /** R8's class-init read of the service (SoundWaveActivity.DEFAULT_ID's twin): Java reads it as a static field. */
        const val ZERO_VALUE = 0

        @JvmStatic
        fun readBandCenterFrequencies(equalizer: Equalizer): IntArray {
            val bands = minOf(equalizer.numberOfBands.toInt(), 10)
            val defaults = BandMapper.defaultFrequencies(bands)
            return IntArray(bands) { i ->
                val band = i.toShort()
                // A failed read counts as 0, which moves on to the next fallback.
                var freq = runCatching { equalizer.getCenterFreq(band) / 1000 }.getOrDefault(0)
                if (freq <= 0) {
                    // fall back to the middle of the band's range, then to a default
                    freq = runCatching {
                        val bandRange = equalizer.getBandFreqRange(band)
                        (bandRange[0] + bandRange[1]) / 2 / 1000
                    }.getOrDefault(0)
                    if (freq <= 0) {
                        freq = defaults[i]
                    }
                }
                freq
            }
        }
    }
}
