package com.torlelio.superapp.app.base

import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppUpdateController
import unnamed.DownloadState
import unnamed.UpdateCheckResult
import unnamed.waitFor

/** The in-app update check the menus read their update item from (BaseActivity.checkForUpdate). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Test
    fun noUpdateShowsNoStepAndAnUpdateOffersTheDownload() {
        val activity = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()
        // No Play Store answers here: Play Core's own test double stands in for it.
        val store = FakeAppUpdateManager(activity)
        AppUpdateController::class.java.getField("appUpdateManager").apply { isAccessible = true }.set(activity.hostController, store)
        fun check(): UpdateCheckResult {
            var result: UpdateCheckResult? = null
            activity.lifecycleScope.launch { result = activity.checkForUpdate() }
            waitFor { result != null }
            return result!!
        }
        store.setUpdateNotAvailable()
        assertEquals(DownloadState.NONE, check().state)
        store.setUpdateAvailable(2)
        assertEquals(UpdateCheckResult(DownloadState.DOWNLOAD, true), check())
    }
}
