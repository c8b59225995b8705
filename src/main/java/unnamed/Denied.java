/*
 * A StartResult variant holding the Throwable behind the refusal; two instances are equal exactly
 * when their causes are equal.
 */
package unnamed;

public final class Denied implements StartResult {
    public final Throwable cause;

    public Denied(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Denied) {
                // Throwable does not override equals, so this is identity: two distinct exceptions
                // with the same message are not equal. The cause must be non-null for equals and
                // hashCode.
                return this.cause.equals(((Denied) obj).cause);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Denied(cause=" + this.cause + ")";
    }
}
