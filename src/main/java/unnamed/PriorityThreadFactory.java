/*
 * Thread factory that turns an integer priority into a Java thread priority. Before handing each
 * task to a delegate factory, it wraps the task together with that priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final DelegateThreadFactory delegate;
    public final int priority;

    public PriorityThreadFactory(int priority, DelegateThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        int i = 0;
        // Falls back to the highest thread priority when no threshold matches
        int threadPriority = 10;
        // Thresholds are scanned in order and the first one the priority meets sets index plus
        // one. For example, a first match at index 2 gives priority 3; with no match the priority
        // stays 10.
        while (i < 10) {
            if (this.priority >= ThreadPriorities.THRESHOLDS[i]) {
                threadPriority = i + 1;
                break;
            }
            i++;
        }
        DelegateThreadFactory factory = this.delegate;
        ActionRunnable listener = new ActionRunnable(this.priority, r);
        Thread newThread = factory.newThread(listener);
        // Set after the delegate builds the thread, so it overrides whatever priority the delegate
        // gave it.
        newThread.setPriority(threadPriority);
        return newThread;
    }
}
