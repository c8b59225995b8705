package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The cancellation side of a ResolverContext (androidx CallbackToFutureAdapter's cancellation
 * future): listeners added through ResolverContext.addListener run once the future it guards is
 * cancelled. isFatal is the one member its subclass FatalErrorChecker overrides.
 */
public abstract class FutureBase extends AbstractResolvableFuture<Object> {
    public abstract boolean isFatal(Throwable th);

    /** Runs the cancellation listeners; false if they already ran. */
    public final boolean fireCancelled() {
        return set(null);
    }
}
