/*
 * An immutable snapshot of an AI usage quota. It holds the image quality mode, an optional daily
 * limit and an optional remaining count, the amount used, usage per feature, and two flags: one
 * for a clock anomaly and one for an integrity failure. Equality, hashing and the string form all
 * cover the same seven fields in the same order.
 */
package unnamed;

import java.util.Map;

public final class AiQuotaState {
    /**
     * The starting state has mode UNMEASURED, a null daily limit and remaining count, zero used,
     * an empty per-feature map, and both flags cleared.
     */
    public static final AiQuotaState INITIAL = new AiQuotaState(ImageQualityMode.UNMEASURED, null, 0, null, EmptyMapHolder.INSTANCE, false, false);

    public final ImageQualityMode mode;
    /**
     * A null value means no limit is known. hashCode counts a null as 0, and equals compares it
     * through d54.b.
     */
    public final Long dailyLimit;
    public final long used;
    public final Long remaining;
    public final Map usedByFeature;
    public final boolean clockAnomaly;
    public final boolean integrityFailure;

    public AiQuotaState(ImageQualityMode mode, Long dailyLimit, long used, Long remaining, Map usedByFeature, boolean clockAnomaly, boolean integrityFailure) {
        this.mode = mode;
        this.dailyLimit = dailyLimit;
        this.used = used;
        this.remaining = remaining;
        this.usedByFeature = usedByFeature;
        this.clockAnomaly = clockAnomaly;
        this.integrityFailure = integrityFailure;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // AiQuotaState whose seven fields all match. The enum mode and the primitives are compared
        // with ==, and the boxed and map fields through d54.b.
        if (this != other) {
            if (!(other instanceof AiQuotaState)) {
                return false;
            }
            AiQuotaState state = (AiQuotaState) other;
            if (this.mode != state.mode || !d54.b(this.dailyLimit, state.dailyLimit) || this.used != state.used || !d54.b(this.remaining, state.remaining) || !d54.b(this.usedByFeature, state.usedByFeature) || this.clockAnomaly != state.clockAnomaly || this.integrityFailure != state.integrityFailure) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash, multiplying by 31 between fields. A null Long
        // adds 0, and the last boolean is added without a further multiply.
        int base2 = this.mode.hashCode() * 31;
        Long l = this.dailyLimit;
        int base3 = (base2 + (l == null ? 0 : l.hashCode())) * 31;
        int base4 = HashCombiner.g(this.used, base3, 31);
        Long l2 = this.remaining;
        return Boolean.hashCode(this.integrityFailure) + HashCombiner.f(HashCombiner.i(this.usedByFeature, (base4 + (l2 != null ? l2.hashCode() : 0)) * 31, 31), this.clockAnomaly, 31);
    }

    @Override
    public final String toString() {
        ImageQualityMode imageQualityMode = this.mode;
        Long l = this.dailyLimit;
        long j = this.used;
        Long l2 = this.remaining;
        Map map = this.usedByFeature;
        boolean z = this.clockAnomaly;
        boolean z2 = this.integrityFailure;
        StringBuilder builder = new StringBuilder("AiQuotaState(mode=");
        builder.append(imageQualityMode);
        builder.append(", dailyLimit=");
        builder.append(l);
        builder.append(", used=");
        builder.append(j);
        builder.append(", remaining=");
        builder.append(l2);
        builder.append(", usedByFeature=");
        builder.append(map);
        builder.append(", clockAnomaly=");
        builder.append(z);
        builder.append(", integrityFailure=");
        builder.append(z2);
        builder.append(")");
        return builder.toString();
    }
}
