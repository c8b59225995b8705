/*
 * Suspend lambda taking four arguments. invoke copies them into a fresh instance and runs it at
 * once. The body calls action with value and enabled only when flag is true, and otherwise returns
 * null.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendCallWrapper extends SuspendLambda implements SuspendHandler {
    public boolean flag;
    public boolean enabled;
    public Function2 action;
    public String value;

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Continuation arg5) {
        boolean bool1 = (Boolean) arg1;
        Function2 func1 = (Function2) arg2;
        String strArg = (String) arg3;
        boolean bool2 = (Boolean) arg4;

        // Arity 5 counts the four arguments plus the continuation. A fresh instance keeps each
        // call's captured values separate.
        SuspendCallWrapper handler = new SuspendCallWrapper(5, arg5);

        handler.flag = bool1;
        handler.action = func1;
        handler.value = strArg;
        handler.enabled = bool2;

        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object token) {
        boolean localFlag = this.flag;
        Function2 localAction = this.action;
        String localValue = this.value;
        boolean localEnabled = this.enabled;

        // Rethrows if the resume token carries a failure, before any work is done.
        ResultKt.throwOnFailure(token);

        if (localFlag) {
            Object result = localAction.invoke(localValue, localEnabled);
            return result;
        }
        return null;
    }

    public SuspendCallWrapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
