package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over the given context (kotlinx CoroutineScope(context)). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ContextCoroutineScope create(CoroutineContext context) {
        return new ContextCoroutineScope(context);
    }
}
