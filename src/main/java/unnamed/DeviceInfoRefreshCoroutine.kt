package unnamed
// Nothing in the tree calls these functions (grepped in session 8). In the build since session 10: the view-lifecycle run is
// repeatOnLifecycle(STARTED), the IO runs withContext, TextJoin.setText is ViewUtils.setJoinedText; PeriodicUpdateLambda and
// DeviceQueryLambda are written from these callers.
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment
import np.NPFog

suspend fun DeviceInfoRefreshCoroutine(fragment: DeviceInfoFragment) {
    val context = fragment.requireContext()
    // Low-RAM devices refresh half as often: every 2000 ms instead of 1000 ms.
    val delay = if (FontCompat.isLowRamDevice(context)) 2000L else 1000L
    // Runs against the view lifecycle owner rather than the fragment's own lifecycle.
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        PeriodicUpdateLambda(fragment, delay, null, 1.toByte())
    )
}

suspend fun BatteryCapacityCoroutine(fragment: DeviceInfoFragment) {
    val capacity = (withContext(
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
    val info = withContext(
        Dispatchers.IO,
        DeviceQueryLambda(2, null, 15.toByte())
    ) as String?
    val binding = fragment.binding
    if (binding != null && fragment.isAdded) {
        val label = fragment.getString(NPFog.d(2091191611))
        // A null result shows the fallback string instead.
        val value = info ?: fragment.getString(NPFog.d(2091191608))
        ViewUtils.setJoinedText(label, ": ", value, binding.gmsVersion)
    }
}
