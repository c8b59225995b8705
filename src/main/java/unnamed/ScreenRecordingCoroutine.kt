/*
 * Keeps screen recording detection in line with application state. The flag-following branch
 * passes each emitted value to handle. handle registers a RecordingStateListener with the
 * WindowManager when detection is switched on and unregisters it when detection is switched off.
 * The single registered listener is kept in ScreenRecordingDetector.callback, which decides
 * whether to register or unregister.
 */
package unnamed

import android.util.Log
import android.view.WindowManager
import com.torlelio.superapp.app.BaseApplication
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow

// Variant 0 collects the startup flow, variant 1 waits for startup, otherwise the detection setting is followed.
class ScreenRecordingCoroutine(
    val application: BaseApplication,
    val variant: Byte,
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            var flow = AppStartup.errorFlow
            (flow.source as Flow<Any?>).collect(AppCollector(application, 2))
        } else if (variant == 1.toByte()) {
            application.awaitStartup()
        } else {
            var flow = FeatureFlags.observe<Boolean>(SecuritySettings.screenRecordingDetectionEnabled)
            flow.collect { enabled -> handle(enabled) }
        }
    }

    /**
     * Registration needs four things: the detector is enabled, the flag read again is true, no
     * callback is registered yet, and the DETECT_SCREEN_RECORDING permission check returns 0
     * (granted). The callback check stops a second registration when true is emitted twice in a
     * row.
     */
    suspend fun handle(enabled: Boolean) {
        if (enabled) {
            if (ScreenRecordingDetector.enabled) {
                var screenFlag = SecuritySettings.screenRecordingDetectionEnabled
                var flag = FeatureFlags.get<Any>(screenFlag)
                if (flag as Boolean) {
                    if (ScreenRecordingDetector.callback == null) {
                        var permission = "android.permission.DETECT_SCREEN_RECORDING"
                        if (application.checkSelfPermission(permission) == 0) {
                            try {
                                var application1 = application
                                var wmClass = WindowManager::class.java
                                var wm = application1.getSystemService(wmClass)
                                if (wm != null) {
                                    var exec = ScreenRecordingDetector.executor.value
                                    var screen = RecordingStateListener(0)
                                    var executor = exec as Executor
                                    
                                    WindowManagerCompat.register(wm, executor, screen)
                                    ScreenRecordingDetector.callback = screen
                                }
                            } catch (t: Throwable) {
                                var tag = "ScreenRecordingDetector"
                                Log.w(tag, "Failed to register screen recording callback", t)
                            }
                        }
                    }
                }
            }
        } else {
            // Unregistering happens only when a callback exists. Afterwards the callback is
            // cleared and the recorded state is set back to false.
            var cb = ScreenRecordingDetector.callback
            if (ScreenRecordingDetector.enabled) {
                if (cb != null) {
                    try {
                        var application1 = application
                        var wmClass = WindowManager::class.java
                        var wm = application1.getSystemService(wmClass)
                        if (wm != null) {
                            WindowManagerCompat.unregister(wm, cb)
                            ScreenRecordingDetector.callback = null
                            var state = ScreenRecordingDetector.stateFlow
                            state.value = false
                        }
                    } catch (t: Throwable) {
                        var tag = "ScreenRecordingDetector"
                        Log.w(tag, "Failed to unregister screen recording callback", t)
                    }
                }
            }
            // The secure flag is cleared on every disable, even when no callback was registered or
            // unregistering failed.
            var flag = SecureFlagState.flag
            flag.set(false)
        }
    }
}
