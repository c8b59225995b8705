// Stand-in for the ads SDK's console-message coroutine (R8 name t90, kind 17; the SDK is not served): the ads
// WebChromeClient (WebChromeClientAdapter, mode 1) launches it to hand a page console message to the SDK's logger.
// Only the constructor the code calls; its run does nothing, as the SDK's log sink is not here.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class t90 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object client;
    public final Object message;
    public final byte kind;

    public t90(Object client, Object message, Continuation continuation, byte kind) {
        super(2, continuation);
        this.client = client;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new t90(client, message, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((t90) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
