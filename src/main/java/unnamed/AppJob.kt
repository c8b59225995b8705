/*
 * Maps a one-byte job type to one of eleven job behaviours for a job processor. The byte picks the
 * job name, whether the job counts as long-running, and which branch of run executes. Every type
 * is non-critical and needs no network. Bytes outside 0x00–0x09 all share the telemetry name and
 * run the telemetry branch. run first casts the runtime's logger. Most branches then report
 * progress through BootStatusTracker status setters around their work. They return Success, except
 * telemetry, which can return Deferred when the governor's state asks for quiet.
 */
package unnamed
import unnamed.JobLogger as AppLogger
import unnamed.BootStatusTracker as Logger3
import kotlinx.coroutines.Dispatchers

import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class AppJob(val jobType: Byte) : JobProcessor {

    /**
     * The application argument is not used; this always builds job type 7, the startup plus
     * reconcile job.
     */
    constructor(application: BaseApplication) : this(7.toByte())

    override val jobName: String
        get() {
            // Any byte beyond 0x09 falls to the telemetry name, matching the else branch of run.
            return when (jobType) {
                0x00.toByte() -> "app.init.bootstrap"
                0x01.toByte() -> "maintenance.cache.trim"
                0x02.toByte() -> "gamebooster.boot.evaluate"
                0x03.toByte() -> "health.pulse"
                0x04.toByte() -> "app.state.last_activity.persist"
                0x05.toByte() -> "shared.license.reject"
                0x06.toByte() -> "maintenance.sweep"
                0x07.toByte() -> "app.startup.plus.reconcile"
                0x08.toByte() -> "app.session.bump"
                0x09.toByte() -> "soundwave.boot.evaluate"
                else -> "telemetry.upload"
            }
        }

    override val isCritical: Boolean
        get() = false

    /**
     * True only for bytes outside 0x00–0x09, which are the telemetry upload jobs.
     */
    override val isLongRunning: Boolean
        get() = when (jobType) {
            0x00.toByte() -> false
            0x01.toByte() -> false
            0x02.toByte() -> false
            0x03.toByte() -> false
            0x04.toByte() -> false
            0x05.toByte() -> false
            0x06.toByte() -> false
            0x07.toByte() -> false
            0x08.toByte() -> false
            0x09.toByte() -> false
            else -> true
        }

    override val requiresNetwork: Boolean
        get() = false

    override suspend fun run(jobContext: JobContext, holder: JobRuntime): JobResult? {
        // The cast throws ClassCastException before any branch runs if the runtime holds a logger
        // of another type.
        val appLogger = holder.logger as AppLogger
        // The tag is the last six characters of the job id, or the whole id when it is shorter.
        val jobTag = jobContext.id.takeLast(6)

        when (jobType) {
            0x00.toByte() -> {
                val session = ConnectionStatus("bootstrap", null, false)
                // The bootstrap ConnectionStatus is published before the coroutine starts, so
                // observers see the stage at once.
                ConnectionStates.startingState.value = session
                Logger3.setBootstrapStage("bootstrap")
                val application = BaseApplication.instance
                // Start the bootstrap coroutine only once per process
                if (ActivityTracker.started.compareAndSet(false, true)) {
                    // The work runs on the application scope, not in this job's coroutine, so run
                    // returns Success without waiting for bootstrapApp to finish.
                    BaseApplication.instance.applicationScope.launch(
                        Dispatchers.Default,
                        block = { bootstrapApp(application) }
                    )
                }
                appLogger.log("bootstrap", "Bootstrap sequence started")
                return JobResult.Success
            }

            0x01.toByte() -> {
                appLogger.record("Cache trim job $jobTag")
                return JobResult.Success
            }

            0x02.toByte() -> {
                Logger3.setFeatureStatus("gamebooster", "running")
                val boosterEnabled = FeatureFlags.get(AppFeatureKeys.gameBooster) as Boolean
                ServiceLocator.getGameLauncherSettings()
                val serviceRunning =
                    DataStoreManager.getBoolean("game_launcher_service_running", false) &&
                            FeatureFlags.get(AppFeatureKeys.gameBooster) as Boolean
                // Start is chosen only when the gameBooster flag is on and the stored
                // service-running value is true. For example, flag on but stored false gives the
                // stop action.
                val gameBoosterCoroutine = boosterEnabled && serviceRunning
                val action = if (gameBoosterCoroutine) {
                    "com.torlelio.superapp.action.start_service"
                } else {
                    "com.torlelio.superapp.action.stop_service"
                }
                TorlelioEventDispatcher.enqueueServiceCommand(null, action)
                Logger3.setFeatureStatus("gamebooster", "completed")
                appLogger.log("boot", "GameBooster evaluated action=$action")
                return JobResult.Success
            }

            0x03.toByte() -> {
                // The fixed delay is the only work besides the log line.
                delay(150.milliseconds)
                appLogger.log("job", "Health pulse $jobTag verified")
                return JobResult.Success
            }

            0x04.toByte() -> {
                // The payload must decode to a LastActivityPayload. Any other result fails the cast and
                // throws out of execute.
                val downloadDao = JobPayloads.json.decode(
                    jobContext.payloadJson,
                    TypeRef(LastActivityPayload::class.java)
                ) as LastActivityPayload
                Logger3.setLastActivityStatus("running")
                val appSettings = ServiceLocator.getAppSettings()
                if (AppSettings.isLastActivityRestoreEnabled()) {
                    val activityClass = downloadDao.activityClassName()
                    AppSettings.setLastActivityClass(activityClass)
                    AppSettings.setLastActivityIsHome(downloadDao.isHome())
                    // Only the simple class name goes into the status. For example,
                    // a.b.HomeActivity gives saved:HomeActivity.
                    val tag = activityClass.substringAfterLast('.')
                    Logger3.setLastActivityStatus("saved:$tag")
                    appLogger.log("state", "Last activity persisted: ${downloadDao.activityClassName()}")
                } else {
                    AppSettings.resetLastActivity()
                    Logger3.setLastActivityStatus("disabled")
                    appLogger.log(
                        "state",
                        "Last activity persistence skipped: restore disabled"
                    )
                }
                return JobResult.Success
            }

            0x05.toByte() -> {
                // This uses the same decode-and-cast pattern as type 0x04, so a payload that
                // decodes to another type throws out of run.
                val licenseInfo = JobPayloads.json.decode(
                    jobContext.payloadJson,
                    TypeRef(LicenseInfo::class.java)
                ) as LicenseInfo
                Logger3.setLicenseStatus("rejected:${licenseInfo.reason()}")
                appLogger.log("license", "License rejected: ${licenseInfo.reason()}")
                return JobResult.Success
            }

            0x06.toByte() -> {
                appLogger.record("Maintenance sweep $jobTag")
                delay(100.milliseconds)
                appLogger.log("job", "Maintenance sweep $jobTag completed")
                return JobResult.Success
            }

            0x07.toByte() -> {
                Logger3.setJobStatus("app.startup.plus.reconcile", "running")
                Logger3.setPlusStatus("running")
                val hasEntitlement = ServiceLocator.plusState().hasEntitlement()
                val isReconciled = ServiceLocator.plusState().isReconciled()
                // Reconciliation runs whenever the plus state is not yet reconciled, with or
                // without entitlement. An already reconciled state does nothing, yet still reports
                // completed.
                when {
                    hasEntitlement && !isReconciled -> {
                        FeatureDefaultsInitializer.reconcile()
                    }

                    !isReconciled -> {
                        FeatureDefaultsInitializer.reconcile()
                    }
                    else -> {}
                }
                Logger3.setPlusStatus("completed")
                Logger3.setJobStatus("app.startup.plus.reconcile", "completed")
                appLogger.log("startup", "Plus reconciliation completed")
                return JobResult.Success
            }

            0x08.toByte() -> {
                Logger3.setSessionStatus("running")
                val appSettings = ServiceLocator.getAppSettings()
                // This is a read-increment-write: a stored count of 4 is saved as 5, and the
                // status reads count=5.
                val nextCount = AppSettings.getSessionCount() + 1
                AppSettings.setSessionCount(nextCount)
                Logger3.setSessionStatus("count=$nextCount")
                appLogger.log("state", "Session count persisted: $nextCount")
                return JobResult.Success
            }

            0x09.toByte() -> {
                Logger3.setFeatureStatus("soundwave", "running")
                ServiceLocator.getAudioEffectPrefs()
                val powerModeEnabled = DataStoreManager
                    .getBoolean("POWER", false)
                // POWER defaults to false, so a missing value sends the stop action.
                val action = if (powerModeEnabled) {
                    "com.torlelio.superapp.action.start_service"
                } else {
                    "com.torlelio.superapp.action.stop_service"
                }
                ServiceCommandDispatcher.sendCommand("soundwave.service.command", action)
                Logger3.setFeatureStatus("soundwave", "completed")
                appLogger.log("boot", "SoundWave evaluated action=$action")
                return JobResult.Success
            }

            else -> {
                // The cast throws if the governor's current state value is not a GovernorState.
                val governorConfig = (appLogger.governor.state.value as GovernorState).config
                // Either QUIET power mode or enabled protection defers the upload by 20,000 ms
                // instead of running it.
                if (governorConfig.powerMode == PowerMode.QUIET ||
                    governorConfig.protectionEnabled
                ) {
                    return JobResult.Deferred(20_000L, "Telemetry deferred by governor protection")
                }
                delay(400.milliseconds)
                appLogger.log("job", "Telemetry upload ${jobContext.id.takeLast(6)} completed")
                return JobResult.Success
            }
        }
    }
}
