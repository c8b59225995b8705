/*
 * A coroutine worker that refreshes device-care alerts for memory, storage and battery through a
 * ClientConfig helper. Each check runs only if its own reminder preference is shown. The worker
 * always reports success, including when reminders are off.
 */
package com.torlelio.superapp.features.devicecare.work
import unnamed.DeviceCareFlags

import android.app.ActivityManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.ClientConfig
import unnamed.DeviceHealthMonitor
import unnamed.FeatureFlags
import unnamed.ReminderCategory
import unnamed.ServiceLocator
import unnamed.TestOverrides

class DeviceCareReminderWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {



    override suspend fun doWork(): Result {
        val rm = ServiceLocator.getReminderSettings()
        // Work runs only when no test override is set, the reminders flag is on and at least one
        // reminder preference exists.
        val reminderEnabled = TestOverrides.override.get() == null &&
            FeatureFlags.get(DeviceCareFlags.reminders) && rm.hasAnyReminderPref()
        if (!reminderEnabled) {
            return Result.success()
        }

        val batteryHelper = ClientConfig(
            applicationContext,
            10.toByte(),
            false
        )

        // Memory
        if (rm.isMemoryReminderShown()) {
            val mi = ActivityManager.MemoryInfo()
            val am = applicationContext.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager?
            am?.getMemoryInfo(mi)
            val totalMem = mi.totalMem
            // Example: totalMem 8 GB and availMem 1.2 GB give 6.8 / 8 × 100 = 85%, which reaches
            // the 80% limit and sets the alert.
            val percentUsed = (totalMem - mi.availMem).toDouble() / totalMem * 100.0
            val memoryUsageTooHigh: Boolean = percentUsed >= 80.0
            batteryHelper.updateAlert(ReminderCategory.MEMORY, memoryUsageTooHigh)
        }

        // Storage
        if (rm.isStorageReminderShown()) {
            val storageTooHigh:Boolean = DeviceHealthMonitor.isStorageUsageHigh()
            batteryHelper.updateAlert(ReminderCategory.STORAGE,storageTooHigh)
        }

        // Battery
        if (rm.isBatteryReminderShown()) {
            // The battery thresholds and the alert update are left to the helper.
            batteryHelper.checkBatteryAlerts()
        }

        return Result.success()
    }
}
