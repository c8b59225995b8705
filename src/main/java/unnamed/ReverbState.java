/*
 * Immutable pair of an isSupported flag and a nullable engineLabel; the no-argument form gives
 * false and null. equals and hashCode use both fields, with a null label hashing as 0, e.g. false
 * with null gives 1237 * 31 = 38347.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReverbState {
    public final boolean isSupported;
    public final String engineLabel;

    public ReverbState() {
        this(null, false);
    }

    /**
     * The label comes first and the flag second in this constructor's parameters.
     */
    public ReverbState(String engineLabel, boolean isSupported) {
        this.isSupported = isSupported;
        this.engineLabel = engineLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReverbState)) {
            return false;
        }
        ReverbState reverbState = (ReverbState) other;
        return this.isSupported == reverbState.isSupported && Intrinsics.areEqual(this.engineLabel, reverbState.engineLabel);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isSupported) * 31;
        String str = this.engineLabel;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ReverbState(isSupported=" + this.isSupported + ", engineLabel=" + this.engineLabel + ")";
    }
}
