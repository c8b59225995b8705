package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The first step of the browser menu's per-site blocking toggle (SiteMenuTask kind 1, run on the IO
 * dispatcher; kind 9): whether the user has premium access. Blocking is a premium feature
 * (BlockingPolicy), so a false answer ends the toggle with no change and no message. The first
 * constructor argument is the lambda's arity as R8 kept it.
 */
public final class CheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public CheckLambda(int arity, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckLambda(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
    }
}
