package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a burn-in pattern sequence: its kind, how long it shows, its colours and sizes.
 * The last constructor argument marks the arguments left at their defaults, one bit each, as
 * PatternPresets passes it: colours 1 << 2, orientation 1 << 4, checker size 1 << 5, stripe size
 * 1 << 6, gap size 1 << 7, thickness 1 << 8 and speed 1 << 9.
 */
public final class PatternSpec {
    public final PatternType type;
    public final long durationMs;
    // The colours as given; null when left out. Solid shows the first one.
    public final List solidColors;
    public final Orientation orientation;
    public final float checkerSizeDp;
    public final float stripeSizeDp;
    public final float gapSizeDp;
    public final float thicknessDp;
    public final float speed;

    public PatternSpec(PatternType type, long durationMs, List colors, Orientation orientation, float checkerSizeDp,
            float stripeSizeDp, float gapSizeDp, float thicknessDp, float speed, int defaultsMask) {
        this.type = type;
        this.durationMs = durationMs;
        this.solidColors = (defaultsMask & (1 << 2)) != 0 ? null : colors;
        this.orientation = (defaultsMask & (1 << 4)) != 0 || orientation == null ? Orientation.Vertical : orientation;
        this.checkerSizeDp = (defaultsMask & (1 << 5)) != 0 ? 0f : checkerSizeDp;
        this.stripeSizeDp = (defaultsMask & (1 << 6)) != 0 ? 0f : stripeSizeDp;
        this.gapSizeDp = (defaultsMask & (1 << 7)) != 0 ? 0f : gapSizeDp;
        this.thicknessDp = (defaultsMask & (1 << 8)) != 0 ? 0f : thicknessDp;
        this.speed = (defaultsMask & (1 << 9)) != 0 ? 1f : speed;
    }

    /**
     * The spec's colours, or the given defaults when it has none.
     */
    public List<Integer> colors(int... defaults) {
        if (solidColors != null && !solidColors.isEmpty()) {
            return solidColors;
        }
        List<Integer> out = new ArrayList<>(defaults.length);
        for (int color : defaults) {
            out.add(color);
        }
        return out;
    }
}
