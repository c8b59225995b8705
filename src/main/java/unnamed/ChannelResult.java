/*
 * Wraps the outcome of a channel operation, where a FailureResult2 value marks failure and a
 * ClosedError marks a closed channel. getOrThrow checks a raw value, and equality and hashing
 * follow the wrapped value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    public final Object value;

    public static final FailureResult2 FAILURE = new FailureResult2();

    public ChannelResult(Object value) {
        this.value = value;
    }

    /**
     * Returns quietly for any value that is not a FailureResult2. A ClosedError with a cause
     * rethrows that cause as is, and a closed channel without a cause, or any other failure,
     * reports an illegal state through CryptoComponentFactory.
     */
    public static final void getOrThrow(Object o) {
        if (!(o instanceof FailureResult2)) {
            return;
        }
        if (o instanceof ClosedError) {
            Throwable ex = ((ClosedError) o).cause;
            if (ex != null) {
                throw sneakyThrow(ex);
            }
            CryptoComponentFactory.throwIllegalStateMessage("Trying to call 'getOrThrow' on a channel closed without a cause");
        } else {
            CryptoComponentFactory.throwIllegalStateMessage("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        }
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) o).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A closed result prints as its ClosedError and anything else as Value(...), for example
        // Value(42) or Value(null).
        return (value instanceof ClosedError) ? ((ClosedError) value).toString() : "Value(" + value + ')';
    }

    // Rethrows the cause unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
