package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A deferred made up front for a later completion (MultiTypeHolder kind 4), and the pending value DispatchFunction 16 clears. */
public final class DeferredHolder {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
    public Object pending;
}
