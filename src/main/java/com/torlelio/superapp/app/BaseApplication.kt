package com.torlelio.superapp.app

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppJob
import unnamed.AppStartup
import unnamed.DefaultSupplier
import unnamed.HapticFeedbackHelper
import unnamed.LocaleUtils
import unnamed.ScreenRecordingCoroutine
import unnamed.WebViewEnvironment
import unnamed.scheduleRegistrationRetry
import unnamed.FeatureFlags
import unnamed.FontCompat
import unnamed.JobProcessor
import unnamed.StartupJob
import unnamed.StartupTask2
import unnamed.TorlelioEventDispatcher
import unnamed.TorlelioOs
import unnamed.WorkPriority
import unnamed.WorkRequest

/**
 * The application: holds the process-wide scope and fills the runtime holders before any
 * component runs.
 */
open class BaseApplication : Application() {
    /** Lives as long as the process; a failing child does not cancel the others. */
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        instance = this
        FontCompat.application = this
        FontCompat.mainScope = applicationScope
        FeatureFlags.initialize(this)
        // The first commit's start-up steps that take the application and that nothing else calls.
        LocaleUtils.enableStrictMode(this)
        HapticFeedbackHelper.setHapticSupplier(this, DefaultSupplier(3.toByte()))
        WebViewEnvironment.configureProcess(this)
        AppStartup.initialize(this)
        // The start-up error flow drives the encrypted-DNS proxy; the detection setting drives
        // the screen recording callback; a pending licence registration is retried.
        applicationScope.launch { ScreenRecordingCoroutine(this@BaseApplication, 0.toByte()).run() }
        applicationScope.launch { ScreenRecordingCoroutine(this@BaseApplication, 2.toByte()).run() }
        applicationScope.launch { scheduleRegistrationRetry(this@BaseApplication) }
        TorlelioOs.init(this, jobProcessors())
        // The start-up steps run as jobs; the bootstrap itself is queued by the first activity
        // (BaseActivity -> TorlelioEventDispatcher.startBootstrap).
        for ((name, delayMs) in STARTUP_JOBS) {
            TorlelioEventDispatcher.safeEnqueue(WorkRequest(name, WorkPriority.HIGH, null, name, delayMs, 1, 4))
        }
        TorlelioEventDispatcher.primeAds()
    }

    /** The processors of the app's jobs, one per job name. */
    fun jobProcessors(): List<JobProcessor> {
        val processors = ArrayList<JobProcessor>()
        for (id in 0..10) processors.add(StartupTask2(this, id.toByte()))
        for (type in 0..10) processors.add(AppJob(type.toByte()))
        processors.add(StartupJob(this, "app.startup.ads.prime"))
        return processors
    }

    fun appContext(): Context = applicationContext

    fun getPackageNameOf(): String = FontCompat.packageNameOf(this)

    companion object {
        lateinit var instance: BaseApplication

        fun appContext(): Context = instance.applicationContext

        /** Queued at every start: the start-up steps (job name, delay in ms). */
        val STARTUP_JOBS = listOf(
            "app.startup.billing.sync" to 0L,
            "app.startup.download.recover" to 0L,
            "app.startup.incognito.apply" to 0L,
            "app.startup.onesignal.init" to 0L,
            "app.startup.plus.reconcile" to 0L,
            "app.session.bump" to 0L,
            "health.pulse" to 750L,
        )
    }
}
