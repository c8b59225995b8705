/*
 * Inference result for an unavailable state, identified only by its reason text. The reason is
 * dereferenced without a null check in equals and hashCode, so it must not be null.
 */
package unnamed;

public final class UnavailableState implements InferenceResult {
    public final String reason;

    public UnavailableState(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first. Otherwise equality requires the same type and an equal
        // reason.
        if (this != obj) {
            if ((obj instanceof UnavailableState) && this.reason.equals(((UnavailableState) obj).reason)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Errors.concat("Unavailable(reason=", this.reason, ")");
    }
}
