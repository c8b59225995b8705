/*
 * Tracks running WorkManager work by string id in two maps, one for foreground and one for
 * enqueued, plus a workIds map. The shared lock guards the listener list and the foreground
 * cleanup. When the last foreground work is removed, the processor sends a stop-foreground intent
 * to the system foreground service and releases its wake lock. startWork only posts a task to the
 * serial executor, and the start itself runs there.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
    public static final String TAG = AppLogger.truncateTag("Processor");
    public final Context context;
    public final HashSet cancelledIds = new HashSet();
    public final WorkDatabase database;
    public final TaskExecutor executorProvider;
    public final HashMap enqueuedWorks = new HashMap();
    public final HashMap foregroundWorks = new HashMap();
    public final ArrayList executionListeners = new ArrayList();
    public PowerManager.WakeLock wakeLock = null;
    public final Object lock = new Object();
    public final HashMap workIds = new HashMap();
    public final Configuration configuration;

    public WorkProcessor(Context context, Configuration configuration, TaskExecutor executorProvider, WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.executorProvider = executorProvider;
        this.database = workDatabase;
    }

    /**
     * Returns true only when a wrapper existed and was interrupted with the given reason. A null
     * wrapper does nothing and returns false.
     */
    public static boolean stopWorkWithNotification(WorkerWrapper workerHandle, int reason) {
        if (workerHandle != null) {
            workerHandle.interrupt(reason);
            AppLogger.getInstance().getClass();
            return true;
        }
        AppLogger.getInstance().getClass();
        return false;
    }

    public final void addExecutionListener(ExecutionListener listener) {
        synchronized (this.lock) {
            this.executionListeners.add(listener);
        }
    }

    /**
     * The foreground map is checked first, and the enqueued map only if the id was not in the
     * foreground map. The workIds entry is removed in both cases. Foreground cleanup runs only
     * when the removed work was foreground.
     */
    public final WorkerWrapper removeWork(String str) {
        WorkerWrapper workerHandle = (WorkerWrapper) this.foregroundWorks.remove(str);
        boolean z = workerHandle != null;
        if (!z) {
            workerHandle = (WorkerWrapper) this.enqueuedWorks.remove(str);
        }
        this.workIds.remove(str);
        if (z) {
            synchronized (this.lock) {
                // The service is stopped only when no foreground work remains. Removing one of two
                // foreground works leaves it running.
                if (this.foregroundWorks.isEmpty()) {
                    Intent intent = SystemForegroundDispatcher.createStopForegroundIntent(this.context);
                    // A startService failure is logged rather than thrown, so the wake lock below
                    // is still released.
                    try {
                        this.context.startService(intent);
                    } catch (Throwable th) {
                        AppLogger appLogger = AppLogger.getInstance();
                        String str2 = TAG;
                        appLogger.errorWithThrowable(str2, "Unable to stop foreground service", th);
                    }
                    PowerManager.WakeLock wakeLock = this.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        // Clearing the field after release means a later cleanup skips the
                        // release.
                        this.wakeLock = null;
                    }
                }
            }
        }
        return workerHandle;
    }

    public final WorkerWrapper getWork(String str) {
        WorkerWrapper workerHandle = (WorkerWrapper) this.foregroundWorks.get(str);
        // If an id is in both maps, the foreground entry wins.
        return workerHandle == null ? (WorkerWrapper) this.enqueuedWorks.get(str) : workerHandle;
    }

    public final void startWork(WorkGenerationalId key) {
        // The serial executor runs start requests one at a time, in the order they were submitted.
        this.executorProvider.getSerialTaskExecutor().execute(new SwitchRunnable(this, key, (byte) 25));
    }
}
