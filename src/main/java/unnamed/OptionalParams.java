/*
 * Value object built by casting the five ConfigBundle2 slots into a config, a flag, a policy and
 * start/end boundaries. The mapping differs from CachedConfig: here owner holds a ConfigRecord,
 * while CachedConfig reads the same slot as a Long. equals and hashCode cover the same five
 * fields.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalParams {
    public final ConfigRecord config;
    public final Boolean enabled;
    public final PolicyRecord policy;
    public final Boundary start;
    public final Boundary end;

    public OptionalParams(ConfigBundle2 configBundle2) {
        this.config = (ConfigRecord) configBundle2.owner;
        this.enabled = (Boolean) configBundle2.switchPref;
        this.policy = (PolicyRecord) configBundle2.listPref;
        this.start = (Boundary) configBundle2.editPref;
        this.end = (Boundary) configBundle2.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalParams)) {
            return false;
        }
        OptionalParams optionalParams = (OptionalParams) obj;
        // Compares the five fields pairwise through ClampUtils.areEqual, interleaved with two
        // terms that compare null with null.
        if (ClampUtils.areEqual(this.config, optionalParams.config) && ClampUtils.areEqual(null, null) && ClampUtils.areEqual(this.enabled, optionalParams.enabled) && ClampUtils.areEqual(null, null) && ClampUtils.areEqual(this.policy, optionalParams.policy) && ClampUtils.areEqual(this.start, optionalParams.start) && ClampUtils.areEqual(this.end, optionalParams.end)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two slots, 1 and 3, are fixed at null, mirroring the null terms in equals.
        // Arrays.hashCode weights each value by its position, so reordering the slots changes
        // every hash.
        Object[] values = new Object[7];
        Boundary start = this.start;
        Boundary end = this.end;
        values[0] = this.config;
        values[1] = null;
        values[2] = this.enabled;
        values[3] = null;
        values[4] = this.policy;
        values[5] = start;
        values[6] = end;
        return Arrays.hashCode(values);
    }
}
