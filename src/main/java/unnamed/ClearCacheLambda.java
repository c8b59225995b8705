/*
 * Suspend block of one argument that rethrows any failure it is resumed with, then calls
 * clearCache on the captured repository with the captured context and path and returns Unit.
 * create copies the three captured values into a new instance bound to the given continuation, and
 * invoke runs that fresh instance, so each call starts from its own state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Context;

public final class ClearCacheLambda extends SuspendLambda implements Function1<Object, Object> {
    public final CacheRepository repository;
    public final Context context;
    public final String path;

    public ClearCacheLambda(CacheRepository cacheRepository, Context context, String path, Continuation continuation) {
        super(1, continuation);
        this.repository = cacheRepository;
        this.context = context;
        this.path = path;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClearCacheLambda(this.repository, this.context, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ClearCacheLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.clearCache(this.context, this.path);
        return Unit.INSTANCE;
    }
}
