/*
 * Turns queue counts, constraint limits, governor levels and circuit state into fixed-length float
 * vectors. buildFeatureVector divides each raw value by a fixed scale and clamps it, giving 18
 * base features, then derives 14 more from ratios and weighted blends. FeatureResult receives the
 * 18-value base array, a 32-value array with the derived values at indices 18 to 31, the raw total
 * count and the governor's enabled flag and power mode.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class FeatureVectors {
    // setClampedFeature and normalizeDuration moved to FeatureNormalizer

    public static FeatureResult buildFeatureVector(ScoreSource source, EffectiveConstraints constraints, OperatingMode mode) {
        CircuitStatus circuit = source.circuitStatus;
        mode.getClass();

        // --- Queue count features ---
        QueueCounts counts = source.queueCounts;
        int high = counts.high;
        // Queue features divide by a per-queue scale and clamp to [0, 2], e.g. high = 18 gives 18
        // / 12 = 1.5, and 30 is capped at 2.
        float highQueue = MathUtils.clamp(high / 12.0f, 0.0f, 2.0f);
        int active = counts.active;
        float activeQueue = MathUtils.clamp(active / 12.0f, 0.0f, 2.0f);
        int miner = counts.miner;
        float minerQueue = MathUtils.clamp(miner / 8.0f, 0.0f, 2.0f);
        float mldQueue = MathUtils.clamp(counts.mld / 24.0f, 0.0f, 2.0f);
        int embedding = counts.embedding;
        float embeddingQueue = MathUtils.clamp(embedding / 6.0f, 0.0f, 2.0f);
        int total = counts.total;
        float capacity = constraints.capacity;
        // Math.max(1, capacity) keeps the divisor at least 1, so zero capacity cannot divide by
        // zero; e.g. total 6 with capacity 0 gives 6, clamped to 2.
        float attn_throttle = MathUtils.clamp(total / Math.max(1.0f, capacity), 0.0f, 2.0f);

        // --- EffectiveConstraints features ---
        float inFlight = source.inFlight;
        float throughputLimit = constraints.throughput;
        float codec_bitrate = MathUtils.clamp(inFlight / Math.max(1.0f, throughputLimit), 0.0f, 2.0f);
        // From here limits clamp to [0, 1] instead of [0, 2], e.g. cpuLoad 3.5 gives 3.5 / 7 =
        // 0.5.
        float throughput = MathUtils.clamp(throughputLimit / 5.0f, 0.0f, 1.0f);
        float cpu_load = MathUtils.clamp(constraints.cpuLoad / 7.0f, 0.0f, 1.0f);
        float completionSec = MathUtils.clamp(constraints.completionTime / 90000.0f, 0.0f, 1.0f);
        float completionPct = MathUtils.clamp(constraints.completionPct / 1500.0f, 0.0f, 1.0f);

        // --- Governor flags ---
        GovernorSnapshot governor = source.governor;
        // Governor levels use ordinal / 4, so ordinals 0 to 4 span 0 to 1 and higher ordinals
        // clamp to 1.
        float firstLevel = MathUtils.clamp(governor.firstLevel.ordinal() / 4.0f, 0.0f, 1.0f);
        float secondLevel = MathUtils.clamp(governor.secondLevel.ordinal() / 4.0f, 0.0f, 1.0f);
        float thirdLevel = MathUtils.clamp(governor.thirdLevel.ordinal() / 4.0f, 0.0f, 1.0f);
        float flag1 = governor.enabled ? 1.0f : 0.0f;
        float failureFeature = MathUtils.clamp(circuit.failures.size() / 6.0f, 0.0f, 1.0f);
        PowerMode powerMode = constraints.powerMode;
        // This order fixes each feature's index; the two PowerMode one-hot flags from constraints
        // sit at indices 16 and 17.
        float[] features = {highQueue, activeQueue, minerQueue, mldQueue, embeddingQueue, attn_throttle, codec_bitrate,
                throughput, cpu_load, completionSec, completionPct, firstLevel, secondLevel, thirdLevel, flag1,
                failureFeature, powerMode == PowerMode.QUIET ? 1.0f : 0.0f, powerMode == PowerMode.BOOST ? 1.0f : 0.0f};

        // --- Computed features ---
        float totalRatio = MathUtils.clamp(total / Math.max(1.0f, capacity), 0.0f, 2.0f);
        float inFlightRatio = MathUtils.clamp(inFlight / Math.max(1.0f, throughputLimit), 0.0f, 2.0f);
        float failureRatio = MathUtils.clamp(circuit.failures.size() / 6.0f, 0.0f, 1.0f);
        Iterable entries = (Iterable) circuit.entries;
        int openCount;
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            openCount = 0;
        } else {
            openCount = 0;
            for (CircuitEntry entry : (Iterable<CircuitEntry>) entries) {
                // Counts OPEN entries; the overflow branch is taken only if the count wraps past
                // Integer.MAX_VALUE.
                if (entry.state == CircuitState.OPEN && ++openCount < 0) {
                    ArrayUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Four or more open entries saturate open_fraction at 1.
        float open_fraction = MathUtils.clamp(openCount / 4.0f, 0.0f, 1.0f);
        // max_attn uses total rather than capacity, so mode_congestion and embeddingRatio are
        // shares of all queued work, with the divisor floored at 1.
        float max_attn = Math.max(1.0f, total);
        float misses = MathUtils.clamp(totalRatio / 2.0f, 0.0f, 1.0f);
        // Example: active 3, total 6, capacity 12 give max_attn 6, totalRatio 0.5, misses 0.25,
        // and priority_ratio 0.5 * 0.34 + 0.66 * 0.25 = 0.335.
        float priority_ratio = MathUtils.clamp(active / max_attn * 0.34f + 0.66f * misses, 0.0f, 1.0f);
        float mode_congestion = MathUtils.clamp(high / max_attn, 0.0f, 1.0f);
        float processing_ratio = MathUtils.clamp(active / Math.max(1.0f, capacity), 0.0f, 1.0f);
        float attn_ratio = MathUtils.clamp(total / Math.max(1.0f, capacity), 0.0f, 1.0f);
        float minerRatio = MathUtils.clamp(miner / Math.max(1.0f, throughputLimit), 0.0f, 1.0f);
        float embeddingRatio = MathUtils.clamp(embedding / max_attn, 0.0f, 1.0f);
        float embeddingCapacityRatio = MathUtils.clamp(embedding / Math.max(1.0f, capacity), 0.0f, 1.0f);
        // Only the first three OperatingMode ordinals map to a score (0, 0.5, 1); any further
        // ordinal goes to SafetyLogger.throwFailure() and returns null.
        int mode_value = mode.ordinal();
        float mode_score;
        if (mode_value == 0) {
            mode_score = 0.0f;
        } else if (mode_value == 1) {
            mode_score = 0.5f;
        } else if (mode_value == 2) {
            mode_score = 1.0f;
        } else {
            SafetyLogger.throwFailure();
            return null;
        }

        float hit_ratio = MathUtils.clamp(inFlightRatio, 0.0f, 1.0f);
        // The weights in cache_health and fairness_index each sum to 1, so with inputs in [0, 1]
        // their blends stay in [0, 1].
        float cache_health = MathUtils.clamp(failureRatio * 0.09f + (0.36f * hit_ratio + 0.55f * processing_ratio), 0.0f, 1.0f);
        float fairness_index = MathUtils.clamp(0.2f * attn_ratio + (0.38f * misses + 0.42f * minerRatio), 0.0f, 1.0f);
        // These weights sum to 1.01, so inputs all at 1 give 1.01 and the clamp brings the result
        // back to 1.
        float pressure_composite = MathUtils.clamp(active / max_attn * 0.16f + (0.33f * attn_ratio + 0.52f * processing_ratio), 0.0f, 1.0f);

        int totalCount = counts.total;
        boolean enabled = governor.enabled;
        // The power mode passed on comes from the governor, not from constraints.powerMode used
        // for the one-hot flags.
        PowerMode power = governor.powerMode;
        float[] computed = new float[]{misses, priority_ratio, mode_congestion, processing_ratio, attn_ratio, minerRatio,
            embeddingRatio, embeddingCapacityRatio, open_fraction, mode_score, hit_ratio, cache_health, fairness_index,
            pressure_composite};

        // copyOf pads the 18 base values with zeros to 32, and arraycopy fills indices 18 to 31
        // with the 14 derived values; the sizes here must change together if a feature is added.
        float[] merged = Arrays.copyOf(features, 32);
        System.arraycopy(computed, 0, merged, 18, 14);
        return new FeatureResult(features, totalCount, enabled, power, merged);
    }
}
