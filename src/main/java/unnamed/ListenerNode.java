/*
 * Singly linked node pairing a task with the executor to run it on; EMPTY is a shared node whose
 * task and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode();
    public final Executor executor;
    public ListenerNode next;

    public final Runnable task;

    public ListenerNode() {
        this.task = null;
        this.executor = null;
    }

    public ListenerNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
