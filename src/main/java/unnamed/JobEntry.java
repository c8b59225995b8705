package unnamed;

import kotlinx.coroutines.Job;

/**
 * One keyed job that JobMapCanceller tracks (its jobMap values): the key, the running job and
 * whether the entry was cancelled. A cancelled entry stays visible to whoever still holds it.
 */
public final class JobEntry {
    public final Object key;
    public final Job job;
    public volatile boolean cancelled;

    public JobEntry(Object key, Job job) {
        this.key = key;
        this.job = job;
    }
}
