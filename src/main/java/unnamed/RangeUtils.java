package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges' coerceIn as the code calls it: the value clamped to [min, max]. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
