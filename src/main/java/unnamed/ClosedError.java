/*
 * Failure result for a closed state that carries an optional cause. Equality and hashing depend
 * only on that cause, and a null cause is allowed.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedError extends FailureResult2 {
    public final Throwable cause;

    public ClosedError(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClosedError) {
            if (Intrinsics.areEqual(this.cause, ((ClosedError) obj).cause)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, which matches the null-safe equality check in equals.
        return th == null ? 0 : th.hashCode();
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
