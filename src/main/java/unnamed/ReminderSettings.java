/*
 * Reads the device-care reminder, incognito and suggestion settings by combining stored boolean
 * preferences with feature flags, and schedules or cancels the background reminder worker. The
 * shown checks need both the stored preference and the flag to be on, while hasAnyReminderPref
 * looks at preferences alone. enable and disable must use the same unique work names so that
 * cancelling finds the queued work.
 */
package unnamed;
import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.torlelio.superapp.features.devicecare.work.DeviceCareReminderWorker;

import java.util.concurrent.TimeUnit;
import unnamed.DeviceCareFlags;
import unnamed.FeatureFlags;

public final class ReminderSettings {

    public final boolean hasAnyReminder() {
        // True if any one of the battery, memory or storage checks passes; all three depend on the
        // same reminders flag, so turning that flag off makes this false.
        return isBatteryReminderShown() || isMemoryReminderShown() || isStorageReminderShown();
    }

    /**
     * Unlike hasAnyReminder, this ignores the feature flag, so it can be true while no reminder is
     * shown.
     */
    public final boolean hasAnyReminderPref() {
        DataStoreManager dataStoreManager = DataStoreManager.INSTANCE;
        return dataStoreManager.getBoolean("battery_reminder", false) || dataStoreManager.getBoolean("memory_reminder", false) || dataStoreManager.getBoolean("storage_reminder", false);
    }

    public final boolean isBatteryReminderShown() {
        return DataStoreManager.INSTANCE.getBoolean("battery_reminder", false) && ((Boolean) FeatureFlags.get(DeviceCareFlags.reminders)).booleanValue();
    }

    public final boolean isIncognitoShown() {
        return DataStoreManager.INSTANCE.getBoolean("incognito", false) && ((Boolean) FeatureFlags.get(DeviceCareFlags.incognito)).booleanValue();
    }

    public final boolean isMemoryReminderShown() {
        return DataStoreManager.INSTANCE.getBoolean("memory_reminder", false) && ((Boolean) FeatureFlags.get(DeviceCareFlags.reminders)).booleanValue();
    }

    public final boolean isStorageReminderShown() {
        return DataStoreManager.INSTANCE.getBoolean("storage_reminder", false) && ((Boolean) FeatureFlags.get(DeviceCareFlags.reminders)).booleanValue();
    }

    public final boolean shouldHideSuggests() {
        // With the flag off, suggestions are always hidden; with it on, the stored hide_suggests
        // value decides, defaulting to false.
        if (((Boolean) FeatureFlags.get(DeviceCareFlags.hideSuggests)).booleanValue()) {
            return DataStorePreferenceManager.INSTANCE.getBoolean("hide_suggests", false);
        }
        return true;
    }

    /**
     * Schedules the device-care reminder checks: one now and then every 12 hours. The unique names
     * are the ones BatteryFragment cancels.
     */
    public static void enable(Context context) {
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        // KEEP leaves an already scheduled periodic request and its timing unchanged, while
        // REPLACE below swaps out any pending immediate run.
        workManager.enqueueUniquePeriodicWork("device-care-reminders-periodic", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(DeviceCareReminderWorker.class, 12, TimeUnit.HOURS).build());
        workManager.enqueueUniqueWork("device-care-reminders-immediate", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(DeviceCareReminderWorker.class));
    }

    public static void disable(Context context) {
        // Both names must match the ones used in enable.
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        workManager.cancelUniqueWork("device-care-reminders-periodic");
        workManager.cancelUniqueWork("device-care-reminders-immediate");
    }
}
