/*
 * Arity-two callable that takes a kotlinx Mutex and a Continuation and locks the mutex with no
 * owner token. invoke returns the suspension marker when lockSuspending suspends, so the calling
 * coroutine suspends too; otherwise it returns Unit.
 */
package unnamed;

/**
 * Function reference to {@code lockWithoutOwner}.
 */
public final class LockWithoutOwnerFunction extends ReferenceAdapter implements BinaryFunction {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, MutexOwnerSupport.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        // Both arguments arrive untyped and are cast, so a first argument that is not a LockHandle
        // fails with ClassCastException.
        Object result = ((LockHandle) mutex).lockSuspending((ContinuationRef) continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.VALUE;
    }

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
