package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already complete. COMPLETED has succeeded with null: what EmptyCallbacks' fade and mute answer
 * and what the camera shutdown hands out when there is nothing to shut down. Listeners run at once on their executor.
 */
public final class Completables implements ListenableFuture2 {
    public static final Completables COMPLETED = new Completables(null);

    public final Object value;

    private Completables(Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        runnable.getClass();
        executor.getClass();
        executor.execute(runnable);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        unit.getClass();
        return this.value;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
