package unnamed

import android.os.Build
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the screen is being recorded (API 35 screen-recording callbacks, registered by
 * ScreenRecordingCoroutine while detection is on).
 */
object ScreenRecordingDetector {
    @JvmField
    val enabled: Boolean = Build.VERSION.SDK_INT >= 35

    @JvmField
    var callback: Any? = null

    @JvmField
    val executor: Lazy<Executor> = lazy { Executors.newSingleThreadExecutor() }

    @JvmField
    val stateFlow = MutableStateFlow(false)

    @JvmStatic
    fun isActive(): Boolean = stateFlow.value
}
