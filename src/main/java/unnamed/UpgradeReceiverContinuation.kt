/*
 * Handles an app-upgrade broadcast: after OneSignal initializes, it calls the notification restore
 * work manager, and the pending result is finished on both paths.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager

suspend fun onUpgradeReceived(context: Context, pendingResult: BroadcastReceiver.PendingResult?) {
    val appContext = context.applicationContext
    val ready = uo5.ensureInitialized(appContext)
    if (!ready) {
        Logger.warn("UpgradeReceiver skipped due to failed OneSignal init")
        // Finishing here too lets the broadcast complete when init fails.
        pendingResult?.finish()
        return
    }
    val manager =
        uo5.services().getService(NotificationRestoreWorkScheduler::class.java) as NotificationRestoreWorkManager
    manager.a(context, true)
    pendingResult?.finish()
}
