package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Job.join with the continuation passed by hand (decompiled suspend calls). */
public final class JobAwait {
    private JobAwait() {
    }

    public static Object join(Job job, Continuation continuation) {
        return job.join(continuation);
    }
}
