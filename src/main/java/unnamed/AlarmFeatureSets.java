package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The runtime's feature baselines, split out of the R8-merged SuppressionUtil (same bodies; its other members are a
 * telemetry library's instrumentation-suppression scope, which the app never calls). TorlelioEventDispatcher starts its
 * feature set from {@link #filterFor}.
 */
public final class AlarmFeatureSets {
    private AlarmFeatureSets() {
    }

    /**
     * Sets one bit per AlarmFeature ordinal. For example, three entries give 0b111 = 7. An ordinal
     * of 64 or more would wrap, because a long shift uses only the low six bits.
     */
    public static final FeatureSnapshot allAlarmTypes() {
        List entries = AlarmFeature.ENTRIES;
        entries.getClass();
        EnumEntryIterator itr = new EnumEntryIterator(entries, (byte) 0);
        long entry = 0L;
        while (itr.hasNext()) {
            AlarmFeature type = (AlarmFeature) itr.next();
            int i = type.ordinal();
            entry = (1L << i) | entry;
        }
        return new FeatureSnapshot(entry);
    }

    /**
     * Ordinal 1 clears only ALARM_FALLBACK. Ordinals 0 and 2 clear every clearableTypes entry. Any
     * other ordinal goes to throwFailure.
     * (BranchErrors.noWhenBranchMatched here: the same NoWhenBranchMatchedException.)
     */
    public static final FeatureSnapshot filterFor(CompatibilityMode mode) {
        mode.getClass();
        FeatureSnapshot tracker = allAlarmTypes();
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) return tracker.withFlag(AlarmFeature.ALARM_FALLBACK, false);
            if (ordinal != 2) {
                BranchErrors.noWhenBranchMatched();
                return null;
            }
        }
        Iterator it = ((List<AlarmFeature>) FeatureSnapshot.clearableTypes).iterator();
        while (it.hasNext()) {
            tracker = tracker.withFlag((AlarmFeature) it.next(), false);
        }
        return tracker;
    }
}
