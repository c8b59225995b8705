/*
 * Wraps a non-null coroutine context as a scope that try-with-resources can end: closing it
 * cancels the context's Job, if the context holds one.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        // A context without a Job makes close a no-op.
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}
