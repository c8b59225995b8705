/*
 * Starts one stored download and returns a JobResult. It first reads the record and stops with
 * Dead if the record is missing or a feature flag forbids the download. It returns Success if the
 * record is already cancelled or completed. Under DownloadStartCoordinator.startMutex it reads the
 * record again, checks the concurrency limit and marks the record DOWNLOADING. It then either runs
 * DownloadExecutor while NetworkMonitor reports online, or moves the record to WAITING and defers
 * the job with a backoff counted per download.
 */
package unnamed

import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlin.math.min
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Starts a stored download. It checks the download feature flags and the download's state,
 * enforces the concurrency limit under a shared lock, and then either runs the download or
 * defers it until a usable network is available.
 */
internal class DownloadStartCoroutine(
    private val application: com.torlelio.superapp.app.BaseApplication,
    private val payload: DownloadTransferPayload,
) {
    /**
     * Runs the start workflow and returns a job result.
     */
    suspend fun run(): JobResult {
        val dao = DownloadDatabase.callback.getDownloadDatabase(application).downloadDao()
        val notificationManager = DownloadNotificationManager(application)
        // Registration happens before the isOnline check further down, which reads the monitor's
        // state.
        NetworkMonitor.register(application)
        // A missing record ends the job as Dead rather than Deferred.
        val initialDownload: DownloadItem = dao.removeByName(payload.downloadId)
            ?: return JobResult.Dead("Missing download ${payload.downloadId}")
        var currentDownload: DownloadItem = initialDownload

        if (!FeatureFlags.get<Boolean>(
                BrowserFeatureFlags.downloads
            )
        ) {
            // The record is stored as PAUSED with a reason before the job is dropped, so its saved
            // state shows why it stopped.
            dao.updateStatus(
                currentDownload.id,
                DownloadStatus.PAUSED,
                null,
                "Downloads disabled",
                null,
                null,
                null
            )
            return JobResult.Dead("Downloads disabled")
        }
        if (currentDownload.accessLevel == AccessLevel.LOCKED &&
            !FeatureFlags.get<Boolean>(
                SecuritySettings.lockedDownloadsEnabled
            )
        ) {
            dao.updateStatus(
                currentDownload.id,
                DownloadStatus.PAUSED,
                null,
                "Locked downloads disabled",
                null,
                null,
                null
            )
            return JobResult.Dead("Locked downloads disabled")
        }
        if (currentDownload.status == DownloadStatus.CANCELLED || currentDownload.status == DownloadStatus.COMPLETED) {
            return JobResult.Success
        }
        var earlyResult: JobResult? = null
        // The concurrency check and the status change run under one lock shared by all starts.
        DownloadStartCoordinator.startMutex.withLock {
            // The record is read again inside the lock because its status may have changed since
            // the first read, for example by another start. Unlike the first check, PAUSED also
            // ends the job here.
            val latestDownload = dao.removeByName(payload.downloadId)
            if (latestDownload == null) {
                earlyResult = JobResult.Dead("Missing download ${payload.downloadId}")
            } else {
                currentDownload = latestDownload
                if (currentDownload.status == DownloadStatus.PAUSED ||
                    currentDownload.status == DownloadStatus.CANCELLED ||
                    currentDownload.status == DownloadStatus.COMPLETED
                ) {
                    earlyResult = JobResult.Success
                } else {
                    // Example: with parallel downloads off the limit is 1. One other DOWNLOADING
                    // record gives activeDownloads 1, so the job is deferred by 1500 ms. The
                    // current record is left out of the count so it never blocks itself.
                    val maximumConcurrentDownloads =
                        if (ServiceLocator.get().allowsParallelDownloads()) 10 else 1
                    val activeDownloads = dao.getByStatuses(listOf(DownloadStatus.DOWNLOADING))
                        .count { it.id != currentDownload.id }
                    if (activeDownloads >= maximumConcurrentDownloads) {
                        earlyResult = JobResult.Deferred(1500L, "Download concurrency limit reached")
                    } else {
                        DatabaseGuard.runGuarded(application) {
                            dao.update(currentDownload.copy(status = DownloadStatus.DOWNLOADING))
                        }
                        // Reading the record again after the write lets the notification show the
                        // stored record. If that read returns null, the in-memory copy is used.
                        currentDownload = dao.removeByName(currentDownload.id) ?: currentDownload
                        notificationManager.showDownloadProgress(currentDownload)
                    }
                }
            }
        }
        // Results chosen inside the lock are returned here, after the lock has been released.
        earlyResult?.let { return it }

        if (NetworkMonitor.isOnline) {
            // The executor's result is returned unchanged, after a 150 ms pause and a call to
            // DownloadScheduler.reschedule.
            val result = DownloadExecutor(application, dao, notificationManager).execute(currentDownload)
            delay(150.milliseconds)
            DownloadScheduler.reschedule(application)
            return result
        }
        DatabaseGuard.runGuarded(application) {
            dao.update(currentDownload.copy(status = DownloadStatus.WAITING))
        }
        // With no usable network the slot taken above is given back by moving the record to
        // WAITING.
        dao.removeByName(currentDownload.id)?.let { notificationManager.showDownloadProgress(it) }
        // Exponential backoff per download: 2000 ms * 2^(attempts / 2), attempts clamped to 0..10, at most 60 s.
        val attempts = DownloadStartCoordinator.retryAttempts
            .merge(currentDownload.id, 1) { previous, increment -> previous + increment }
        // Example: attempts 1 gives 2^0.5 * 2000 = 2828 ms, and attempts 3 gives 5656 ms. Attempts
        // 10 gives 64000, which is capped to 60000 ms. This method only ever increases the
        // counter.
        val backoffMillis = min(
            (2.0.pow((attempts ?: 1).coerceIn(0, 10) / 2.0) * 2000.0).toLong(),
            60000L
        )
        return JobResult.Deferred(
            delayMs = backoffMillis,
            reason = "Waiting for a usable network"
        )
    }
}
