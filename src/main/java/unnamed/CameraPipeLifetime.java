/*
 * Keeps shutdown callbacks for three phases, pending, closing and closed, each with its own list
 * and lock. registerShutdownAction picks the phase from the ExecutionTarget ordinal. shutdown runs
 * the three phases in that order. Between the closing and closed phases, it launches an ix0 task
 * on Dispatcher3.a while still holding the closing lock.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class CameraPipeLifetime {
    /**
     * Set once in the static block from jb8.S applied to 3 and x82.SECONDS.
     */
    public static final long SHUTDOWN_TIMEOUT;
    public final CoroutineJob scope;
    public final Object pendingLock = new Object();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public final Object closingLock = new Object();
    public final ArrayList<Runnable> closingActions = new ArrayList<>();
    public final Object closedLock = new Object();
    public final ArrayList<Runnable> closedActions = new ArrayList<>();

    static {
        q25 durationCompanion = u82.b;
        SHUTDOWN_TIMEOUT = jb8.S(3, x82.SECONDS);
    }

    public CameraPipeLifetime(CoroutineJob coroutineJob) {
        coroutineJob.getClass();
        this.scope = coroutineJob;
    }

    public final void registerShutdownAction(ExecutionTarget executionTarget, Runnable runnable) {
        boolean added;
        // Ordinals 0, 1 and 2 select the pending, closing and closed lists. Any other ordinal goes
        // to throwFailure and returns without registering or running the action.
        int ordinal = executionTarget.ordinal();
        if (ordinal == 0) {
            synchronized (this.pendingLock) {
                added = this.pendingActions.add(runnable);
            }
        } else if (ordinal == 1) {
            synchronized (this.closingLock) {
                added = this.closingActions.add(runnable);
            }
        } else if (ordinal == 2) {
            synchronized (this.closedLock) {
                added = this.closedActions.add(runnable);
            }
        } else {
            ExceptionThrowers.throwFailure();
            return;
        }
        // When the add is refused, the action is logged and then run at once on the calling thread
        // instead of being kept.
        if (!added) {
            Log.e("", "CameraPipeLifetime already shut down. This is unexpected. Executing " + executionTarget + " shutdown action immediately...");
            runnable.run();
        }
    }

    public final void shutdown() {
        synchronized (this.pendingLock) {
            ArrayList<Runnable> actions = this.pendingActions;
            // The size is read once before the loop. An action that registers into its own phase
            // while running (the lock is reentrant) is added to the list but not run in this pass.
            int size = actions.size();
            int index = 0;
            while (index < size) {
                Runnable action = actions.get(index);
                index++;
                action.run();
            }
        }
        synchronized (this.closingLock) {
            ArrayList<Runnable> actions = this.closingActions;
            int size = actions.size();
            int index = 0;
            while (index < size) {
                Runnable action = actions.get(index);
                index++;
                action.run();
            }
            // Launched only after every closing action has returned, and before the closed phase
            // begins.
            ix0 releaseTask = new ix0(this, null, (byte) 1);
            RadixChecks.B(Dispatcher3.a, releaseTask);
        }
        synchronized (this.closedLock) {
            ArrayList<Runnable> actions = this.closedActions;
            int size = actions.size();
            int index = 0;
            while (index < size) {
                Runnable action = actions.get(index);
                index++;
                action.run();
            }
        }
    }
}
