// Kept OUT of the build: BatteryFragmentCoroutine's mode 0 (the battery screen's setup), moved whole. Nothing in the
// tree builds that mode (its one constructor call, DispatchingReceiver kind 1, passes mode 1), and the members it uses
// (BatteryFragment.observeBatteryState/viewModel, ReceiverCompat, AdPresenter.loadInterstitial's three callbacks) exist
// nowhere.
package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment
import kotlinx.coroutines.launch

/** Mode 0: sets up the battery screen. */
suspend fun setUpBatteryScreen(fragment: BatteryFragment) {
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
}
