package unnamed;

/**
 * Records the stack trace of the thread that opened a scope.
 */
public final class ThreadScopeException extends Throwable {
    /**
     * Name, id and the stack trace are all taken from the thread running this constructor, which
     * is the thread that opened the scope.
     */
    public final Scope2 scope;
    public final long threadId;
    public final String threadName;
    public volatile boolean leaked;

    public ThreadScopeException(final Scope2 scope) {
        super("Thread [" + Thread.currentThread().getName() + "] opened scope for " + scope + " here:");
        this.scope = scope;
        this.threadName = Thread.currentThread().getName();
        this.threadId = Thread.currentThread().getId();
    }
}
