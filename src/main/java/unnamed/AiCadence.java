package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How often a pair takes the AI path: every interval-th captured frame (the rest are warped), or
 * never. The pacer steps through CADENCE_LEVELS as the device falls behind.
 */
public enum AiCadence {
    EVERY_PAIR(1, true),
    EVERY_SECOND_PAIR(2, true),
    EVERY_FOURTH_PAIR(4, true),
    OFF(1, false);

    public static final List<AiCadence> CADENCE_LEVELS = Collections.unmodifiableList(Arrays.asList(values()));

    public final int interval;
    public final boolean enabled;

    AiCadence(int interval, boolean enabled) {
        this.interval = interval;
        this.enabled = enabled;
    }
}
