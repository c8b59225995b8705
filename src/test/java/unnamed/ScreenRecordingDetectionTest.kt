package unnamed

import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start's screen recording detection (ScreenRecordingCoroutine variant 2) as its setting turns on and off. */
@RunWith(RobolectricTestRunner::class)
class ScreenRecordingDetectionTest {
    @Test
    fun detectionRegistersOnlyWithThePermissionAndTurningItOffUnregistersAndClearsTheSecureFlag() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val detection = ScreenRecordingCoroutine(app, 2)
        runBlocking { detection.handle(false) }
        shadowOf(app).denyPermissions("android.permission.DETECT_SCREEN_RECORDING")
        runBlocking { detection.handle(true) }
        assertNull(ScreenRecordingDetector.callback)
        shadowOf(app).grantPermissions("android.permission.DETECT_SCREEN_RECORDING")
        runBlocking { detection.handle(true) }
        assertNotNull(ScreenRecordingDetector.callback)
        SecureFlagState.flag.set(true)
        runBlocking { detection.handle(false) }
        assertNull(ScreenRecordingDetector.callback)
        assertFalse(SecureFlagState.flag.get())
    }
}
