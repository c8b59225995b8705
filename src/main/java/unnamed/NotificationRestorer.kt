/*
 * Restores stored notifications in four steps. It gathers the ids of the notifications now showing
 * and asks the record repository which records to restore given those ids. It then re-enqueues
 * each record through the generation work manager, pausing after each one, and finally updates the
 * badge. Each collaborator must be the concrete class it is cast to.
 */
package unnamed

import android.content.Context
import android.service.notification.StatusBarNotification
import com.onesignal.notifications.internal.generation.impl.NotificationGenerationWorkManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject

class NotificationRestorer(
    private val applicationService: AppContextProvider,
    private val workManager: NotificationWorkScheduler,
    private val notificationFetcher: NotificationRecordStore,
    private val restoreTracker: BadgeUpdater,
) :
    NotificationRestoreService {
    override suspend fun restoreNotifications() {
        SdkLogger.log(LogSeverity.INFO, "Restoring notifications", null)

        // Any failure other than cancellation is logged and swallowed; cancellation is rethrown.
        try {
            val context: Context = (applicationService as com.onesignal.core.internal.application.impl.a).e
            val notifications: Array<StatusBarNotification> =
                NotificationUtils.getActiveNotifications(context)
            // activeIds stays null when nothing is showing, so the repository receives null
            // instead of an empty list.
            var activeIds: ArrayList<Int>? = null

            if (notifications.isNotEmpty()) {
                activeIds = ArrayList<Int>()
                for (sbn in notifications) {
                    activeIds.add(sbn.id)
                }
            }

            val records =
                (notificationFetcher as NotificationRecordRepository).findRecordsToRestore(activeIds)
            for (notificationRecord in records) {
                // The 200 ms pause follows every record, the last one included, so five records
                // take at least one second.
                enqueueRestoredRecord(notificationRecord, 200)
            }
            (restoreTracker as DefaultBadgeUpdater).update()
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation, for example during delay, from being logged as a
            // restore error.
            throw e
        } catch (t: Throwable) {
            SdkLogger.log(LogSeverity.WARN, "Error restoring notification records! ", t)
        }
    }

    suspend fun enqueueRestoredRecord(
        notificationRecord: NotificationRecord,
        delayMillis: Int
    ) {
        // We use the notification generation worker to restore notifications.
        val context: Context = (applicationService as com.onesignal.core.internal.application.impl.a).e
        val id: String = notificationRecord.id
        val androidId: Int = notificationRecord.androidId
        // Malformed fullData throws here. Inside restoreNotifications, that skips the remaining
        // records and the badge update, and the failure is only logged.
        val fcmJson: JSONObject = JSONObject(notificationRecord.fullData)
        val createdTime: Long = notificationRecord.createdTime
        (workManager as NotificationGenerationWorkManager).a(
            context,
            id,
            androidId,
            fcmJson,
            createdTime,
            true,
        )
        // For restored record, wait before calling the next one
        if (delayMillis > 0) {
            delay(delayMillis.toLong())
        }
    }

    companion object
}
