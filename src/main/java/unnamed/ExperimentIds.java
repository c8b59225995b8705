package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    /**
     * The arrays are stored as given, so later changes to them show up in equals and hashCode.
     */
    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentIdsBase) {
            ExperimentIdsBase other = (ExperimentIdsBase) obj;
            // Compares array contents, not references.
            if (Arrays.equals(this.clearBlob, ((ExperimentIds) other).clearBlob) && Arrays.equals(
                            this.encryptedBlob, ((ExperimentIds) other).encryptedBlob)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses content hashes to match equals; a null array hashes to 0.
        return ((Arrays.hashCode(this.clearBlob)
                        ^ 1000003)
                        * 1000003)
                ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        // Prints the array contents rather than their identities.
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
