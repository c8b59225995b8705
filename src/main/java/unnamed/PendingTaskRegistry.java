package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The AI runtime's registry of output-sample tasks (IntelligenceManager.quotaTracker): the model keys that already
 * have a sample task (a model session adds its key before launching one, BackgroundTaskCoroutine kind 0 removes it
 * when done), the serial executor the tasks run on and the scope they are launched in. Nothing in the tree installs
 * one yet, so model sessions record no samples.
 */
public final class PendingTaskRegistry {
    public final ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
    public final SerialExecutor executor;
    public final CoroutineScope owner;

    public PendingTaskRegistry(SerialExecutor executor, CoroutineScope owner) {
        this.executor = executor;
        this.owner = owner;
    }
}
