/*
 * Immutable value pairing a client key with a feature descriptor. Equality compares both parts
 * with FlagFactory.equalsSafe, hashing combines both with Arrays.hashCode, and toString lists them
 * by name.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final ClientKey key;
    public final FeatureDescriptor feature;

    public FeatureKey(ClientKey key, FeatureDescriptor feature) {
        this.key = key;
        this.feature = feature;
    }

    public final ClientKey getKey() {
        return key;
    }

    public final FeatureDescriptor getFeature() {
        return feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) obj;
        return FlagFactory.equalsSafe(this.key, featureKey.key) && FlagFactory.equalsSafe(this.feature, featureKey.feature);
    }

    @Override
    public final int hashCode() {
        // Combines both fields so that equal pairs hash alike. Arrays.hashCode accepts null fields
        // and hashes them as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.add(this.key, "key");
        builder.add(this.feature, "feature");
        return builder.toString();
    }
}
