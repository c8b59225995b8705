package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A request waiting in ResultDispatcher.pendingRequests for an activity result: the object that registered it
 * (unregister drops the entries whose key equals that object, CallbackAdapter kind 22) and the callback
 * that dispatchResult hands (resultCode, data Intent).
 */
public final class PendingResult {
    public final Object key;
    public final Function2 callback;

    public PendingResult(Object key, Function2 callback) {
        this.key = key;
        this.callback = callback;
    }
}
