package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

/**
 * Starts the app's services for queued commands. A start command starts the service in the
 * foreground; any other command (stop_service, enable_fps...) is delivered to it as is.
 * Written here: startService, startServiceIntent, recoverDownloads (StartupTask2); the other AppServices.X members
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

    /**
     * The start-up download recovery: queues a transfer for each download still waiting to run
     * (DownloadScheduler). Which downloads it normalizes stands in no file, so it normalizes none.
     */
    @JvmStatic
    suspend fun recoverDownloads(context: Context): DownloadRecovery {
        val dao = DownloadDatabase.callback.getDownloadDatabase(context).downloadDao()
        val waiting = dao.getByStatuses(listOf(DownloadStatus.PENDING, DownloadStatus.WAITING)).size
        DownloadScheduler.reschedule(context)
        return DownloadRecovery(0, waiting)
    }
}

/** What the download recovery did: downloads normalized, transfers queued. */
class DownloadRecovery(@JvmField val normalized: Int, @JvmField val scheduled: Int)
