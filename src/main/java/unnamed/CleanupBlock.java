package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The body CleanupTask runs on the IO dispatcher for its clean-up hook (kind 0: "download-temp-cleanup"), given the
 * reason the hook runs.
 */
public final class CleanupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanupTask owner;
    public final String reason;
    public final byte kind;

    public CleanupBlock(CleanupTask owner, String reason, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CleanupBlock(this.owner, this.reason, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CleanupBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // its body stands in no file; nothing in its caller says more
        return Unit.INSTANCE;
    }
}
