package unnamed;

public final class UnknownFieldException extends BaseException {
    public UnknownFieldException(int index) {
        super(ExceptionFactory.withIndex(index, "An unknown field for index "));
    }
}
