/*
 * Suspend lambda of one argument that only returns Unit; a failed result it is resumed with is
 * thrown again.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public UnitSuspendAction(final Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new UnitSuspendAction(continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        final Continuation continuation = (Continuation) o;
        // Builds a fresh instance for the given continuation and runs its body at once with Unit.
        // It never suspends and always returns Unit.
        final UnitSuspendAction action = new UnitSuspendAction(continuation);
        final Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result passed in is thrown here.
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
