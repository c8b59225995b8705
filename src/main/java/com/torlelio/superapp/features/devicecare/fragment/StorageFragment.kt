/*
 * A device-care screen that shows internal and external storage use, gates a clear button on
 * all-files access and a feature flag, and lets the user switch a storage reminder on or off.
 * onCreateView finds each required view and packs them into binding, which the other methods read
 * and which is null outside the view's lifetime. onViewCreated sets the switch from the stored
 * reminder preference before attaching its listener; user toggles then go through
 * setStorageReminder, which saves the preference and enables, disables or cancels the reminder
 * work. Each resume re-applies the reminder service state and the clear button state.
 * refreshStorage reads storage figures off the main thread and showVolume draws them;
 * switchUpdating lets setReminderChecked move the switch without re-entering the listener.
 */
package com.torlelio.superapp.features.devicecare.fragment

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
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

import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.CircularProgressIndicator
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R

import kotlinx.coroutines.launch

import np.NPFog

import unnamed.AdPresenter as AdViewManager
import androidx.fragment.app.Fragment
import unnamed.StorageAccess
import unnamed.ReminderSettings as DeviceCareService
import unnamed.TestOverrides as ErrorReporter
import unnamed.Failures
import unnamed.FeatureFlags
import unnamed.CallbackDispatcher as FragmentCallbacks
import unnamed.OfferBinding
import unnamed.DataStoreManager as PrefsStore
import unnamed.ServiceLocator
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.StorageState
import unnamed.DeviceCareFlags
import unnamed.ViewLookup
import androidx.work.WorkManager as WorkQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CacheResult
import unnamed.MemoryStatsCollector
import unnamed.StorageUtils
import unnamed.VolumeInfo

class StorageFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a null value means there is no view;
     * every method that touches views checks it first.
     */
    var binding: OfferBinding? = null
    /**
     * True only while setReminderChecked assigns the switch, so the change listener ignores
     * changes made by code rather than by the user.
     */
    var switchUpdating = false
    var storageState: StorageState? = null

    /**
     * The app cache's reading taken before the system's clear-cache screen opens; after that screen answers,
     * SuspendTask kind 2 logs it beside the new reading and clears it (as the game booster keeps its cacheResult).
     */
    var pendingRequest: CacheResult? = null
    /**
     * Its ad view is torn down in onDestroyView through the binding's layout.
     */
    val adViewManager = AdViewManager(6.toByte())

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment is created; registering later throws.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FragmentCallbacks(this, 8.toByte()) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Saves the preference first, then acts on the service: when enabling, a disabled service flag
     * turns the service off instead of on and returns early; when disabling, the scheduled work is
     * cancelled only if no other reminder still needs it.
     */
    suspend fun setStorageReminder(enabled: Boolean) {
        ServiceLocator.getReminderSettings()
        PrefsStore.saveBoolean("storage_reminder", enabled)
        if (enabled) {
            val context = requireContext()
            val flag = DeviceCareFlags.service
            if (!(FeatureFlags.get(flag) as Boolean)) {
                Log.w("DeviceCareServiceManagement", "enableService: blocked by " + flag.key)
                DeviceCareService.disable(context)
                return
            }
            DeviceCareService.enable(context)
            return
        }
        // Another reminder may still be on, in which case the shared work is left scheduled.
        if (!ServiceLocator.getReminderSettings().hasAnyReminder()) {
            val context = requireContext()
            // No reminder left: cancel the scheduled reminder work
            runCatching {
                val applicationContext = context.applicationContext
                val workQueue = WorkQueue.getInstance(applicationContext)
                workQueue.cancelUniqueWork("device-care-reminders-periodic")
                workQueue.cancelUniqueWork("device-care-reminders-immediate")
            }.exceptionOrNull()?.let { ErrorReporter.report(it) }
        }
    }

    /**
     * Each required view is looked up in turn; the first missing one is reported through
     * Failures.raise with its resource name and no view is returned, so binding is only built when
     * all ten views exist.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val inf = inflater.inflate(NPFog.d(2092698636), group, false)
        val adviewLayout = ViewLookup.findChild<FrameLayout>(inf, R.id.adviewLayout)
        if (adviewLayout == null) {
            val missingId = inf.resources.getResourceName(R.id.adviewLayout)
            Failures.raise("Missing required view with ID: " + missingId)
            return null
        }
        val clearBtn = ViewLookup.findChild<Button>(inf, R.id.clear_btn)
        if (clearBtn == null) {
            val missingId2 = inf.resources.getResourceName(R.id.clear_btn)
            Failures.raise("Missing required view with ID: " + missingId2)
            return null
        }
        if (ViewLookup.findChild<LinearLayout>(inf, R.id.content) == null) {
            val missingId3 = inf.resources.getResourceName(R.id.content)
            Failures.raise("Missing required view with ID: " + missingId3)
            return null
        }

        val externalStorage = ViewLookup.findChild<CircularProgressIndicator>(inf, R.id.external_storage)
        if (externalStorage == null) {
            val missingId4 = inf.resources.getResourceName(R.id.external_storage)
            Failures.raise("Missing required view with ID: " + missingId4)
            return null
        }
        val externalStorageInfo = ViewLookup.findChild<TextView>(inf, R.id.external_storage_info)
        if (externalStorageInfo == null) {
            val missingId5 = inf.resources.getResourceName((R.id.external_storage_info))
            Failures.raise("Missing required view with ID: " + missingId5)
            return null
        }
        val informationCard = ViewLookup.findChild<CardView>(inf, R.id.information_card)
        if (informationCard == null) {
            val missingId6 = inf.resources.getResourceName(R.id.information_card)
            Failures.raise("Missing required view with ID: " + missingId6)
            return null
        }
        val internalStorage = ViewLookup.findChild<CircularProgressIndicator>(inf, R.id.internal_storage)
        if (internalStorage == null) {
            val missingId7 = inf.resources.getResourceName(R.id.internal_storage)
            Failures.raise("Missing required view with ID: " + missingId7)
            return null
        }
        val internalStorageInfo = ViewLookup.findChild<TextView>(inf, R.id.internal_storage_info)
        if (internalStorageInfo == null) {
            val missingId8 = inf.resources.getResourceName(R.id.internal_storage_info)
            Failures.raise("Missing required view with ID: " + missingId8)
            return null
        }

        val storageBtn = ViewLookup.findChild<Button>(inf, R.id.storage_btn)
        if (storageBtn == null) {
            val missingId9 = inf.resources.getResourceName(R.id.storage_btn)
            Failures.raise("Missing required view with ID: " + missingId9)
            return null
        }
        val storageReminder = ViewLookup.findChild<Switch>(inf, R.id.storage_reminder)
        if (storageReminder == null) {
            val missingId10 = inf.resources.getResourceName(R.id.storage_reminder)
            Failures.raise("Missing required view with ID: " + missingId10)
            return null
        }
        // The inflated root must be a NestedScrollView, otherwise this cast throws.
        val root = inf as NestedScrollView
        binding =
            OfferBinding(root, adviewLayout, clearBtn, externalStorage, externalStorageInfo, informationCard, internalStorage, internalStorageInfo, storageBtn, storageReminder)
        return root
    }

    override fun onDestroyView() {
        // The ad view is destroyed before binding is cleared, because the binding is the only way
        // to reach its layout here.
        binding?.let { adViewManager.destroyAdView(it.layout as FrameLayout) }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Without a view there is nothing to refresh.
        if (binding == null) return
        rescheduleReminders()
        updateClearButton()
    }

    /**
     * Only acts on API level R and above. A disabled clearStorage flag hides the button outright;
     * otherwise the button is dimmed to half alpha and disabled until all-files access is granted,
     * then checked again in a coroutine tied to the view's lifecycle.
     */
    fun updateClearButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!(FeatureFlags.get(DeviceCareFlags.clearStorage) as Boolean)) {
                (binding?.subscriptionButton as Button?)?.visibility = View.GONE
                return
            }

            val b = binding
            if (b != null) {
                val btn = b.subscriptionButton as Button

                if (!StorageAccess.hasAllFilesAccess()) {
                    btn.isEnabled = false
                    btn.alpha = 0.5f
                    val context = context?.applicationContext ?: return
                    viewLifecycleOwner.lifecycleScope.launch {
                        val canClear = StorageAccess.hasAllFilesAccess()
                        // The view can be destroyed before the coroutine resumes; writing to the
                        // stale button is skipped then.
                        if (!isViewReady()) return@launch
                        btn.isEnabled = canClear
                        btn.alpha = if (canClear) 1.0f else 0.5f
                    }
                } else {
                    btn.isEnabled = true
                    btn.alpha = 1f
                }
            }

        }
    }

    /**
     * Relies on onCreateView having built the binding, since the TV check reads it with !!.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // Reminders are not offered on TV devices
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {

            (binding!!.shutDownFlag as Switch).visibility = View.GONE

        }
        // The listener is attached only after setReminderChecked has applied the stored value, so
        // the initial state never reaches setStorageReminder.
        viewLifecycleOwner.lifecycleScope.launch {

            val initial = ServiceLocator.getReminderSettings().hasAnyReminderPref()
            setReminderChecked(initial)
            (binding?.shutDownFlag as Switch?)?.setOnCheckedChangeListener { _, isChecked ->
                if (switchUpdating) return@setOnCheckedChangeListener
                // setStorageReminder suspends, so each toggle runs in its own coroutine scoped to
                // the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    setStorageReminder(isChecked)
                }
            }
        }
    }

    /**
     * Returns early when the switch already shows the wanted state; otherwise switchUpdating
     * brackets the assignment so a listener fired during it sees the flag and returns.
     */
    fun setReminderChecked(checked: Boolean) {
        val switch = binding?.shutDownFlag as Switch? ?: return
        if (switch.isChecked == checked) return
        switchUpdating = true
        switch.isChecked = checked
        switchUpdating = false
    }

    /**
     * Runs on every resume: the service is enabled only when some reminder is on and the service
     * flag is set, and disabled in every other case, so its state follows both settings.
     */
    fun rescheduleReminders() {
        // The application context is taken before launching so the coroutine does not hold onto
        // the fragment's context.
        val context = context?.applicationContext ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            if (ServiceLocator.getReminderSettings().hasAnyReminder() && (FeatureFlags.get(DeviceCareFlags.service) as Boolean)) {
                DeviceCareService.enable(context)
            } else {
                DeviceCareService.disable(context)
            }
        }
    }

    /**
     * Fills both storage circles and their texts from the storage volumes (MemoryStatsCollector kind 11, which
     * nothing else builds): internal is the primary volume, external the first other one; a missing volume leaves
     * its circle as inflated. The text is the used size over the total size, the description the used share.
     */
    fun refreshStorage() {
        val appContext = context?.applicationContext ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val volumes = withContext(Dispatchers.IO) {
                MemoryStatsCollector(appContext, null, 11).invokeSuspend(Unit) as List<VolumeInfo>
            }
            // The view may be gone after the IO step; then nothing is shown.
            val b = binding ?: return@launch
            showVolume(volumes.firstOrNull { it.primary }, b.planGroup as CircularProgressIndicator, b.progress as TextView)
            showVolume(volumes.firstOrNull { !it.primary }, b.closeOffer as CircularProgressIndicator, b.primaryText as TextView)
        }
    }

    /**
     * A missing volume or one reporting zero or negative size is skipped, which also avoids
     * dividing by zero. The used bytes are multiplied by 100 before dividing to keep integer
     * precision: 3,000 used of 12,000 gives 300,000 / 12,000 = 25, shown as "25%"; the result is
     * clamped to 0 to 100.
     */
    fun showVolume(volume: VolumeInfo?, circle: CircularProgressIndicator, info: TextView) {
        if (volume == null || volume.sizeBytes <= 0L) return
        val percent = (volume.usedBytes * 100 / volume.sizeBytes).toInt().coerceIn(0, 100)
        circle.setProgress(percent, true)
        circle.contentDescription = "$percent%"
        info.text = StorageUtils.formatBytes(volume.usedBytes) + " / " + StorageUtils.formatBytes(volume.sizeBytes)
    }

    /** After a clean: the clear button's state is checked again (as on resume). */
    fun refreshViews() {
        if (binding == null) return
        updateClearButton()
    }

    /**
     * The binding check comes first and short-circuits, because reading viewLifecycleOwner throws
     * when the fragment has no view.
     */
    fun isViewReady() = binding != null && isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
}
