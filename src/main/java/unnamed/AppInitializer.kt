/*
 * Runs one of two suspend actions chosen by mode: zero initializes the session owner, and any
 * other value refreshes download notifications for its application.
 */
package unnamed

import android.app.Application

class AppInitializer(
    private val initializer: SessionOwner?,
    private var mode: Byte
) {
    suspend operator fun invoke() {
        if (mode.toInt() == 0) {
            initializer!!.initialize()
        } else {
            val app = initializer!!.context.applicationContext as Application
            DownloadNotifier.refreshDownloadNotifications(app)
        }
    }
}
