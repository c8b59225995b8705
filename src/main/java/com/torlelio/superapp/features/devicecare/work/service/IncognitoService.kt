package com.torlelio.superapp.features.devicecare.work.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.torlelio.superapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ResumableTask

/**
 * Device Care's incognito screen: a foreground service that lays a dimmed, secure, untouchable
 * overlay over every window while the "incognito" pref and the overlay permission hold. The start
 * action adds the overlay (ResumableTask's IncognitoService branch checks the pref first); the
 * stop action removes it and stops the service.
 */
class IncognitoService : Service() {
    @JvmField var stopRequested = false
    @JvmField var running = false
    @JvmField var overlayView: View? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopRequested = true
            running = false
            removeOverlay()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        startForeground(NOTIFICATION_ID, buildNotification())
        stopRequested = false
        running = true
        scope.launch(block = ResumableTask(this, null, 29))
        return START_STICKY
    }

    override fun onDestroy() {
        removeOverlay()
        scope.cancel()
        super.onDestroy()
    }

    private fun removeOverlay() {
        val view = overlayView ?: return
        overlayView = null
        runCatching { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view) }
    }

    private fun buildNotification() = run {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.incognito_service_channel), NotificationManager.IMPORTANCE_LOW)
        )
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_devicecare)
            .setContentTitle(getString(R.string.incognito_service_title))
            .setContentText(getString(R.string.incognito_service_text))
            .setOngoing(true)
            .build()
    }

    companion object {
        const val ACTION_STOP = "com.torlelio.superapp.action.stop_service"
        const val CHANNEL_ID = "devicecare_incognito"
        const val NOTIFICATION_ID = 1102
    }
}
