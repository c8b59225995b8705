/*
 * Gson-serialized pair of network facts: the active network's state code and whether it is
 * metered. Both are nullable and stay null until set. equals and hashCode compare both fields and
 * treat two nulls as equal. The int constructor ignores its argument.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSignals {
    @com.google.gson.annotations.SerializedName("active_network_state")
    public Integer activeNetworkState = null;
    @com.google.gson.annotations.SerializedName("active_network_metered")
    public Boolean activeNetworkMetered = null;

    public NetworkSignals() {
        this(0);
    }

    public NetworkSignals(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSignals)) {
            return false;
        }
        NetworkSignals networkSignals = (NetworkSignals) obj;
        if (!Intrinsics.areEqual(this.activeNetworkState, networkSignals.activeNetworkState) || !Intrinsics.areEqual(this.activeNetworkMetered, networkSignals.activeNetworkMetered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.activeNetworkState;
        int hashCode = num == null ? 0 : num.hashCode();
        Boolean bool = this.activeNetworkMetered;
        // hash = 31 * stateHash + meteredHash, with null counting as 0. For example, state 1 with
        // metered null gives 31, and Boolean.TRUE adds its hash, 1231.
        return (hashCode * 31) + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        Integer num = this.activeNetworkState;
        Boolean bool = this.activeNetworkMetered;
        return "NetworkSignals(activeNetworkState=" + num + ", isActiveNetworkMetered=" + bool + ")";
    }
}
