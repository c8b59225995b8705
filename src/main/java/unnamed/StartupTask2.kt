/*
 * Runs one of twelve background jobs chosen by a taskId byte. The jobs are startup initializations
 * (billing, OneSignal, incognito policy, download recovery), a boot-time device-care evaluation,
 * download batch actions and transfers, license activation, and start or stop commands for the
 * game-mode, incognito, reminder and sound-wave services. run receives a JobContext, whose
 * payloadJson each branch decodes into its own payload type. It also receives a JobRuntime, whose
 * logger gets one summary line per branch. The download and service-command branches check a
 * FeatureFlags gate first; when the gate is off they log that flag's name instead of acting.
 * jobName, isCritical, isLongRunning and requiresNetwork are fixed at construction from the same
 * taskId, so they match the branch run takes.
 */
package unnamed
import unnamed.BootStatusTracker as TraceRecorder
import unnamed.JobResult.Dead as DownloadBlocked
import unnamed.JobResult.Success as JobDone
import unnamed.ActiveStates
import kotlinx.coroutines.Dispatchers

import android.content.Intent
import android.provider.Settings
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one application and one taskId. The byte picks both the work done in
 * run and the metadata properties. Any value other than 0 through 10 selects the sound-wave
 * command branch.
 */
class StartupTask2(
        private val application: BaseApplication,
        private val taskId: Byte
) : JobProcessor {
    /**
     * Returns JobDone from every branch that finishes normally, with two exceptions. The transfer
     * branch returns the executor's result or DownloadBlocked. The incognito startup branch
     * returns null when mainScope is null and Failures.illegalState returns.
     */
    override suspend fun run(
            context: JobContext,
            runtime: JobRuntime
    ): JobResult? {
        // Branches 0, 1, 7, 8, 9, 10 and else have no return of their own and reach the shared
        // return JobDone after this when. The other branches return from inside.
        when (taskId) {
            0.toByte() -> {
                // Both marks use the same key string that jobName gives task 0. If initialize
                // throws, only the running mark is recorded.
                TraceRecorder.recordStartup("app.startup.billing.sync", "running")
                BillingModule.INSTANCE.initialize(application)
                TraceRecorder.recordStartup("app.startup.billing.sync", "completed")
                (runtime.logger as JobLogger).log(component = "startup", message = "Billing initialization queued")
            }
            1.toByte() -> {
                TraceRecorder.recordFeature("devicecare", "running")
                val reminderManager = ServiceLocator.getReminderSettings()
                val reminderEnabled = reminderManager.hasAnyReminderPref()
                val incognitoEnabled = DataStoreManager.getBoolean("incognito", false)
                // Overlay permission affects only the incognito command. For example,
                // incognito=true without overlay permission yields the stop action, while the
                // reminder command depends on hasAnyReminderPref alone.
                val canDrawOverlay = Settings.canDrawOverlays(application)
                val reminderCommand =
                        if (reminderEnabled) "com.torlelio.superapp.action.start_service"
                        else "com.torlelio.superapp.action.stop_service"
                val incognitoCommand =
                        if (incognitoEnabled && canDrawOverlay) "com.torlelio.superapp.action.start_service"
                        else "com.torlelio.superapp.action.stop_service"
                // This branch only records the chosen actions in CommandJournal and the log; it
                // sends no Intent and starts no service itself.
                CommandJournal.record("devicecare.reminder.command", reminderCommand)
                CommandJournal.record("devicecare.incognito.command", incognitoCommand)
                TraceRecorder.recordFeature("devicecare", "completed")
                (runtime.logger as JobLogger)
                        .log(
                                component = "boot",
                                message =
                                        "DeviceCare evaluated reminder=$reminderCommand incognito=$incognitoCommand"
                        )
            }
            2.toByte() -> {
                // When downloads are disabled, the batch job still returns JobDone. The transfer
                // branch returns DownloadBlocked for the same flag.
                if (!FeatureFlags.isEnabled(BrowserFeatureFlags.downloads)) {
                    (runtime.logger as JobLogger).log(component = "download", message = "Batch action blocked by ${BrowserFeatureFlags.downloads.name}")
                    return JobDone
                }
                // The payload is decoded only after the flag check passes, so a disabled flag
                // skips decoding entirely.
                val rawInput = JobPayloads.json.decode(context.payloadJson, TypeRef(BatchActionPayload::class.java))
                val downloadController = DownloadManager.getInstance(application)
                val downloadDao = DownloadDatabase.callback.getDownloadDatabase(application).downloadDao()
                // Matching is exact on the action string. Any other value does nothing here but is
                // still logged as processed and returns JobDone.
                when (rawInput.action) {
                    "com.torlelio.superapp.PAUSE_ALL_DOWNLOADS" -> {
                        // Calls pauseDownload once for each row whose status is in
                        // ActiveStates.getActiveStates(), in the order the DAO returns them. An
                        // empty result pauses nothing.
                        downloadDao.getByStatuses(ActiveStates.getActiveStates()).forEach {
                            downloadController.pauseDownload(it.id)
                        }
                    }
                    "com.torlelio.superapp.RESUME_ALL_DOWNLOADS" -> {
                        // Only rows with status PAUSED are resumed; downloads in any other status
                        // are left untouched.
                        downloadDao
                                .getByStatuses(
                                        listOf(DownloadStatus
                                                .PAUSED)
                                )
                                .forEach { downloadController.resumeDownload(it.id) }
                    }
                }
                (runtime.logger as JobLogger).log(component = "download", message = "Batch action processed: ${rawInput.action}")
                return JobDone
            }
            3.toByte() -> {
                TraceRecorder.recordStartup("app.startup.download.recover", "running")
                // recoverDownloads returns an object whose normalized and scheduled counts go into
                // the log. The branch returns JobDone whatever those counts are, zero included.
                val recovery = AppServices.recoverDownloads(application)
                TraceRecorder.recordStartup("app.startup.download.recover", "completed")
                (runtime.logger as JobLogger)
                        .log(
                                component = "startup",
                                message =
                                        "Download recovery normalized=${recovery.normalized} scheduled=${recovery.scheduled}"
                        )
                return JobDone
            }
            4.toByte() -> {
                if (!FeatureFlags.isEnabled(BrowserFeatureFlags.downloads)) {
                    (runtime.logger as JobLogger).log(component = "download", message = "Transfer blocked by ${BrowserFeatureFlags.downloads.name}")
                    // Returns JobResult.Dead (aliased DownloadBlocked) with a reason string, not
                    // Success.
                    return DownloadBlocked("Downloads disabled")
                }
                val rawInput = JobPayloads.json.decode(context.payloadJson, TypeRef(DownloadTransferPayload::class.java))
                // Locked-scope transfers need a second flag: storageScope "LOCKED" is blocked when
                // lockedDownloadsEnabled is off, even with downloads on. Other scope values skip
                // this check, and the comparison is case-sensitive.
                if (rawInput.storageScope == "LOCKED" && !FeatureFlags.isEnabled(SecuritySettings.lockedDownloadsEnabled)) {
                    (runtime.logger as JobLogger).log(component = "download", message = "Locked transfer blocked by ${SecuritySettings.lockedDownloadsEnabled.name}")
                    return DownloadBlocked("Locked downloads disabled")
                }
                // The executor's result is passed back unchanged as this job's result; the log
                // records only its class simple name.
                val result = TransferExecutor.transfer(application, rawInput)
                (runtime.logger as JobLogger).log(component = "download", message = "Transfer completed for ${rawInput.fileName}: ${result.javaClass.simpleName}")
                return result
            }
            5.toByte() -> {
                val rawInput = JobPayloads.json.decode(context.payloadJson, TypeRef(ServiceCommandPayload::class.java))
                val command = rawInput.action
                val featureEnabled =
                        FeatureFlags.isEnabled(
                                GameBoosterFlags.gameMode
                        )
                val fpsEnabled =
                        FeatureFlags.isEnabled(
                                GameBoosterFlags.fpsOverlay
                        )
                // state starts as BLOCKED_SERVICE, and only start_service with gameMode off keeps
                // it there. Any other command, or start_service with gameMode on, becomes
                // BLOCKED_FPS if it is enable_fps and fpsOverlay is off, otherwise DISPATCH.
                // Example: enable_fps with gameMode off and fpsOverlay on dispatches, because the
                // gameMode gate applies only to start_service.
                var state = FlagState.BLOCKED_SERVICE
                if (command != "com.torlelio.superapp.action.start_service" || featureEnabled) {
                    state =
                            if (command == "com.torlelio.superapp.action.enable_fps" && !fpsEnabled)
                                FlagState.BLOCKED_FPS
                            else FlagState.DISPATCH
                }
                when (state) {
                    FlagState.DISPATCH -> {
                        // The service Intent carries the payload action unchanged, and
                        // startServiceIntent also receives that action as a separate argument.
                        val intent =
                                Intent(
                                                application,
                                                GameModeService::class
                                                        .java
                                        )
                                        .apply { action = rawInput.action }
                        // Hand the service a copy of the cached media projection grant, if any
                        val projectionIntent =
                                rawInput.projectionKey
                                        ?.takeIf { !it.isBlank() }
                                        ?.let { ProjectionCache.intents[it] }
                                        ?.let { Intent(it) }
                        // A null, blank or uncached projectionKey leaves the extra unset, and the
                        // service is started without it.
                        if (projectionIntent != null) {
                            intent.putExtra("media_projection_intent", projectionIntent)
                        }
                        // finally releases the cached projection entry even if starting the
                        // service throws. Together with the two blocked branches, each outcome of
                        // this when calls release once.
                        try {
                            AppServices.startServiceIntent(
                                    application,
                                    intent,
                                    rawInput.action
                            )
                        } finally {
                            ProjectionCache.release(rawInput.projectionKey)
                        }
                        (runtime.logger as JobLogger).log(component = "service", message = "GameModeService command=${rawInput.action}")
                    }
                    FlagState
                            .BLOCKED_SERVICE -> {
                        // Blocked paths call release as well, so the cached grant is handed back
                        // whether or not the service starts.
                        ProjectionCache.release(rawInput.projectionKey)
                        (runtime.logger as JobLogger)
                                .log(
                                        component = "service",
                                        message =
                                                "GameModeService blocked by ${GameBoosterFlags.gameMode.name}"
                                )
                    }
                    FlagState
                            .BLOCKED_FPS -> {
                        ProjectionCache.release(rawInput.projectionKey)
                        (runtime.logger as JobLogger)
                                .log(
                                        component = "service",
                                        message =
                                                "GameModeService FPS blocked by ${GameBoosterFlags.fpsOverlay.name}"
                                )
                    }
                }
                return JobDone
            }
            6.toByte() -> {
                val rawInput = JobPayloads.json.decode(context.payloadJson, TypeRef(ServiceCommandPayload::class.java))
                val command = rawInput.action
                val enabled =
                        FeatureFlags.isEnabled(
                                DeviceCareFlags.incognito
                        )
                // Only the start command is gated by the incognito flag. Any other action, such as
                // a stop, is forwarded to IncognitoService even when the flag is off.
                if (command == "com.torlelio.superapp.action.start_service" && !enabled) {
                    (runtime.logger as JobLogger)
                            .log(
                                    component = "service",
                                    message =
                                            "IncognitoService blocked by ${DeviceCareFlags.incognito.name}"
                            )
                } else {
                    // Unlike the game-mode branch, this passes the service class and action to
                    // AppServices.startService rather than building the Intent here.
                    AppServices.startService(
                            application,
                            IncognitoService::class.java,
                            rawInput.action
                    )
                    (runtime.logger as JobLogger).log(component = "service", message = "IncognitoService command=${rawInput.action}")
                }
                return JobDone
            }
            7.toByte() -> {
                TraceRecorder.recordStartup("app.startup.incognito.apply", "running")
                // The policy is applied before the scope check, so it runs even when the later
                // launch does not happen.
                IncognitoPolicy.apply(application)
                (FontCompat.mainScope
                                ?: run {
                                    // With no mainScope, this calls Failures.illegalState. If that
                                    // call returns, the job ends with null instead of JobDone,
                                    // skipping the completed mark and the log.
                                    Failures.illegalState(
                                            "Application runtime is not initialized yet."
                                    )
                                    return null
                                })
                        .launch(
                                Dispatchers.IO,
                                block = IncognitoStartupBlock(2, null)
                        )
                // The IncognitoStartupBlock launch on Dispatchers.IO is not awaited. The completed
                // mark and log are therefore written once the coroutine is started, not when it
                // finishes.
                TraceRecorder.recordStartup("app.startup.incognito.apply", "completed")
                (runtime.logger as JobLogger).log(component = "startup", message = "Incognito startup policy applied")
            }
            8.toByte() -> {
                // The token payload is decoded before the package checks, so decoding runs even
                // when the package is then ignored.
                val rawInput = JobPayloads.json.decode(context.payloadJson, TypeRef(LicenseTokenPayload::class.java))
                TraceRecorder.recordLicense("running")
                val packageName = application.packageName
                // The two listed package names are ignored outright. Other packages are ignored
                // only when EntitlementRegistry has no entry, so find runs only for them.
                if (packageName == "com.aospstudio.plus" ||
                                packageName == "com.torlelio.superapp" ||
                                EntitlementRegistry.findEntitlement(packageName) ==
                                        null
                ) {
                    TraceRecorder.recordLicense(
                            "ignored:no_legacy_entitlement"
                    )
                    (runtime.logger as JobLogger)
                            .log(
                                    component = "license",
                                    message =
                                            "License activation ignored for billing-only or unsupported package"
                            )
                    return JobDone
                }
                // verify receives the payload token and the package manager. A null result ends
                // the job with the rejected mark and JobDone, without activation.
                val verified =
                        PlusAppChecker.verify(
                                application.packageName,
                                rawInput.token,
                                application.packageManager
                        )
                if (verified == null) {
                    TraceRecorder.recordLicense(
                            "rejected:untrusted_token"
                    )
                    (runtime.logger as JobLogger)
                            .log(
                                    component = "license",
                                    message =
                                            "License rejected: untrusted entitlement token"
                            )
                    return JobDone
                }
                // activate returns a Boolean: true records activated and false records
                // stored:inactive. Both cases log the same message and fall through to JobDone.
                val stored = LicenseActivator.activate(application, verified)
                TraceRecorder.recordLicense(
                        if (stored) "activated" else "stored:inactive"
                )
                (runtime.logger as JobLogger).log(component = "license", message = "License activation processed")
            }
            9.toByte() -> {
                TraceRecorder.recordStartup("app.startup.onesignal.init", "running")
                // Follows the same running, initialize, completed pattern as task 0, under the key
                // that jobName gives task 9.
                OneSignalInitializer.INSTANCE.initialize(application)
                TraceRecorder.recordStartup("app.startup.onesignal.init", "completed")
                (runtime.logger as JobLogger).log(component = "startup", message = "OneSignal initialization queued")
            }
            10.toByte() -> {
                // Only the action field of the decoded payload is kept.
                val command =
                        JobPayloads.json.decode(context.payloadJson, TypeRef(ServiceCommandPayload::class.java))
                                .action
                val enabled =
                        FeatureFlags.isEnabled(
                                DeviceCareFlags.reminders
                        )
                if (command == "com.torlelio.superapp.action.start_service" && !enabled) {
                    (runtime.logger as JobLogger)
                            .log(
                                    component = "service",
                                    message =
                                            "DeviceCare reminders blocked by ${DeviceCareFlags.reminders.name}"
                            )
                } else {
                    // Any allowed command other than start_service disables reminders, so an
                    // unrecognized action string behaves like a stop.
                    if (command ==
                                    "com.torlelio.superapp.action.start_service"
                    ) {
                        ReminderSettings.enable(
                                application
                        )
                    } else {
                        ReminderSettings.disable(
                                application
                        )
                    }
                    (runtime.logger as JobLogger).log(component = "service", message = "DeviceCare reminder command=$command")
                }
            }
            else -> {
                // Any taskId not matched above, negative bytes included, lands here. It drives the
                // sound-wave service with the same start-only gate as the reminder branch.
                val command =
                        JobPayloads.json.decode(context.payloadJson, TypeRef(ServiceCommandPayload::class.java))
                                .action
                val enabled =
                        FeatureFlags.isEnabled(
                                SoundWaveFlags.service
                        )
                if (command == "com.torlelio.superapp.action.start_service" && !enabled) {
                    (runtime.logger as JobLogger)
                            .log(
                                    component = "service",
                                    message =
                                            "SoundWaveService blocked by ${SoundWaveFlags.service.name}"
                            )
                } else {
                    // As with reminders, every allowed command other than start_service stops the
                    // service.
                    if (command ==
                                    "com.torlelio.superapp.action.start_service"
                    ) {
                        SoundWaveServiceController
                                .startService(application)
                    } else {
                        SoundWaveServiceController
                                .stopService(application)
                    }
                    (runtime.logger as JobLogger).log(component = "service", message = "SoundWaveService command=$command")
                }
            }
        }
        return JobDone
    }

    /**
     * Names follow the run branches one for one, and the else case names the sound-wave command,
     * so unmatched taskIds still get a name.
     */
    override val jobName =
            when (taskId) {
                0.toByte() -> "app.startup.billing.sync"
                1.toByte() -> "devicecare.boot.evaluate"
                2.toByte() -> "quicksearch.download.batch_action"
                3.toByte() -> "app.startup.download.recover"
                4.toByte() -> "quicksearch.download.transfer"
                5.toByte() -> "gamebooster.service.command"
                6.toByte() -> "devicecare.incognito.command"
                7.toByte() -> "app.startup.incognito.apply"
                8.toByte() -> "shared.license.activate"
                9.toByte() -> "app.startup.onesignal.init"
                10.toByte() -> "devicecare.reminder.command"
                else -> "soundwave.service.command"
            }
    /**
     * Only the billing startup task is marked critical.
     */
    override val isCritical = taskId == 0.toByte()
    /**
     * Only the transfer task, the one branch that calls TransferExecutor, is marked long-running;
     * the next line likewise marks it alone as requiring network.
     */
    override val isLongRunning = taskId == 4.toByte()
    override val requiresNetwork = taskId == 4.toByte()
}
