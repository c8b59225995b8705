package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn under the name the auto-EQ tuning (AppUtils.buildColorScheme) calls it by. */
public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
