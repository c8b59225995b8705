/*
 * Immutable snapshot of network status: four flags plus a connection type. isInternetReachable
 * combines the flags into one answer. Equality, hashing and the string form cover all five fields.
 */
package unnamed;

public final class InternetConnectionState {
    public final boolean hasNetwork;
    public final boolean hasInternetCapability;
    public final boolean isValidated;
    public final boolean isCaptivePortal;
    public final ConnectionType connectionType;

    public InternetConnectionState(boolean hasNetwork, boolean hasInternetCapability, boolean isValidated, boolean isCaptivePortal, ConnectionType connectionType) {
        this.hasNetwork = hasNetwork;
        this.hasInternetCapability = hasInternetCapability;
        this.isValidated = isValidated;
        this.isCaptivePortal = isCaptivePortal;
        this.connectionType = connectionType;
    }

    /**
     * True only when network, internet capability and validation are all present and the network
     * is not a captive portal. For example, flags true, true, true with captive portal true give
     * false.
     */
    public final boolean isInternetReachable() {
        boolean reachable;
        if (this.hasNetwork && this.hasInternetCapability && this.isValidated && !this.isCaptivePortal) {
            reachable = true;
        } else {
            reachable = false;
        }

        return reachable;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InternetConnectionState) {
                InternetConnectionState that = (InternetConnectionState)other;
                // The connectionType fields are compared with != by identity, not with equals; the
                // four flags are compared by value.
                if (this.hasNetwork != that.hasNetwork || this.hasInternetCapability != that.hasInternetCapability || this.isValidated != that.isValidated || this.isCaptivePortal != that.isCaptivePortal || this.connectionType != that.connectionType) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The four flags are folded in order through StringFormatter.mixHash with 31 as its
        // argument, and connectionType's hash is then added, with 0 for a null type.
        int combined = StringFormatter.mixHash(StringFormatter.mixHash(StringFormatter.mixHash(Boolean.hashCode(this.hasNetwork) * 31, this.hasInternetCapability, 31), this.isValidated, 31), this.isCaptivePortal, 31);
        ConnectionType type = this.connectionType;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        return combined + typeHash;
    }

    @Override
    public String toString() {
        return "InternetConnectionState(hasNetwork=" + this.hasNetwork + ", hasInternetCapability=" + this.hasInternetCapability + ", isValidated=" + this.isValidated + ", isCaptivePortal=" + this.isCaptivePortal + ", connectionType=" + this.connectionType + ")";
    }
}
