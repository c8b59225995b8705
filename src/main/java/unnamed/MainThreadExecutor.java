/*
 * Singleton Executor that posts each runnable to the main thread's Looper; execute returns at once
 * and the task runs later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler;

    @Override
    public final void execute(final Runnable runnable) {
        MainThreadExecutor.mainHandler.post(runnable);
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
