package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Priority of a runtime job. Stored jobs keep the level; admission sheds warm-up work at level
 * 10 or below and admits user-visible work (level 30 and up) past the hard limit.
 */
public enum WorkPriority {
    LOW(10),
    NORMAL(20),
    HIGH(30),
    CRITICAL(40);

    /** In ascending level, as stored levels are matched against them. */
    public static final List<WorkPriority> ENTRIES = Arrays.asList(values());

    public final int level;

    WorkPriority(int level) {
        this.level = level;
    }
}
