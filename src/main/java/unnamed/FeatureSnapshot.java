package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A set of runtime features (AlarmFeature), one bit per feature ordinal. */
public final class FeatureSnapshot {
    /** The features a compatibility baseline may switch off. */
    public static final List<AlarmFeature> clearableTypes = Collections.unmodifiableList(Arrays.asList(
            AlarmFeature.ALARM_FALLBACK, AlarmFeature.WORKMANAGER_BRIDGE, AlarmFeature.INTELLIGENCE_SCHEDULER,
            AlarmFeature.ADAPTIVE_CONCURRENCY, AlarmFeature.CHECKPOINTING, AlarmFeature.DETERMINISTIC_REPLAY));

    public final long bits;

    public FeatureSnapshot(long bits) {
        this.bits = bits;
    }

    public boolean isEnabled(AlarmFeature feature) {
        return (bits & (1L << feature.ordinal())) != 0;
    }

    public FeatureSnapshot withFlag(AlarmFeature feature, boolean enabled) {
        long bit = 1L << feature.ordinal();
        return new FeatureSnapshot(enabled ? bits | bit : bits & ~bit);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureSnapshot && ((FeatureSnapshot) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public String toString() {
        return "FeatureSnapshot(" + Long.toBinaryString(bits) + ")";
    }
}
