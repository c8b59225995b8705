package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Small steps of the browser menu's site tasks (SiteMenuTask), run with a dispatcher of their own.
 * Kind 5 (the per-site blocking toggle, on IO): the global switch for the toggled kind of blocking
 * (ads or trackers, BrowserSettings), which a per-site rule overrides (BlockingPolicy). Kind 4 (the
 * bookmark sheet's refresh after an add, SiteMenuTask kind 0) is not in the tree: its presenter's
 * class exists nowhere, so that kind fails when run.
 */
public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public TaskLambda(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskLambda(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind != 5) {
            throw new IllegalStateException("TaskLambda kind " + this.kind + " is not in the tree");
        }
        BrowserSettings settings = ServiceLocator.getBrowserSettings();
        // Ordinal 0 toggles ad blocking, ordinal 1 tracker blocking.
        return ((ToggleType) this.target).ordinal() == 0 ? settings.isBlockAds() : settings.isBlockTracking();
    }
}
