package unnamed;

/**
 * The Device Care reminders the reminder worker can raise, in the order the notification texts are
 * mapped by (memory, storage, low battery, high battery). Each posts under its own notification id,
 * so reposting a reminder replaces its earlier notification. (Also named DeviceAlert in ClientConfig.)
 */
public enum ReminderCategory {
    MEMORY(2101),
    STORAGE(2102),
    BATTERY_LOW(2103),
    BATTERY_HIGH(2104);

    public final int notificationId;

    ReminderCategory(int notificationId) {
        this.notificationId = notificationId;
    }
}
