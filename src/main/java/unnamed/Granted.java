/*
 * Wraps a Permit as a granted state; two instances are equal only when they hold the same Permit
 * object, compared by reference.
 */
package unnamed;

public final class Granted implements PermitState {
    public final Permit permit;

    public Granted(Permit permit) {
        this.permit = permit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Granted)) {
            return false;
        }
        return this.permit == ((Granted) obj).permit;
    }

    @Override
    public final int hashCode() {
        return this.permit.hashCode();
    }

    @Override
    public final String toString() {
        return "Granted(permit=" + this.permit + ")";
    }
}
