/*
 * Three-argument suspend lambda that returns the logical AND of two Boolean arguments without ever
 * suspending. invoke copies the two flags into a fresh instance bound to the given continuation
 * and runs invokeSuspend directly. invokeSuspend rethrows a failure result before combining the
 * flags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class BooleanAndSuspend extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;

    public BooleanAndSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Unboxing throws a NullPointerException for a null argument, and the cast throws a
        // ClassCastException for a non-Boolean one.
        boolean left = (Boolean) first;
        boolean right = (Boolean) second;
        Continuation continuation = (Continuation) third;
        BooleanAndSuspend lambda = new BooleanAndSuspend(3, continuation);
        lambda.Z$0 = left;
        lambda.Z$1 = right;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        ResultKt.throwOnFailure(obj);
        return z && z2;
    }
}
