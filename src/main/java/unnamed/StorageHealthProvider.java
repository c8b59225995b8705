package unnamed;

/**
 * Device Care health score: the storage deduction (HealthScoreManager.computeScore, provider
 * "storage"). The check is DeviceHealthMonitor.isStorageUsageHigh (at least 80% of the internal
 * storage in use, the one the storage reminder uses). Its points are written nowhere: 9, as the
 * memory check at the same 80% threshold (DeviceHealthProbe kind 1), is a guess.
 */
public final class StorageHealthProvider {
    private StorageHealthProvider() {
    }

    public static int storageDeduction() {
        return DeviceHealthMonitor.isStorageUsageHigh() ? 9 : 0;
    }
}
