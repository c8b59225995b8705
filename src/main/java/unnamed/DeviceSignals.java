/*
 * A value object that groups device signals, with each field tagged through @o27 with a key
 * string. The constructors build six nested signal groups with a zero argument and leave the build
 * name and the free data space null. equals, hashCode and toString all cover the same eight
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSignals {
    @o27("build")
    public String buildName;

    @o27("battery")
    public final BatterySignals batterySignals;

    @o27("browser")
    public final BrowserSignals browserSignals;

    @o27("device_tier")
    public final DeviceTierSignals deviceTierSignals;

    /**
     * memorySignals is not final, yet hashCode calls its hashCode without a null check, so it must
     * never be set to null.
     */
    @o27("android_mem_info")
    public MemorySignals memorySignals;

    @o27("network")
    public final NetworkSignals networkSignals;

    @o27("play_store")
    public final PlayStoreSignals playStoreSignals;

    /**
     * Stays null until assigned; both equals and hashCode accept null here.
     */
    @o27("remaining_data_partition_space")
    public Long remainingDataPartitionSpaceKilobytes;

    public DeviceSignals() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSignals)) {
            return false;
        }
        DeviceSignals deviceSignals = (DeviceSignals) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable buildName and
        // remainingDataPartitionSpaceKilobytes compare safely.
        return Intrinsics.areEqual(this.batterySignals, deviceSignals.batterySignals) && Intrinsics.areEqual(this.browserSignals, deviceSignals.browserSignals) && Intrinsics.areEqual(this.memorySignals, deviceSignals.memorySignals) && Intrinsics.areEqual(this.deviceTierSignals, deviceSignals.deviceTierSignals) && Intrinsics.areEqual(this.networkSignals, deviceSignals.networkSignals) && Intrinsics.areEqual(this.playStoreSignals, deviceSignals.playStoreSignals) && Intrinsics.areEqual(this.buildName, deviceSignals.buildName) && Intrinsics.areEqual(this.remainingDataPartitionSpaceKilobytes, deviceSignals.remainingDataPartitionSpaceKilobytes);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in this order: battery, browser, memory, tier,
        // network, play store, build name, free space. The two nullable fields add 0 when null.
        // The six group fields are dereferenced directly and must be non-null.
        int hashCode = ((((((((((((this.batterySignals.hashCode() * 31) + this.browserSignals.hashCode()) * 31) + this.memorySignals.hashCode()) * 31) + this.deviceTierSignals.hashCode()) * 31) + this.networkSignals.hashCode()) * 31) + this.playStoreSignals.hashCode()) * 31) + (this.buildName == null ? 0 : this.buildName.hashCode())) * 31;
        Long l = this.remainingDataPartitionSpaceKilobytes;
        return hashCode + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "DeviceSignals(batterySignals=" + this.batterySignals + ", browserSignals=" + this.browserSignals + ", memorySignals=" + this.memorySignals + ", deviceTierSignals=" + this.deviceTierSignals + ", networkSignals=" + this.networkSignals + ", playStoreSignals=" + this.playStoreSignals + ", buildName=" + this.buildName + ", remainingDataPartitionSpaceKilobytes=" + this.remainingDataPartitionSpaceKilobytes + ')';
    }

    public DeviceSignals(int i) {
        this.batterySignals = new BatterySignals(0);
        this.browserSignals = new BrowserSignals(0);
        this.memorySignals = new MemorySignals(0);
        this.deviceTierSignals = new DeviceTierSignals(0);
        this.networkSignals = new NetworkSignals(0);
        this.playStoreSignals = new PlayStoreSignals(0);
        this.buildName = null;
        this.remainingDataPartitionSpaceKilobytes = null;
    }
}
