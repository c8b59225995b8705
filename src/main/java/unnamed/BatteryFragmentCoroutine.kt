/*
 * Reads the battery's charge counter from BatteryManager on the IO dispatcher and divides it by
 * 1000. Back on the caller's context, it writes the result in mAh into the fragment's
 * batteryCapacity view. The write is skipped when the fragment's binding is null or its view is
 * not ready. The class is itself a suspend function of a CoroutineScope, so a launcher can run it
 * directly, and invoke just forwards to run.
 */
package unnamed

import android.content.Context
import android.os.BatteryManager
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

// Mode 0 sets up the battery screen; any other mode fills in the battery capacity text.
internal class BatteryFragmentCoroutine(
    private val mode: Byte,
    private val fragment: BatteryFragment,
) : suspend (CoroutineScope) -> Unit {
    // The R8 form its Java launcher builds (DispatchingReceiver kind 1): fragment, completion, mode.
    constructor(fragment: BatteryFragment, completion: Continuation<*>?, mode: Byte) : this(mode, fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (mode == 0.toByte()) {
            throw IllegalStateException("moved to BatteryFragmentCoroutineUnbuilt")
        } else {
            // BATTERY_PROPERTY_CHARGE_COUNTER is in microampere-hours, so integer division by 1000
            // gives whole mAh and drops the remainder: 3,456,789 becomes 3456.
            val capacityMah =
                withContext(Dispatchers.IO) {
                    (fragment.requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000
                }
                        // Both checks run after the IO read because the view can be destroyed
                        // while that read is suspended; if either fails, the coroutine ends
                        // without touching the UI.
                        val binding = fragment._binding ?: return
                        if (!fragment.isViewReady()) return
                        binding.batteryCapacity.text = fragment.getString(NPFog.d(2091191503)) + ": " + capacityMah + " mAh"
        }
    }
}
