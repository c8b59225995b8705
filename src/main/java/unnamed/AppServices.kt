package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts the app's services for queued commands. A start command starts the service in the
 * foreground; any other command (stop_service, enable_fps...) is delivered to it as is.
 * Written here: startService, startServiceIntent (StartupTask2); the other AppServices.X members
 * the tree names are other helpers (see the naming table).
 */
object AppServices {
    @JvmStatic
    fun startService(context: Context, service: Class<*>, action: String) {
        startServiceIntent(context, Intent(context, service).setAction(action), action)
    }

    @JvmStatic
    fun startServiceIntent(context: Context, intent: Intent, action: String) {
        if (action == "com.torlelio.superapp.action.start_service") {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}
