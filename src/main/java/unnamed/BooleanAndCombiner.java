package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** The combine step of two Boolean flows: true while both are (a game-launcher switch and its feature flag). */
public final class BooleanAndCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public BooleanAndCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Object invoke(Object a, Object b, Object continuation) {
        BooleanAndCombiner call = new BooleanAndCombiner(3, (Continuation) continuation);
        call.first = (Boolean) a;
        call.second = (Boolean) b;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return first && second;
    }
}
