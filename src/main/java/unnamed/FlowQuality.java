package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How in-between frames are computed with AI on: full optical flow, reduced-resolution flow, tiled
 * flow, or a plain linear blend. The pacer steps through QUALITY_LEVELS as the device falls behind.
 */
public enum FlowQuality {
    FULL,
    REDUCED,
    TILE,
    LINEAR;

    public static final List<FlowQuality> QUALITY_LEVELS = Collections.unmodifiableList(Arrays.asList(FULL, REDUCED, LINEAR));
}
