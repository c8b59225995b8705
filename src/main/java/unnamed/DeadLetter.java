/*
 * An immutable DeferPolicy value that carries a reason string. Equality and the hash code come
 * only from the reason, so two instances with equal reasons can stand in for each other.
 */
package unnamed;

public final class DeadLetter implements DeferPolicy {
    public final String reason;

    /**
     * The reason should not be null, because equals and hashCode both call methods on it.
     */
    public DeadLetter(String str) {
        this.reason = str;
    }

    public String getReason() {
        return this.reason;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeadLetter) && this.reason.equals(((DeadLetter) obj).reason);
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return Errors.concat("DeadLetter(reason=", this.reason, ")");
    }
}
