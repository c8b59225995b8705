/*
 * Connects the app runtime (AppLogger) to OS resource signals and to job scheduling. It keeps the
 * runtime's foreground and background flows, handing them out as EffectBand values. enqueue sends
 * each job either to the OS or to the local store, depending on a feature flag. onResourceSignal
 * and expediteDelayed do nothing unless the background flow's state is running; when it is, they
 * update logs, issues or the jobs table and then wake the runtime with a reason string.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torlelio.os.governor.ResourceSignal;
import com.torlelio.os.governor.SignalRouter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Set;

public final class GovernorBridge implements GovernorHandle {
    public final AppLogger runtime;
    public final ConfigFlow foregroundFlow;
    public final ConfigFlow backgroundFlow;

    /**
     * Reads the two flows once, so the getters return the references held at construction time.
     */
    public GovernorBridge(AppLogger runtime) {
        this.runtime = runtime;
        this.foregroundFlow = runtime.foregroundFlow;
        this.backgroundFlow = runtime.backgroundFlow;
    }

    @Override
    public final EffectBand getBackgroundFlow() {
        return this.backgroundFlow;
    }

    @Override
    public final void stopWorkManager() {
        // Does not stop anything directly; it only wakes the runtime with the reason
        // "workmanager".
        this.runtime.wake("workmanager");
    }

    @Override
    public final String enqueue(JobRequest work) throws IOException {
        // With the flag on, the job is handed to the OS and the caller gets the fixed string
        // "torlelio-accepted" rather than a local job id. Callers must not treat that string as a
        // key in the local store.
        boolean isOsHandle = OsFeatures.isEnabled("TorlelioOsHandle.enqueue");
        AppLogger runtime = this.runtime;
        if (isOsHandle) {
            AppLogger.enqueueThroughOs(runtime, work);
            return "torlelio-accepted";
        }
        return runtime.enqueueLocally(work);
    }

    @Override
    public final void onResourceSignal(ResourceSignal signal) {
        AppLogger runtime = this.runtime;
        // Signals that arrive while the background state is not running are dropped: they are not
        // logged, routed or used to wake the runtime.
        if (!((RuntimeState) runtime.backgroundFlow.state.getValue()).running) return;

        if (signal instanceof ResourceSignal.MemoryLimitObserved) {
            // Trims the OS details; if the result is blank, a fixed message is used instead, so
            // the log and the issue always carry some text.
            String detail = StringUtils.trim(((ResourceSignal.MemoryLimitObserved) signal).getDetails()).toString();
            if (StringUtils.isBlank(detail)) detail = "Android 17 memory limits ended the previous app session.";
            runtime.log("memory", "Android 17 memory limit observed: " + detail);
            runtime.reportIssue(IssueType.MEMORY_LIMIT_REACHED, IssueSeverity.WARNING, "Android limited memory in the previous session", detail, "The app has reduced non-essential memory work to stay stable. If this repeats, close unused tabs and large media-heavy screens.", false);
        }

        // Every signal, including MemoryLimitObserved, is routed to the governor, and the wake
        // reason is the signal's simple class name.
        SignalRouter.route(runtime.governor, signal);
        runtime.wake(signal.getClass().getSimpleName());
    }

    @Override
    public final EffectBand getForegroundFlow() {
        return this.foregroundFlow;
    }

    // Moves DELAYED jobs of the given types back to READY so they run right away.
    @Override
    public final void expediteDelayed(Set jobTypes) {
        AppLogger runtime = this.runtime;
        if (!((RuntimeState) runtime.backgroundFlow.state.getValue()).running) return;

        // The database is touched only when jobs are expedited; the running check and the wake at
        // the end apply either way.
        JobStore store = runtime.jobStore;
        long now = System.currentTimeMillis();

        int expedited;
        try {
            // An empty set skips the database and counts zero, but the runtime is still woken.
            if (jobTypes.isEmpty()) {
                expedited = 0;
            } else {
                // Holding dbLock keeps this update from overlapping other store work that takes
                // the same lock.
                synchronized (store.dbLock) {
                    SQLiteDatabase db = store.databaseHelper.getWritableDatabase();
                    db.beginTransactionNonExclusive();
                    try {
                        String typeList = CollectionsKt.joinToString(jobTypes, ",", null, null, 0, new AppMapping((byte) 8), 30);
                        ContentValues values = new ContentValues();
                        values.put("state", "READY");
                        values.put("available_at", Long.valueOf(now));
                        values.put("updated_at", Long.valueOf(now));
                        Object[] typeArgs = jobTypes.toArray(new String[0]);
                        // Arrays.copyOf grows the one-item array to 1 + n slots, and arraycopy
                        // fills slots 1..n. For types {a, b} this gives {DELAYED, a, b}, bound to
                        // the placeholders in order.
                        String[] args = Arrays.copyOf(new String[]{"DELAYED"}, 1 + typeArgs.length);
                        System.arraycopy(typeArgs, 0, args, 1, typeArgs.length);
                        expedited = db.update("jobs", values, "state = ? AND type IN (" + typeList + ")", args);
                        db.setTransactionSuccessful();
                    } catch (Throwable t) {
                        JobStore.endTransactionSafely(db);
                        throw t;
                    }
                    // Reached only after setTransactionSuccessful, so ending the transaction here
                    // commits the update.
                    db.endTransaction();
                }
            }
        } catch (Throwable t) {
            // Storage errors are logged and counted as zero jobs expedited; any other error
            // propagates to the caller.
            if (!JobStore.isStorageError(t)) throw t;
            Log.w("TorlelioStore", "expediteDelayed skipped because storage is full/unwritable", t);
            expedited = 0;
        }

        if (expedited > 0) {
            runtime.log("control", "Expedited " + expedited + " delayed job(s) for downloads");
        }

        runtime.wake("expedite:downloads");
    }
}
