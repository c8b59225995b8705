/*
 * Stateless helpers: a difference floored at zero, null-safe lowercasing, index arrays, even
 * sizing from a scale, frame-rate clamping, and frame timing built from these clamps.
 */
package unnamed;

import java.util.Locale;

public abstract class MiscUtils {
    public static final int[] FIRST_ONE = {1};
    public static final int[] FIRST_THREE = {1, 2, 3};
    public static final int[] FIRST_TWO = {1, 2};
    public static final int[] EMPTY_INTS = new int[0];

    public static long nonNegativeDiff(long a, long b) {
        // Gives b minus a, floored at 0: (3,5) gives 2 and (5,3) gives 0.
        long v0 = b - a;
        if (v0 < 0L) {
            v0 = 0L;
        }

        return v0;
    }

    public static String toLowerNullSafe(String text) {
        // A null input becomes an empty string, and Locale.ROOT keeps case mapping the same on
        // every device locale.
        String lower = text != null ? text.toLowerCase(Locale.ROOT) : "";
        return lower;
    }

    public static String normalize(String text) {
        return MiscUtils.toLowerNullSafe(text).trim();
    }

    public static int[] buildIndexes(int count, InterpolationMode mode) {
        int[] indexes;
        int size = count < 0 ? 0 : count;
        // A negative count is treated as 0; counts 1 to 3 return shared constant arrays, so
        // callers must not modify the result.
        if(size == 0 || mode == InterpolationMode.SOURCE_ONLY) {
            indexes = MiscUtils.EMPTY_INTS;
        }
        else if(size == 1) {
            indexes = MiscUtils.FIRST_ONE;
        }
        else if(size == 2) {
            indexes = MiscUtils.FIRST_TWO;
        }
        else if(size == 3) {
            indexes = MiscUtils.FIRST_THREE;
        }
        else {
            // Larger counts get a new array holding 1..n; for example, 5 gives {1,2,3,4,5}.
            indexes = new int[size];
            int index = 0;
            while(index < indexes.length) {
                int next = index + 1;
                indexes[index] = next;
                index = next;
            }
        }

        return indexes;
    }

    public static int roundUpToEven(float scale, int size) {
        // The scaled size is truncated, raised to at least 2, and odd values are bumped up; for
        // example, scale 1.5 on size 5 gives 7.5, then 7, then 8.
        size = (int)(((float)size) * scale);
        if(size < 2) {
            size = 2;
        }

        if((size & 1) == 0) {
        }
        else {
            ++size;
        }

        return size;
    }

    // Non-finite rates fall back to 60; finite rates below 30 are raised to 30.
    public static float clampFps(float fps) {
        if(Math.abs(fps) <= Float.MAX_VALUE) {
            if(fps < 30f) {
                return 30f;
            }

            return fps;
        }

        return 60f;
    }

    public static FrameTiming computeTiming(long durationNanos, float fps, int maxFrames, double offset) {
        // Duration is at least 1 ms, fps is kept within 30 to 480 and maxFrames within 1 to 4. For
        // example, 20 ms at 60 fps with offset 0.5 gives position 1.2 + 0.5 = 1.7, so frame index
        // 0 and fraction 0.7.
        durationNanos = durationNanos < 1000000 ? 1000000 : durationNanos;
        fps = MiscUtils.clampFps(fps);
        if(fps > 480f) {
            fps = 480f;
        }

        maxFrames = MathUtils.clamp(maxFrames, 1, 4);
        double position = MathUtils.clamp(((double)fps) * durationNanos / 1E09, 1.0, ((double)maxFrames));
        position = position + MathUtils.clamp(offset, 0.0, 0.999999);
        // The 1e-6 nudge keeps values just under a whole number, such as 2.9999995, from flooring
        // one frame too low.
        int frames = MathUtils.clamp(((int)Math.floor(1e-06 + position)), 1, maxFrames);
        double fraction = position - (((double)frames));
        fraction = MathUtils.clamp(fraction, 0.0, 0.999999);
        return new FrameTiming(frames - 1, fraction);
    }
}
