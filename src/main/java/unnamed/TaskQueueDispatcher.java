/*
 * A dispatcher base that keeps a queue of tasks, created lazily and run one at a time by
 * processNextTask, plus a use count that decides when to shut down. acquireRef adds 1, or 2^32 for
 * a delayed use, and releaseRef subtracts the same amount. When the count falls to zero or below
 * while shutdownRequested is set, releaseRef calls shutdown.
 */
package unnamed;

public abstract class TaskQueueDispatcher extends CoroutineDispatcherBase {
    public long useCount;
    public EventRingBuffer queue;
    public boolean shutdownRequested;

    public final void enqueue(TaskRunnable2 task) {
        EventRingBuffer queue = this.queue;
        // The queue is created on the first enqueue, so processNextTask returns false until then.
        if (queue == null) {
            queue = new EventRingBuffer();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public abstract long getNextTime();

    public abstract void shutdown();

    public final boolean processNextTask() {
        EventRingBuffer queue = this.queue;
        if (queue == null) {
            return false;
        }
        // Tasks are taken from the front, so they run in insertion order. An empty queue returns
        // false without running anything.
        TaskRunnable2 task = (TaskRunnable2) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void releaseRef(boolean delayed) {
        // Flagged uses are counted in the high 32 bits.
        long decrement = delayed ? 4294967296L : 1L;
        // Example: one delayed use and one plain use give a count of 2^32+1. Releasing the plain
        // use leaves 2^32, which is still above zero, so no shutdown happens.
        useCount -= decrement;
        if ((useCount <= 0) && shutdownRequested) {
            shutdown();
        }
    }

    @Override
    public final CoroutineDispatcherBase limitedParallelism(int i, String str) {
        // The parallelism value is checked before anything else. With a name, a g65 wraps this
        // dispatcher; without one, this dispatcher is returned unchanged.
        BinaryHeap.checkParallelism(i);

        if (str != null) {
            return new g65(this, str);
        }
        return this;
    }

    public final void acquireRef(boolean delayed) {
        useCount = (delayed ? 4294967296L : 1L) + useCount;

        // Only a non-delayed acquire sets shutdownRequested here.
        if (!delayed) {
            shutdownRequested = true;
        }
    }

    public static final int flags;

    static {
        flags = 0;
    }
}
