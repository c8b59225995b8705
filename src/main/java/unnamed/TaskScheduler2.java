/*
 * Routes in-process work to an executor type chosen from a work spec's constraints, priority and
 * power state. It wraps the work with timing and per-type counting, then either runs it in the
 * caller's coroutine or launches it on the owning scope and awaits it. threadCounts holds one
 * AtomicInteger per executor type, created on first use and read by snapshotCounts. The backend
 * executor is created lazily: selectBackend marks it opened when it hands it out, and close shuts
 * it down only when that flag is set.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler2 implements AutoCloseable {
    public final ContextCoroutineScope executor;
    public final JobConfig config;
    public final Sha256Accumulator lowLatencyPool;
    public final Sha256Accumulator ioPool;
    public final Sha256Accumulator maintenancePool;
    public final ConcurrentHashMap runCounts;
    public final ConcurrentHashMap threadCounts;
    public final Lazy backend;
    public final AtomicBoolean opened;

    public TaskScheduler2(final ContextCoroutineScope owner, final JobConfig config) {
        super();
        final int procs = Runtime.getRuntime().availableProcessors();
        this.executor = owner;
        this.config = config;
        // The low-latency and maintenance pools start at the processor count with a floor of 2, so
        // a single-core device still gets 2. The IO pool gets twice the processor count, passed
        // through MathUtils.clamp with 4 and 16.
        this.lowLatencyPool = new Sha256Accumulator((procs < 2) ? 2 : procs);
        this.ioPool = new Sha256Accumulator(MathUtils.clamp(procs * 2, 4, 16));
        this.maintenancePool = new Sha256Accumulator((procs < 2) ? 2 : procs);
        this.runCounts = new ConcurrentHashMap();
        this.threadCounts = new ConcurrentHashMap();
        this.backend = new Lazy(new DefaultSupplier((byte) 24));
        this.opened = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.runCounts.clear();
        this.threadCounts.clear();
        // compareAndSet lets only one close call shut the backend down, and only if it was handed
        // out. Any error thrown by its close is swallowed. The counters are cleared even when the
        // backend was never opened.
        if (this.opened.compareAndSet(true, false)) {
            try {
                ((ClosableExecutor) this.backend.getValue()).close();
            } catch (final Throwable ex) {}
        }
    }

    public final LinkedHashMap snapshotCounts() {
        // Copies each counter's current value into a plain map, so callers get a snapshot rather
        // than live counters. mapCapacity sizes the map for the entry count.
        final LinkedHashMap m = new LinkedHashMap(MapsKt.mapCapacity(this.threadCounts.size()));
        for (final Map.Entry e : (Set<Map.Entry>) this.threadCounts.entrySet()) {
            m.put(e.getKey(), ((AtomicInteger) e.getValue()).get());
        }
        return m;
    }

    public final void setPoolSizes(final int lowLatencySize, final int ioSize) {
        this.lowLatencyPool.setSize(lowLatencySize);
        this.ioPool.setSize(ioSize);
        // The maintenance pool follows the low-latency size with a floor of 1: a size of 0 gives
        // 1, a size of 6 gives 6.
        this.maintenancePool.setSize((lowLatencySize < 1) ? 1 : lowLatencySize);
    }

    // Ordinal 2 runs on the shared executor, ordinal 4 on the lazily created backend, the rest on the default dispatcher.
    public final ClosableExecutor selectBackend(final ExecutorType type) {
        final int ordinal = type.ordinal();
        // Ordinals 0, 1, 3 and 5 fall through to the default dispatcher. Any ordinal above 5
        // reaches throwFailure.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                final Dispatcher2 defaultDispatcher = DefaultDispatcher2.DEFAULT;
                return CoroutineContext.EXECUTOR;
            }
            if (ordinal != 3) {
                if (ordinal == 4) {
                    // The flag is set before the value is taken, so close knows the backend may
                    // exist and needs shutting down.
                    this.opened.set(true);
                    return (ClosableExecutor) this.backend.getValue();
                }
                if (ordinal != 5) {
                    ExceptionThrowers.throwFailure();
                    return null;
                }
            }
        }
        return DefaultDispatcher2.DEFAULT;
    }

    public final Object schedule(final WorkSpec spec, final Function1 block, final SuspendLambda continuation) {
        // Persistent work is rejected before any routing or counting happens.
        if (spec.persistence == PersistenceMode.PERSISTENT) {
            throw new WorkRoutingException("PERSISTENT work cannot be routed as a lambda because it must survive process death. Enqueue a JobRequest instead.");
        }
        ExecutorType backend;
        // The checks run in order, so the first match wins. Serial constraints beat priority, and
        // IO priority with REALTIME_LIKE power goes to LOW_LATENCY because that test comes before
        // the IO test.
        if (spec.constraints.requiresSerial()) {
            backend = ExecutorType.SERIAL;
        } else if (spec.priority == Priority.LOW_LATENCY || spec.powerState == PowerState.REALTIME_LIKE) {
            backend = ExecutorType.LOW_LATENCY;
        } else if (spec.priority == Priority.MAINTENANCE || spec.powerState == PowerState.MAINTENANCE || spec.powerState == PowerState.IDLE) {
            backend = ExecutorType.MAINTENANCE;
        } else if (spec.priority == Priority.IO) {
            backend = ExecutorType.IO;
        } else {
            backend = ((spec.priority == Priority.UI_SUPPORT) ? ExecutorType.CALLER : ExecutorType.CPU);
        }
        final long start = System.nanoTime();
        final ConcurrentHashMap concurrentMap = this.threadCounts;
        Object value = concurrentMap.get(backend);
        // get followed by putIfAbsent means concurrent first callers end up sharing one counter; a
        // caller that loses the race adopts the stored one.
        if (value == null) {
            value = new AtomicInteger();
            final Object existing = concurrentMap.putIfAbsent(backend, value);
            if (existing != null) {
                value = existing;
            }
        }
        final AtomicInteger reporter = (AtomicInteger) value;
        final TimedOperationCoroutine timed = new TimedOperationCoroutine(reporter, this, backend, spec, start, block, null);
        Function1 body = timed;
        final String param;
        // Constraint ordinals 0 to 2 give no tag, and ordinal 3 gives "strict:" plus the priority
        // name, for example "strict:IO". Other ordinals reach throwFailure.
        switch (spec.constraints.ordinal()) {
            case 0:
            case 1:
            case 2:
                param = null;
                break;
            case 3:
                param = Texts.concat2("strict:", spec.priority.name());
                break;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
        // The tag wrapper is added only when a tag exists and the constraints also require serial
        // execution.
        if (param != null && spec.constraints.requiresSerial()) {
            body = new TagRunnable(this, param, timed, null);
        }
        // LOW_LATENCY work runs unwrapped. For the rest, mode 0 is chosen when the power-state
        // ordinal is at most 2; otherwise IO gets mode 1 and anything else gets mode 2. The power
        // test comes first, so IO work in a low power state gets mode 0.
        if (backend != ExecutorType.LOW_LATENCY) {
            if (spec.powerState.ordinal() <= 2) {
                body = new WrapperRunnable(this, body, null, (byte) 0);
            } else if (backend == ExecutorType.IO) {
                body = new WrapperRunnable(this, body, null, (byte) 1);
            } else {
                body = new WrapperRunnable(this, body, null, (byte) 2);
            }
        }
        // PROCESS work is started as a job on the owning scope and awaited. Other modes invoke the
        // body directly in the caller's coroutine.
        if (spec.persistence == PersistenceMode.PROCESS) {
            return CoroutineLauncher.startJob(this.executor, null, new ByteTaggedSuspendLambda((byte) 2, null, body), 3).awaitResult(continuation);
        }
        return body.invoke(continuation);
    }
}
