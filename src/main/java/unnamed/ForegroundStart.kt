package unnamed

import android.app.Notification
import android.app.Service
import android.util.Log

/**
 * Puts a service in the foreground without throwing (SoundWaveService.startForegroundIfNeeded):
 * true once it is, false (logged) when the platform refused. Moved out of CompatHelper2's companion,
 * an R8 merge whose other roles keep it out of the build; nothing else calls it.
 */
object ForegroundStart {
    @JvmStatic
    fun startForegroundSafely(service: Service, notificationId: Int, notification: Notification, foregroundType: Int?): Boolean {
        val result = runCatching {
            // A null foreground type is passed on as 0.
            ForegroundUtils.startForegroundCompat(service, notificationId, notification, foregroundType ?: 0)
            true
        }

        result.exceptionOrNull()?.let { error ->
            Log.w("ForegroundServiceCtrl", "startForeground: failed for ${service.javaClass.simpleName}", error)
        }

        return result.getOrDefault(false)
    }
}
