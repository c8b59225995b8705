/*
 * Initializes the push SDK with the activity's application context. If that succeeds, the activity
 * and its intent go to the notification-open service.
 */
package unnamed

import com.onesignal.notifications.activities.NotificationOpenedActivityBase

class NotificationOpenJob(
    private val activity: NotificationOpenedActivityBase,
) {
    suspend fun run() {
        try {
            val ctx = activity.applicationContext
            if (PushSdk.initialize(ctx)) {
                val delegate = PushSdk.getServices().getService(NotificationOpenService::class.java) as NotificationOpenServiceImpl
                delegate.processOpen(activity, activity.intent)
            }
        } finally {
            // Runs whether initialization failed, processing finished or an exception was thrown.
            activity.runOnUiThread(ActivityRunnable(activity, 12))
        }
    }
}
