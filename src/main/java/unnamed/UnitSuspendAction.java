package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendAction extends hu7 implements Function1 {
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
        final UnitSuspendAction action = new UnitSuspendAction(continuation);
        final hd8 unit = hd8.a;
        // Runs the body at once on a fresh instance; its result is ignored and unit returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        uq6.x(o);
        return hd8.a;
    }
}
