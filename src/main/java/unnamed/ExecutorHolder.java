package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor behind TaskExecutor's default kind: tasks go to {@link #delegate}, and DispatchingRunnable kind 8 sets
 * {@link #flag} on the running thread while each one runs.
 */
public final class ExecutorHolder {
    public final Executor delegate;
    public final ThreadLocal flag = new ThreadLocal();

    public ExecutorHolder(Executor delegate) {
        this.delegate = delegate;
    }
}
