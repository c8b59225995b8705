/*
 * Holds one resolved set of limits as a value: a profile and power mode, three integer counts, an
 * AI switch, six long timings and a reason string. equals, hashCode and toString each cover all
 * thirteen fields, so two instances built from the same arguments compare equal and print alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EffectiveConstraints
{

    public final ConstraintProfile profile;
    public final PowerMode mode;
    public final int maxWorkers;
    public final int batchSize;
    public final int fetchLimit;
    public final boolean aiEnabled;
    public final long aiIntervalMs;
    public final long aiTimeoutMs;
    public final long leaseDurationMs;
    public final long jobTimeboxMs;
    public final long idleDelayMs;
    public final long retryBackoffMs;
    public final String reason;

    /**
     * profile, mode and reason are null-checked with getClass(), so a null throws
     * NullPointerException and those fields are never null afterwards; the numbers are stored
     * unchecked, in parameter order.
     */
    public EffectiveConstraints(ConstraintProfile profile1, PowerMode powermode, int i, int j, int k, boolean flag, long l, 
            long l1, long l2, long l3, long l4, long l5, 
            String s)
    {
        super();
        profile1.getClass();
        powermode.getClass();
        s.getClass();
        profile = profile1;
        mode = powermode;
        maxWorkers = i;
        batchSize = j;
        fetchLimit = k;
        aiEnabled = flag;
        aiIntervalMs = l;
        aiTimeoutMs = l1;
        leaseDurationMs = l2;
        jobTimeboxMs = l3;
        idleDelayMs = l4;
        retryBackoffMs = l5;
        reason = s;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The same reference skips to true at the end; otherwise any argument that is not an
        // EffectiveConstraints, null included, returns false.
        if (this != obj){
        boolean flag = obj instanceof EffectiveConstraints;
        if (!flag)
            return false;
        obj = (EffectiveConstraints)obj;
        // Fields are checked in declaration order and the first mismatch returns false; only
        // reason is compared by value, through Intrinsics.areEqual.
        if (profile != ((EffectiveConstraints) (obj)).profile)
            return false;
        if (mode != ((EffectiveConstraints) (obj)).mode)
            return false;
        if (maxWorkers != ((EffectiveConstraints) (obj)).maxWorkers)
            return false;
        if (batchSize != ((EffectiveConstraints) (obj)).batchSize)
            return false;
        if (fetchLimit != ((EffectiveConstraints) (obj)).fetchLimit)
            return false;
        if (aiEnabled != ((EffectiveConstraints) (obj)).aiEnabled)
            return false;
        if (aiIntervalMs != ((EffectiveConstraints) (obj)).aiIntervalMs)
            return false;
        if (aiTimeoutMs != ((EffectiveConstraints) (obj)).aiTimeoutMs)
            return false;
        if (leaseDurationMs != ((EffectiveConstraints) (obj)).leaseDurationMs)
            return false;
        if (jobTimeboxMs != ((EffectiveConstraints) (obj)).jobTimeboxMs)
            return false;
        if (idleDelayMs != ((EffectiveConstraints) (obj)).idleDelayMs)
            return false;
        if (retryBackoffMs != ((EffectiveConstraints) (obj)).retryBackoffMs)
            return false;
        if (Intrinsics.areEqual(reason, ((EffectiveConstraints) (obj)).reason)){
            return true;
        }
        return false;}
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the same thirteen fields as equals in declaration order, using multiplier 31, and
        // adds reason's hash last; a new field must be added here and in equals together.
        int i = profile.hashCode();
        // profile and mode cannot be null here, because the constructor rejects null.
        int result = mode.hashCode() + i * 31;
        result = StringFormatter.hashInt(maxWorkers, result * 31, 31);
        result = StringFormatter.hashInt(batchSize, result, 31);
        result = StringFormatter.hashInt(fetchLimit, result, 31);
        result = BitHashing.hashBoolean(result, aiEnabled, 31);
        result = BitHashing.hashLong(aiIntervalMs, result, 31);
        result = BitHashing.hashLong(aiTimeoutMs, result, 31);
        result = BitHashing.hashLong(leaseDurationMs, result, 31);
        result = BitHashing.hashLong(jobTimeboxMs, result, 31);
        result = BitHashing.hashLong(idleDelayMs, result, 31);
        result = BitHashing.hashLong(retryBackoffMs, result, 31);
        return reason.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // Each helper call is given the label of the field that follows, so the next plain append
        // supplies its value, for example ", fetchLimit=" followed by fetchLimit; moving a label
        // means moving its append as well.
        long word0 = aiTimeoutMs;
        long c = retryBackoffMs;
        StringBuilder stringbuilder = new StringBuilder("EffectiveConstraints(profile=");
        stringbuilder.append(profile);
        stringbuilder.append(", mode=");
        stringbuilder.append(mode);
        stringbuilder.append(", maxWorkers=");
        BitHashing.appendIntPair(maxWorkers, batchSize, ", batchSize=", ", fetchLimit=", stringbuilder);
        stringbuilder.append(fetchLimit);
        stringbuilder.append(", aiEnabled=");
        stringbuilder.append(aiEnabled);
        stringbuilder.append(", aiIntervalMs=");
        stringbuilder.append(aiIntervalMs);
        StringFormatter.appendLongField(stringbuilder, ", aiTimeoutMs=", word0, ", leaseDurationMs=");
        stringbuilder.append(leaseDurationMs);
        StringFormatter.appendLongField(stringbuilder, ", jobTimeboxMs=", jobTimeboxMs, ", idleDelayMs=");
        stringbuilder.append(idleDelayMs);
        StringFormatter.appendLongField(stringbuilder, ", retryBackoffMs=", c, ", reason=");
        return StringFormatter.appendAndClose(stringbuilder, reason, ")");
    }
}
