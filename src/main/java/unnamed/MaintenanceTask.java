/*
 * A named cleanup hook. Its kind picks both its name and the CacheSession variant that execute
 * runs through CoroutineLauncher.runInContext, with the string argument passed along.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class MaintenanceTask implements CleanupHook {
    public final byte kind;
    public final Object handler;

    public MaintenanceTask(Object handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object execute(String str, Continuation continuation) {
        // Kind 0 runs session variant 3, kind 1 runs variant 4, and any other kind runs variant 0.
        // getName must stay in step with this mapping.
        switch (this.kind) {
            case 0: {
                Dispatcher2 dispatcher = DefaultDispatcher2.dispatcher;
                return CoroutineLauncher.runInContext(fs1.c, new CacheSession(this, str, null, (byte) 3), continuation);
            }
            case 1: {
                Dispatcher2 dispatcher = DefaultDispatcher2.dispatcher;
                return CoroutineLauncher.runInContext(fs1.c, new CacheSession(this, str, null, (byte) 4), continuation);
            }
            default: {
                Dispatcher2 dispatcher = DefaultDispatcher2.dispatcher;
                return CoroutineLauncher.runInContext(fs1.c, new CacheSession(this, str, null, (byte) 0), continuation);
            }
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "db-vacuum";
            case 1:
                return "event-log-trim";
            default:
                // Any kind other than 0 or 1 reports this name, which matches the default branch
                // of execute.
                return "cache-trim";
        }
    }
}
