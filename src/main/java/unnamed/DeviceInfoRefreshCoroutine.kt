package unnamed
// Kept out of the build (compile-list.txt): nothing in the tree builds or calls DeviceInfoRefreshCoroutine (grepped in session 8, after the
// 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.
import kotlinx.coroutines.Dispatchers

import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment
import np.NPFog

suspend fun DeviceInfoRefreshCoroutine(fragment: DeviceInfoFragment) {
    val context = fragment.requireContext()
    // Low-RAM devices refresh half as often: every 2000 ms instead of 1000 ms.
    val delay = if (FontCompat.isLowRamDevice(context)) 2000L else 1000L
    // Runs against the view lifecycle owner rather than the fragment's own lifecycle.
    CoroutineSupport.runWithViewLifecycle(
        fragment.viewLifecycleOwner,
        PeriodicUpdateLambda(fragment, delay, null, 1.toByte())
    )
}

suspend fun BatteryCapacityCoroutine(fragment: DeviceInfoFragment) {
    val capacity = (CoroutineRunner.withDispatcher(
        Dispatchers.IO,
        DeviceQueryLambda(2, null, 14.toByte())
    ) as Number).toInt()
    val binding = fragment.binding
    // The IO query may finish after the view is gone, so a null binding or detached fragment skips
    // the update.
    if (binding != null && fragment.isAdded) {
        val text = "${fragment.getString(NPFog.d(2091191503))}: ${capacity} mAh"
        binding.batteryCapacity.text = text
    }
}

suspend fun DeviceDetailCoroutine(fragment: DeviceInfoFragment) {
    val info = CoroutineRunner.withDispatcher(
        Dispatchers.IO,
        DeviceQueryLambda(2, null, 15.toByte())
    ) as String?
    val binding = fragment.binding
    if (binding != null && fragment.isAdded) {
        val label = fragment.getString(NPFog.d(2091191611))
        // A null result shows the fallback string instead.
        val value = info ?: fragment.getString(NPFog.d(2091191608))
        TextJoin.setText(label, ": ", value, binding.gmsVersion)
    }
}
