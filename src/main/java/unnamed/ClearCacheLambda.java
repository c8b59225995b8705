package unnamed;

import android.content.Context;

/**
 * Suspending call that clears the repository cache for one context and path.
 */
public final class ClearCacheLambda extends SuspendLambdaBase implements k53 {
    public final CacheRepository repository;
    public final Context context;
    public final String path;

    public ClearCacheLambda(CacheRepository cacheRepository, Context context, String path, qe1 continuation) {
        this.repository = cacheRepository;
        this.context = context;
        this.path = path;
        super(1, continuation);
    }

    @Override
    public final qe1 create(qe1 continuation) {
        return new ClearCacheLambda(this.repository, this.context, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so one lambda can run more than once.
        return ((ClearCacheLambda) create((qe1) obj)).invokeSuspend(hd8.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionThrowers.x(obj);
        this.repository.clearCache(this.context, this.path);
        return hd8.a;
    }
}
