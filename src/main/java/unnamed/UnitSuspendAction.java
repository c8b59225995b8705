package unnamed;

public final class UnitSuspendAction extends hu7 implements k53 {
    public UnitSuspendAction(final qe1 continuation) {
        super(1, continuation);
    }

    @Override
    public final qe1 create(final qe1 continuation) {
        return new UnitSuspendAction(continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        final qe1 continuation = (qe1) o;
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
