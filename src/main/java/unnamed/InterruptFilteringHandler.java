/*
 * Uncaught-exception handler that turns an InterruptedException into the thread's interrupt flag
 * and passes any other throwable to the wrapped handler, when one exists.
 */
package unnamed;

public final class InterruptFilteringHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public InterruptFilteringHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // InterruptedException stops here, so the delegate never receives it.
        if (th instanceof InterruptedException) {
            thread.interrupt();
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        // When the delegate is null, every other throwable is dropped without any report.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
