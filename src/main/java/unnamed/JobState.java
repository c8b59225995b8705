package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The state of a job of the persistent queue ("jobs.state": READY, DELAYED, RUNNING, COMPLETED,
 * DEAD), then the outcomes of one run (SUCCESS, DEFERRED, RETRY).
 */
public enum JobState {
    READY,
    DELAYED,
    RUNNING,
    COMPLETED,
    DEAD,
    SUCCESS,
    DEFERRED,
    RETRY;

    public static final EnumEntries<JobState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
