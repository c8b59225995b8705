package unnamed

import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The device info screen's periodic refresh (DeviceInfoRefreshCoroutine runs kind 1 while the view
 * lifecycle is started, every 1000 ms, or 2000 ms on low-RAM devices): it reloads the rows that need a
 * system query (DeviceInfoFragment.loadDeviceInfo) and waits the interval. Kind 1 is the only kind the
 * tree builds. Written from its caller: the caller's name and interval show a repeated
 * refresh of the device info; what it refreshes is the fragment's own system-query load.
 */
class PeriodicUpdateLambda(
    private val fragment: DeviceInfoFragment,
    private val intervalMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1.toByte()) { "PeriodicUpdateLambda: no caller builds kind $kind" }
        while (scope.isActive && fragment.binding != null) {
            fragment.loadDeviceInfo()
            delay(intervalMs)
        }
    }
}
