package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future GeneralUtils.createFromSource returns: it completes when the resolver calls set or
 * setException on its ResolverContext; onError fails it when the resolver itself throws.
 */
public final class ResolverContextResult {
    public final ResolverContext context;
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();

    public ResolverContextResult(ResolverContext context) {
        this.context = context;
        delegate.addListener(() -> {
            if (delegate.isCancelled() && context.handler != null) {
                context.handler.fireCancelled();
            }
        }, Runnable::run);
    }

    public void onError(Throwable t) {
        delegate.setException(t);
    }
}
