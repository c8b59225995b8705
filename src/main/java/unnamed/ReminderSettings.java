package unnamed;
import unnamed.DeviceCareFlags;
import unnamed.FeatureFlags;

public final class ReminderSettings {

    public final boolean hasAnyReminder() {
        return isBatteryReminderShown() || isMemoryReminderShown() || isStorageReminderShown();
    }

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
        if (((Boolean) FeatureFlags.get(DeviceCareFlags.hideSuggests)).booleanValue()) {
            return DataStorePreferenceManager.INSTANCE.getBoolean("hide_suggests", false);
        }
        return true;
    }
}
