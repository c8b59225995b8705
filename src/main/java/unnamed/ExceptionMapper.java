package unnamed;

public final class ExceptionMapper implements ResultTransformer {
    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    @Override
    public final ListenableFuture2 apply(Object obj) {
        StatusException exception = (StatusException) obj;
        // Never returns; rethrows with the status code, the message and the original exception.
        throw new CodedException(exception.status.code, exception.getMessage(), exception);
    }
}
