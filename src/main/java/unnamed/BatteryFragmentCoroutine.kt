package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import android.view.View
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

// Mode 0 sets up the battery screen; any other mode fills in the battery capacity text.
internal class BatteryFragmentCoroutine(
    private val mode: Byte,
    private val fragment: BatteryFragment,
) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            // Setup assumes the view exists and throws if the binding is null.
            val binding = fragment.binding!!
            if (ServiceLocator.getSettings().isHidden) {
                binding.informationCard.visibility = View.GONE
            } else {
                binding.informationCard.visibility = View.VISIBLE
            }
            val owner = fragment.viewLifecycleOwner
            // Tied to the view lifecycle, so observation stops when the view is destroyed.
            owner.lifecycle.coroutineScope.launch {
                fragment.observeBatteryState()
            }
            // The flag keeps a repeated setup from registering the receiver twice.
            if (!fragment.receiverRegistered) {
                val context = fragment.context
                if (context != null) {
                    val filter =
                        IntentFilter().apply {
                            addAction(Intent.ACTION_POWER_CONNECTED)
                            addAction(Intent.ACTION_BATTERY_CHANGED)
                            addAction(android.content.Intent.ACTION_POWER_DISCONNECTED)
                        }
                    try {
                        // On failure the flag stays false, so a later setup tries again.
                        ReceiverCompat.registerReceiver(context, fragment.batteryReceiver, filter, null, 2)
                        fragment.receiverRegistered = true
                        // The registering context is kept so the receiver can be removed from that
                        // same context.
                        fragment.registeredContext = context
                    } catch (error: Throwable) {
                        Log.w("BatteryFragment", "batteryInfoReceiver: receiver registration failed", error)
                    }
                }
            }
            binding.batteryReminder.setOnCheckedChangeListener { _, isChecked ->
                fragment.viewModel.setLowBatteryAlert(isChecked)
            }
            binding.batterySaverBtn.setOnClickListener { fragment.viewModel.togglePowerDraw() }
            binding.batteryStaticsBtn.setOnClickListener { fragment.viewModel.offerSavingAction() }
            fragment.adHelper.attach(owner, AdPlacement.DEVICE_CARE_BATTERY)
            // Every ad outcome hides the progress indicator, so it never stays on screen.
            fragment.adHelper.loadInterstitial(
                onAdDismissed = {
                    androidx.transition.TransitionManager.endTransitions(binding.informationCard)
                    binding.batteryProgress.visibility = View.GONE
                },
                onAdShown = {
                    binding.batteryProgress.visibility = View.GONE
                },
                onAdFailed = {
                    binding.batteryProgress.visibility = View.GONE
                },
            )
        } else {
            // The charge counter is in microampere-hours; integer division gives mAh, e.g. 3999999
            // becomes 3999.
            val capacityMah =
                withContext(Dispatchers.IO) {
                    (fragment.requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000
                }
                        // The view may be gone after the IO switch, so the text is updated only if
                        // it is still ready.
                        val binding = fragment.binding ?: return
                        if (!fragment.isViewReady()) return
                        binding.batteryCapacity.text = fragment.getString(NPFog.d(2091191503)) + ": " + capacityMah + " mAh"
        }
    }
}
