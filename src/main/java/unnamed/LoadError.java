/*
 * Records how long a load ran before it failed and sorts the failure into category 0, 1 or 2,
 * keeping the throwable that was classified.
 */
package unnamed;

import android.os.SystemClock;

public final class LoadError {
    public final long elapsedTime;
    public final byte category;
    public final Throwable error;

    public LoadError(long loadStartTime, Exception exception) {
        // Milliseconds since loadStartTime on the elapsedRealtime clock; for example, a start of
        // 1000 and a current value of 1750 give 750.
        long elapsedRealtime = SystemClock.elapsedRealtime() - loadStartTime;
        this.elapsedTime = elapsedRealtime;
        // A SevereLoadException goes straight to category 2 and is kept as is, without looking at
        // its cause.
        if (exception instanceof SevereLoadException) {
            this.category = (byte) 2;
            this.error = exception;
            return;
        }
        byte category = 0;
        if (exception instanceof WrappedLoadException) {
            // Classify by the wrapped cause when there is one
            Throwable cause = exception.getCause();
            // A wrapper with no cause is stored and classified as itself.
            this.error = cause == null ? exception : cause;
            if (this.error instanceof SevereLoadCause) {
                category = 2;
            } else if (this.error instanceof IllegalArgumentException) {
                category = 1;
            }
            this.category = category;
            return;
        }
        this.category = (byte) 0;
        this.error = exception;
    }
}
