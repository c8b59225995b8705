/*
 * Holds the work scheduler and clock given to its constructor, plus a new, empty HashMap for
 * delayed work. A static block sets DEFAULT_DELAY to 0.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final int DEFAULT_DELAY;

    public final WorkScheduler scheduler;

    public final WorkClock clock;

    public final HashMap delayedWork;

    static {
        DEFAULT_DELAY = 0;
        AppLogger.truncateTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, WorkClock clock, JobKey jobKey) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.delayedWork = new HashMap();
    }
}
