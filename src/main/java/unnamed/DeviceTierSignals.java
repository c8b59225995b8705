/*
 * Holds three nullable device tier values that Gson reads and writes under the keys ad_mem_tier,
 * avai_mem_tier and avai_proc_tier. Every field starts as null. Equality, hashing and text output
 * all cover the three fields in the same order.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTierSignals {

    @SerializedName("ad_mem_tier")
    public Integer advertisedMemoryTier = null;

    @SerializedName("avai_mem_tier")
    public Integer availableMemoryTier = null;

    @SerializedName("avai_proc_tier")
    public Integer availableProcessorsTier = null;

    public DeviceTierSignals() {
        // Delegates to the int constructor, which ignores its argument, so both constructors leave
        // every tier null.
        this(0);
    }

    public DeviceTierSignals(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTierSignals)) {
            return false;
        }
        DeviceTierSignals signals = (DeviceTierSignals) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as different,
        // so unset tiers compare equal.
        if (!Intrinsics.areEqual(advertisedMemoryTier, signals.advertisedMemoryTier)) {
            return false;
        }
        if (!Intrinsics.areEqual(availableMemoryTier, signals.availableMemoryTier)) {
            return false;
        }
        return Intrinsics.areEqual(availableProcessorsTier, signals.availableProcessorsTier);
    }

    @Override
    public final int hashCode() {
        Integer advertised = advertisedMemoryTier;
        // A null tier counts as 0, and each step multiplies by 31. For example, tiers (1, null, 2)
        // give ((1·31 + 0)·31) + 2 = 963.
        int advertisedHash = (advertised == null ? 0 : advertised.hashCode()) * 31;
        Integer available = availableMemoryTier;
        int availableHash = (advertisedHash + (available == null ? 0 : available.hashCode())) * 31;
        Integer processors = availableProcessorsTier;
        return availableHash + (processors != null ? processors.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer advertised = advertisedMemoryTier;
        Integer available = availableMemoryTier;
        Integer processors = availableProcessorsTier;
        // Null tiers are printed as "null".
        StringBuilder sb = new StringBuilder("DeviceTierSignals(advertisedMemoryTier=");
        sb.append(advertised);
        sb.append(", availableMemoryTier=");
        sb.append(available);
        sb.append(", availableProcessorsTier=");
        sb.append(processors);
        sb.append(")");
        return sb.toString();
    }
}
