package com.torlelio.superapp.app

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppStartup
import unnamed.AppearanceRuntime
import unnamed.DataStorePreferenceManager
import unnamed.FontCompat
import unnamed.LocaleUtils
import unnamed.StartupJob
import unnamed.StartupTask2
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

    override fun onCreate() {
        super.onCreate()
        instance = this
        FontCompat.application = this
        FontCompat.mainScope = applicationScope
        // The settings store (DataStore "features") reads and writes through the application.
        DataStorePreferenceManager.appContext = this
        DataStorePreferenceManager.warmUp()
        // The picked appearance is loaded and re-applied to the app's screens as they resume.
        registerActivityLifecycleCallbacks(AppearanceRuntime.INSTANCE)
        AppearanceRuntime.INSTANCE.ensureLoaded()
        // Debuggable builds log disk/network use on the main thread and leaks.
        LocaleUtils.enableStrictMode(this)
        WebViewEnvironment.configureProcess(this)
        // The WebView start-up runs once the main thread is idle (AppStartup.errorFlow follows it).
        AppStartup.initialize(this)
        // A pending licence registration is retried.
        applicationScope.launch { scheduleRegistrationRetry(this@BaseApplication) }
        // The Torlelio OS job runtime runs the app's jobs by name (StartupTask2's, StartupJob's ads
        // prime, which AdsInitializer queues); StartupTask2's start-up steps are queued at once.
        TorlelioOs.init(this, (0..11).map { StartupTask2(this, it.toByte()) } + StartupJob(this, "app.startup.ads.prime"))
        listOf("billing.sync", "download.recover", "incognito.apply", "onesignal.init")
            .forEach { TorlelioEventDispatcher.enqueueNormalEvent("app.startup.$it") }
    }

    fun appContext(): Context = applicationContext

    fun getPackageNameOf(): String = FontCompat.packageNameOf(this)

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        fun appContext(): Context = instance.applicationContext
    }
}
