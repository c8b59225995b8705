/*
 * Enumerates device brands, each with a fixed integer code that getValue returns; for example,
 * Huawei gives 13.
 */
package unnamed;

public enum DeviceBrand {
    Fire(2),
    Android(1),
    Huawei(13);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    DeviceBrand(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
