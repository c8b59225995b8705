/*
 * Keeps one replaceable ScheduledThreadPoolExecutor in a field that is read and replaced only
 * while holding lock. This lets updatePoolSize swap in a fresh executor after shutdown while other
 * threads keep submitting. Each executor comes from newScheduledExecutor, and updatePoolSize later
 * sets its core size from the camera ID count. close runs shutdown, then waiting, then a forced
 * shutdown, all through this object's own methods.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link ScheduledExecutorService} that delegates every call, under a lock, to an internal
 * {@link ScheduledThreadPoolExecutor}. {@link #updatePoolSize(OfferBinding)} replaces a shut down
 * executor and adjusts its core pool size.
 */
public final class SerialScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {

    /**
     * Static, so every executor created by any instance shares this thread factory.
     */
    public static final SerialThreadFactory THREAD_FACTORY = new SerialThreadFactory((byte) 0);
    public final Object lock = new Object();
    /**
     * Not final: updatePoolSize replaces a shut-down executor, so isShutdown can return to false
     * afterwards.
     */
    public ScheduledThreadPoolExecutor executor;

    public SerialScheduledExecutor() {
        var config = newScheduledExecutor();
        this.executor = config;
    }

    @Override
    public void execute(Runnable command) {
        // Rejects a null command before taking the lock.
        command.getClass();
        synchronized (lock) {
            executor.execute(command);
        }
    }

    @Override
    public void shutdown() {
        synchronized (lock) {
            executor.shutdown();
        }
    }

    @Override
    public List shutdownNow() {
        synchronized (lock) {
            // Returns the tasks that were queued but never started.
            return executor.shutdownNow();
        }
    }

    @Override
    public boolean isShutdown() {
        synchronized (lock) {
            return executor.isShutdown();
        }
    }

    @Override
    public boolean isTerminated() {
        synchronized (lock) {
            return executor.isTerminated();
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        // Waits outside the lock on the executor current at call time, so other calls on this
        // object are not blocked by the wait.
        ScheduledThreadPoolExecutor current;
        synchronized (lock) {
            current = executor;
        }
        return current.awaitTermination(timeout, unit);
    }

    @Override
    public Future submit(Callable task) {
        synchronized (lock) {
            return executor.submit(task);
        }
    }

    @Override
    public Future submit(Runnable task, Object result) {
        synchronized (lock) {
            return executor.submit(task, result);
        }
    }

    @Override
    public Future submit(Runnable task) {
        synchronized (lock) {
            return executor.submit(task);
        }
    }

    @Override
    public List invokeAll(
            Collection tasks)
            throws InterruptedException {
        synchronized (lock) {
            return executor.invokeAll(tasks);
        }
    }

    @Override
    public List invokeAll(
            Collection tasks,
            long timeout, TimeUnit unit)
            throws InterruptedException {
        synchronized (lock) {
            return executor.invokeAll(tasks, timeout, unit);
        }
    }

    @Override
    public Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        synchronized (lock) {
            return executor.invokeAny(tasks);
        }
    }

    @Override
    public Object invokeAny(Collection tasks,
                            long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (lock) {
            return executor.invokeAny(tasks, timeout, unit);
        }
    }

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        synchronized (lock) {
            return executor.schedule(command, delay, unit);
        }
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        synchronized (lock) {
            return executor.schedule(callable, delay, unit);
        }
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command,
                                               long initialDelay, long period, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (lock) {
            future = executor.scheduleAtFixedRate(command, initialDelay, period, unit);
        }
        return future;
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command,
                                                  long initialDelay, long delay, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (lock) {
            future = executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }
        return future;
    }

    // Waits for all tasks to finish; on interruption, cancels them once and restores the interrupt flag.
    @Override
    public void close() {
        if ((Executor) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day rounds until the executor terminates. An interrupt does not end
                // the wait; it only leads to a forced shutdown.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // shutdownNow drains the queue and interrupts running tasks, which
                            // lets the wait finish sooner.
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }

    public void updatePoolSize(OfferBinding binding) {
        binding.getClass();
        ThreadPoolExecutor current;
        synchronized (lock) {
            // Only a shut-down executor is replaced; tasks left on the old one are not moved.
            if (executor.isShutdown()) {
                executor = newScheduledExecutor();
            }
            current = executor;
        }
        // Sets the core thread count outside the lock, on the captured executor: one thread per
        // camera ID, at least one. Three IDs give three threads, and none give one.
        current.setCorePoolSize(Math.max(1, binding.getCameraIds().size()));
    }

    private ScheduledThreadPoolExecutor newScheduledExecutor() {
        // Starts with one core thread; updatePoolSize may raise this.
        final var exec = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        // Zero keep-alive ends threads above the core size as soon as they are idle.
        exec.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // Tasks the executor refuses, such as those submitted after shutdown, go to
        // RejectedHandler.
        exec.setRejectedExecutionHandler(new RejectedHandler());
        return exec;
    }
}
