/*
 * Inflates the battery screen, binds its views by hand, and registers a battery-changed broadcast
 * receiver on the first onResume, which stays registered until onDestroyView. Each valid broadcast
 * goes to a DispatchingReceiver built with this fragment. Once the view is created, the reminder
 * switch is set from the stored setting through setReminderChecked, which raises updatingSwitch
 * while it changes the switch from code. applyReminderState saves the user's choice. It then
 * either enables the reminder service, subject to a feature flag, or cancels both unique reminder
 * work requests once no reminder remains. onDestroyView releases the ad view, unregisters the
 * receiver and clears the binding, and resets the registration state so a later onResume registers
 * again.
 */
package com.torlelio.superapp.features.devicecare.fragment
import unnamed.FeatureFlags

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import unnamed.DispatchingReceiver
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.LinearProgressIndicator
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdPresenter as AdViewHelper
import unnamed.DataStoreManager
import unnamed.ServiceLocator
import androidx.fragment.app.Fragment
import unnamed.BatteryBinding
import unnamed.DeviceCareFlags
import unnamed.TestOverrides as ErrorReporter
import unnamed.ExceptionHelper
import unnamed.ReminderSettings as ServiceToggle
import unnamed.ViewUtils3

/**
 * Shows battery information and manages the battery reminder switch.
 */
class BatteryFragment : Fragment() {

    // ====================================================================
    // Private state
    // ====================================================================

    @JvmField
    var _binding: BatteryBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so only
     * use it while the view exists.
     */
    private val binding: BatteryBinding get() = _binding!!

    /**
     * Releases the ad view in adviewLayout when the view is destroyed.
     */
    @JvmField
    val adHelper = AdViewHelper(6.toByte())

    /** Prevents programmatic switch updates from re-triggering the reminder logic. */
    private var updatingSwitch = false

    // ====================================================================
    // Reminder handling
    // ====================================================================

    suspend fun applyReminderState(enabled: Boolean) {
        ServiceLocator.getReminderSettings()
        // The choice is saved before any service change, so it stays stored even when the feature
        // flag blocks the service below.
        DataStoreManager.saveBoolean("battery_reminder", enabled)
        if (enabled) {
            val context = requireContext()
            // The service is only started when its feature flag allows it
            val flag = DeviceCareFlags.service
            // The flag value is cast to Boolean. When it is false the service is explicitly
            // disabled and the function returns, so enabling never reaches the work cancellation
            // further down.
            if (!(FeatureFlags.get(flag) as Boolean)) {
                Log.w("DeviceCareServiceManagement", "enableService: blocked by " + flag.name)
                ServiceToggle.disable(context)
                return
            }
            ServiceToggle.enable(context)
            return
        }

        // Only reached when disabling. Reminder work is cancelled only if no other reminder is
        // still active, so turning off the battery reminder alone leaves work needed by other
        // reminders running.
        if (!ServiceLocator.getReminderSettings().hasAnyReminder()) {
            val context = requireContext()
            // Any failure in getting WorkManager or cancelling the periodic and immediate work is
            // sent to ErrorReporter instead of escaping this suspend function.
            runCatching {
                val appContext = context.applicationContext
                val workManager = WorkManager.getInstance(appContext)
                workManager.cancelUniqueWork("device-care-reminders-periodic")
                workManager.cancelUniqueWork("device-care-reminders-immediate")
            }.onFailure { error ->
                ErrorReporter.report(error)
            }
        }
    }

    /**
     * The broadcast receiver uses this to drop intents that arrive while the fragment is detached,
     * the view is gone, or the view lifecycle is below STARTED.
     */
    fun isViewReady(): Boolean {
        return _binding != null &&
                isAdded &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Does nothing when the view is gone or the switch already matches. Otherwise it changes
     * isChecked with updatingSwitch true, so code that runs during the change can tell that the
     * change came from code.
     */
    fun setReminderChecked(checked: Boolean) {
        _binding?.let { binding ->
            val reminderSwitch = binding.batteryReminder as Switch
            if (reminderSwitch.isChecked != checked) {
                updatingSwitch = true
                reminderSwitch.isChecked = checked
                updatingSwitch = false
            }
        }
    }

    /**
     * The snackbar is shown on the root scroll view and anchored to the view ViewUtils3 finds, if
     * there is one.
     */
    private fun showUnsupportedSnackbar() {
        val rootView = binding.root as NestedScrollView
        Snackbar.make(rootView, "Your device does not support this feature.", Snackbar.LENGTH_LONG)
            .apply {
                ViewUtils3.findAnchorView(rootView)?.let { anchorView = it }
            }
            .show()
    }

    /**
     * Holds the exact Context the receiver was registered on, so unregisterReceiver is called on
     * that same Context.
     */
    private var registeredContext: Context? = null
    /**
     * Stops repeated onResume calls from registering the receiver twice.
     */
    private var receiverRegistered = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_devicecare_battery, container, false)
        // Look up every required child view; on the first missing one, missingId names it
        var missingId = R.id.adviewLayout
        // The labelled do-while(false) runs once. Before each lookup, missingId is set to the id
        // about to be searched, so a break leaves it naming the missing view. For example, if
        // battery_health is absent, the message below names battery_health.
        bind@ do {
            val adviewLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.adviewLayout)
                ?: break@bind
            missingId = R.id.battery_bg
            // battery_bg is only checked for presence and is not passed into the binding.
            ViewBindings.findChildViewById<CardView>(rootView, R.id.battery_bg) ?: break@bind
            missingId = R.id.battery_capacity
            val batteryCapacity = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_capacity)
                ?: break@bind
            missingId = R.id.battery_charge_status
            val batteryChargeStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_charge_status)
                ?: break@bind
            missingId = R.id.battery_health
            val batteryHealth = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_health)
                ?: break@bind
            missingId = R.id.battery_level
            val batteryLevel = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_level)
                ?: break@bind
            missingId = R.id.battery_progress
            val batteryProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.battery_progress)
                ?: break@bind
            missingId = R.id.battery_reminder
            val batteryReminder = ViewBindings.findChildViewById<Switch>(rootView, R.id.battery_reminder)
                ?: break@bind
            missingId = R.id.battery_saver_btn
            val batterySaverBtn = ViewBindings.findChildViewById<Button>(rootView, R.id.battery_saver_btn)
                ?: break@bind
            missingId = R.id.battery_statics_btn
            val batteryStaticsBtn = ViewBindings.findChildViewById<Button>(rootView, R.id.battery_statics_btn)
                ?: break@bind
            missingId = R.id.battery_technology
            val batteryTechnology = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_technology)
                ?: break@bind
            missingId = R.id.battery_voltage
            val batteryVoltage = ViewBindings.findChildViewById<TextView>(rootView, R.id.battery_voltage)
                ?: break@bind
            missingId = R.id.charge_icon
            val chargeIcon = ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.charge_icon)
                ?: break@bind
            missingId = R.id.content
            // content is also checked only for presence.
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.content) ?: break@bind
            missingId = R.id.information_card
            val informationCard = ViewBindings.findChildViewById<CardView>(rootView, R.id.information_card)
                ?: break@bind

            val root = rootView as NestedScrollView
            // Views are passed by position, so their order must match the BatteryBinding
            // constructor.
            _binding = BatteryBinding(
                root, adviewLayout,
                batteryCapacity, batteryChargeStatus, batteryHealth, batteryLevel, batteryProgress, batteryReminder,
                batterySaverBtn, batteryStaticsBtn, batteryTechnology, batteryVoltage, chargeIcon, informationCard
            )
            return root
        } while (false)

        // Reached only through a break; the missing view's resource name is reported and no view
        // is returned.
        ExceptionHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        val ad = _binding
        // The ad is released while the binding still exists, because its container comes from the
        // binding.
        if (ad != null) adHelper.destroyAdView(ad.adviewLayout as FrameLayout)

        if (receiverRegistered) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; here that is caught and logged as a warning.
            runCatching {
                registeredContext?.unregisterReceiver(batteryReceiver)
            }.onFailure { error ->
                Log.w(TAG, "onDestroyView: receiver was already unregistered", error)
            }
            // Reset whether or not unregistering succeeded, so the next onResume registers again.
            receiverRegistered = false
            registeredContext = null
        }
        _binding = null
        super.onDestroyView()
    }

    // ====================================================================
    // Receiver
    // ====================================================================

    private val batteryReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores broadcasts that arrive without a ready view, with a null intent, or with any
            // action other than battery-changed.
            if (!isViewReady() || intent == null || intent.action != Intent.ACTION_BATTERY_CHANGED) return
            // A new DispatchingReceiver is created for each broadcast, with this fragment and 1.
            DispatchingReceiver(this@BatteryFragment, 1).onReceive(context, intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // refreshCount starts again from zero on every resume.
        refreshCount = 0
        if (!receiverRegistered) requireContext().let { context ->
            receiverRegistered = true
            registeredContext = context
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering it delivers the current
            // battery state straight away without waiting for a change.
            ContextCompat.registerReceiver(context, batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED)
        }

        // Each time the view reaches STARTED, the block waits six times for 3000 ms (about 18 s),
        // and the wait is cancelled when the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                repeat(6) {
                    delay(3000)
                }
            }
        }
    }

    /**
     * Public counter; in this class it is only reset, in onResume.
     */
    @JvmField
    var refreshCount = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope. It reads whether the battery reminder is shown and
        // applies that through the guarded setter, so the reminder logic is not triggered again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Initialize the reminder switch only once when view is ready.
            val current = ServiceLocator.getReminderSettings().isBatteryReminderShown()
            setReminderChecked(current)
        }
    }
    companion object {
        /**
         * Log tag used by onDestroyView when unregistering fails.
         */
        private val TAG = BatteryFragment::class.java.simpleName
    }
}
