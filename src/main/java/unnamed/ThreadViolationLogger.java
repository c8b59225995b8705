/*
 * StrictMode thread-policy listener that hands each violation to the callback as "thread: " plus
 * the violation's simple class name, such as "thread: DiskReadViolation".
 */
package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class ThreadViolationLogger implements StrictMode.OnThreadViolationListener {
    public final DispatchFunction callback;

    public ThreadViolationLogger(DispatchFunction function) {
        this.callback = function;
    }

    @Override
    public final void onThreadViolation(Violation violation) {
        String prefix = "thread: ";
        String key = prefix + violation.getClass().getSimpleName();
        this.callback.invoke(key);
    }
}
