package unnamed;

/**
 * The completer GeneralUtils.createFromSource hands to a ValueResolver2 (the pattern of androidx
 * CallbackToFutureAdapter): the resolver keeps it and later sets the value or the failure of the
 * future it belongs to. result is the future's tag, callback the future, handler its cancellation
 * side.
 */
public final class ResolverContext {
    public Object result;
    public ResolverContextResult callback;
    public FatalErrorChecker handler;

    /** Completes the future with value; false if it was already complete. */
    public boolean set(Object value) {
        return callback != null && callback.delegate.set(value);
    }

    /** Runs listener on executor if the future is cancelled (androidx Completer.addCancellationListener). */
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        if (handler != null) {
            handler.addListener(listener, executor);
        }
    }

    /** Fails the future with t; false if it was already complete. */
    public boolean setException(Throwable t) {
        return callback != null && callback.delegate.setException(t);
    }
}
