package com.torlelio.superapp.app

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppCache
import unnamed.AppJob
import unnamed.AppStartup
import unnamed.AppearanceRuntime
import unnamed.CleanupHook
import unnamed.CryptoManager
import unnamed.DataStorePreferenceManager
import unnamed.DefaultSupplier
import unnamed.FeatureDisabled
import unnamed.FeatureEnabled
import unnamed.FontCompat
import unnamed.HapticFeedbackHelper
import unnamed.LocaleUtils
import unnamed.SchedulerProvider
import unnamed.ScreenRecordingCoroutine
import unnamed.StartupJob
import unnamed.StartupTask2
import unnamed.TorlelioConfiguration
import unnamed.TorlelioEventDispatcher
import unnamed.TorlelioOs
import unnamed.TorlelioOsStatus
import unnamed.WebViewEnvironment
import unnamed.scheduleRegistrationRetry

/**
 * The application: holds the process-wide scope and fills the runtime holders before any
 * component runs. Its onCreate runs each start-up piece as that piece comes into the build
 * (the pieces still pending are listed in README.md, part shell).
 */
open class BaseApplication : Application() {
    /** Lives as long as the process; a failing child does not cancel the others. */
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The Torlelio OS runtime's status, as the OS runtime screen reads it (RuntimeSetupCoroutine). */
    val torlelio: TorlelioOsStatus = TorlelioOsStatus()

    /** Flushed when the WebView start-up succeeds, cleared when it fails (AppCollector kind 2). */
    val cache: AppCache = AppCache()

    override fun onCreate() {
        super.onCreate()
        instance = this
        FontCompat.application = this
        FontCompat.mainScope = applicationScope
        // The settings store (DataStore "features") reads and writes through the application.
        DataStorePreferenceManager.appContext = this
        DataStorePreferenceManager.warmUp()
        // Haptics follow the haptic feedback setting.
        HapticFeedbackHelper.setHapticSupplier(this, DefaultSupplier(11))
        // The picked appearance is loaded and re-applied to the app's screens as they resume.
        registerActivityLifecycleCallbacks(AppearanceRuntime.INSTANCE)
        AppearanceRuntime.INSTANCE.ensureLoaded()
        // Debuggable builds log disk/network use on the main thread and leaks.
        LocaleUtils.enableStrictMode(this)
        WebViewEnvironment.configureProcess(this)
        // The WebView start-up runs once the main thread is idle (AppStartup.errorFlow follows it).
        AppStartup.initialize(this)
        // The encrypted DNS proxy follows the WebView start-up state; screen recording detection follows its setting.
        applicationScope.launch { ScreenRecordingCoroutine(this@BaseApplication, 0).run() }
        applicationScope.launch { ScreenRecordingCoroutine(this@BaseApplication, 2).run() }
        // A pending licence registration is retried.
        applicationScope.launch { scheduleRegistrationRetry(this@BaseApplication) }
        // The Torlelio OS job runtime runs the app's jobs by name (StartupTask2's, StartupJob's ads
        // prime, which AdsInitializer queues, AppJob's: the bootstrap BaseActivity queues, the boot
        // evaluations, the health pulse, the session bump, the last screen) on the build's release
        // channel and the stored feature flags; nothing in the tree picks an AI advisor mode, adds a
        // clean-up hook or supplies an intelligence scheduler (the field may not be null: an empty provider stands there).
        // StartupTask2's start-up steps are queued at once.
        TorlelioOs.init(this, TorlelioConfiguration(CryptoManager.getBuildType(), TorlelioEventDispatcher.createFeatureSet(), null,
            (0..11).map { StartupTask2(this, it.toByte()) } + StartupJob(this, "app.startup.ads.prime") +
                (0..10).map { AppJob(it.toByte()) }, emptyList<CleanupHook>(), object : SchedulerProvider {}))
        listOf("billing.sync", "download.recover", "incognito.apply", "onesignal.init")
            .forEach { TorlelioEventDispatcher.enqueueNormalEvent("app.startup.$it") }
        // Each start is a session: the count the review prompt reads (every fifth session) goes up by one.
        TorlelioEventDispatcher.enqueueNormalEvent("app.session.bump")
    }

    fun appContext(): Context = applicationContext

    /** Returns once the WebView start-up has run (AppStartup's state enabled or disabled). */
    suspend fun awaitStartup() {
        AppStartup.errorFlow.first { it is FeatureEnabled || it is FeatureDisabled }
    }

    fun getPackageNameOf(): String = FontCompat.packageNameOf(this)

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        fun appContext(): Context = instance.applicationContext
    }
}
