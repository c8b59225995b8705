/*
 * An item that wraps a failure and is created with type code Integer.MAX_VALUE.
 */
package unnamed;

public final class ErrorResult extends TypedItem {
    public final Throwable throwable;

    public ErrorResult(Throwable throwable) {
        super(Integer.MAX_VALUE);
        this.throwable = throwable;
    }
}
