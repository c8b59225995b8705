/*
 * Adapts a Kotlin Function1 and one stored element to a three-argument callback. invoke reads the
 * third argument as the CoroutineContext and passes block, element and context to
 * callUndeliveredElement. It returns Unit so that it fits Kotlin function types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class ErrorHandlerAdapter implements TriFunction {
    public final Function1 block;
    public final Object context;

    public ErrorHandlerAdapter(Function1 block, Object context) {
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invoke(Object t, Object u, Object v) {
       Throwable throwable = (Throwable)t;
       CoroutineContext coroutineContext = (CoroutineContext)v;

       OnUndeliveredElementKt.callUndeliveredElement(this.block, this.context, coroutineContext);

       return Unit.INSTANCE;
    }

}
