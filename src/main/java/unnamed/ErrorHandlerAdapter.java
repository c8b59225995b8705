package unnamed;

public final class ErrorHandlerAdapter implements TriFunction {
    public final ElementHandler block;
    public final Object context;

    public ErrorHandlerAdapter(ElementHandler block, Object context) {
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invoke(Object t, Object u, Object v) {
       Throwable throwable = (Throwable)t;
       ExecutionContext coroutineContext = (ExecutionContext)v;

       HandlerCalls.callHandler(this.block, this.context, coroutineContext);

       return VoidValue.INSTANCE;
    }

}
