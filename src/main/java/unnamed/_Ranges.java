package unnamed;

import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges steps as the code calls them (R8 kept them under the facade's part name). */
public final class _Ranges {
    private _Ranges() {
    }

    /** 0 until length. */
    public static LongRange lengthOf(long length) {
        return RangesKt.until(0L, length);
    }

    /** range step step, as first/last/step. */
    public static NumericRange progression(long step, LongRange range) {
        LongProgression progression = RangesKt.step(range, step);
        return new NumericRange(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
