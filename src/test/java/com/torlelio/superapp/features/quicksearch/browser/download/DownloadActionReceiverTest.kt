package com.torlelio.superapp.features.quicksearch.browser.download

import android.content.Intent
import android.content.res.Resources
import java.io.File
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppHelper
import unnamed.DownloadNotificationManager
import unnamed.RuntimeHolder

/**
 * A download notification's action reaches DownloadActionReceiver: one download's pause goes to the download manager and
 * pause-all is queued to the runtime's batch job; both stop where the manager's notification channel name is hidden (NPFog).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadActionReceiverTest {
    @Test
    fun notificationActionsReachTheDownloadManager() {
        val app = RuntimeEnvironment.getApplication()
        // The action's intent as DownloadNotificationManager.createActionIntent builds it, delivered as the system would.
        fun send(action: String, id: String?) = runCatching {
            DownloadActionReceiver().onReceive(app, Intent(app, DownloadActionReceiver::class.java).setAction(action).putExtra("download_id", id))
        }.exceptionOrNull()
        val error = send(DownloadNotificationManager.ACTION_PAUSE_DOWNLOAD, "download_1_1000")
        assertTrue("$error", error is Resources.NotFoundException &&
            error.stackTrace.any { it.className == DownloadNotificationManager::class.java.name })
        // A blank or missing id is no command.
        assertNull(send(DownloadNotificationManager.ACTION_CANCEL_DOWNLOAD, " "))
        assertNull(send(DownloadNotificationManager.ACTION_RESUME_DOWNLOAD, null))
        assertNull(send("com.torlelio.superapp.PAUSE_ALL_DOWNLOADS", null))
        val logger = RuntimeHolder.runtime!!.logger
        val end = System.currentTimeMillis() + 10_000
        while (logger.recentLines().none { it.startsWith("[job] quicksearch.download.batch_action moved to dead-letter") } &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(logger.recentLines().joinToString("\n"), logger.recentLines().any {
            it.startsWith("[job] quicksearch.download.batch_action moved to dead-letter") && "0x7c" in it })
    }

    @Test
    fun finishedDownloadAtAContentUriIsReadable() {
        // The completed notification offers Open for a content:// download only when its URI can be read.
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "locked_downloads/a.bin").apply { parentFile!!.mkdirs(); writeText("a") }
        assertTrue(AppHelper.isUriReadable(app, AppHelper.getShareUri(app, file, null)!!))
    }
}
