/*
 * Immutable value for one device sample: total memory, optional internal and external storage
 * totals, average and maximum frequency, and temperature, with value-based equals, hashCode and
 * toString. The constructor's parameter order differs from the field declaration order:
 * totalMemory comes first and temperature last.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicInfoSample {
    public final int averageFrequency;
    public final Long externalStorageTotal;
    public final Long internalStorageTotal;
    public final int maxFrequency;
    public final float temperature;
    public final long totalMemory;

    public DynamicInfoSample(long j, Long l, Long l2, int i, int i2, float f) {
        this.totalMemory = j;
        this.internalStorageTotal = l;
        this.externalStorageTotal = l2;
        this.averageFrequency = i;
        this.maxFrequency = i2;
        this.temperature = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicInfoSample)) {
            return false;
        }
        DynamicInfoSample dynamicInfoSample = (DynamicInfoSample) obj;
        // Storage totals may be null and are compared with Intrinsics.areEqual, so two nulls
        // match. Temperature uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        if (this.totalMemory != dynamicInfoSample.totalMemory || !Intrinsics.areEqual(this.internalStorageTotal, dynamicInfoSample.internalStorageTotal) || !Intrinsics.areEqual(this.externalStorageTotal, dynamicInfoSample.externalStorageTotal) || this.averageFrequency != dynamicInfoSample.averageFrequency || this.maxFrequency != dynamicInfoSample.maxFrequency || Float.compare(this.temperature, dynamicInfoSample.temperature) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, and a null storage total contributes 0.
        // Float.hashCode agrees with the Float.compare test in equals.
        int m = Long.hashCode(this.totalMemory) * 31;
        Long l = this.internalStorageTotal;
        int hashCode = (m + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.externalStorageTotal;
        return Float.hashCode(this.temperature) + StringFormatter.combineHash(this.maxFrequency, StringFormatter.combineHash(this.averageFrequency, (hashCode + (l2 != null ? l2.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // A null storage total prints as null through StringBuilder.append.
        long j = this.totalMemory;
        Long l = this.internalStorageTotal;
        Long l2 = this.externalStorageTotal;
        int i = this.averageFrequency;
        int i2 = this.maxFrequency;
        float f = this.temperature;
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicInfoSample(totalMemory=");
        sb.append(j);
        sb.append(", internalStorageTotal=");
        sb.append(l);
        sb.append(", externalStorageTotal=");
        sb.append(l2);
        sb.append(", averageFrequency=");
        sb.append(i);
        sb.append(", maxFrequency=");
        sb.append(i2);
        sb.append(", temperature=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}
