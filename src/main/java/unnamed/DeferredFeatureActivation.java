/*
 * Immutable value pairing a feature key with two flags: the enabled state wanted and the enabled
 * state latched. Equality and hashing use all three fields, so two entries with the same key but
 * different flags are distinct.
 */
package unnamed;

public final class DeferredFeatureActivation {
    public final String key;
    public final boolean desiredEnabled;
    public final boolean latchedEnabled;

    public DeferredFeatureActivation(String key, boolean desiredEnabled, boolean latchedEnabled) {
        this.key = key;
        this.desiredEnabled = desiredEnabled;
        this.latchedEnabled = latchedEnabled;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeferredFeatureActivation) {
                DeferredFeatureActivation deferredFeatureActivation = (DeferredFeatureActivation) obj;
                // key is compared with equals directly, so equality needs a non-null key on this
                // side.
                return this.key.equals(deferredFeatureActivation.key) && this.desiredEnabled == deferredFeatureActivation.desiredEnabled && this.latchedEnabled == deferredFeatureActivation.latchedEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash is multiplied by 31 and mixed with desiredEnabled, then latchedEnabled's
        // Boolean hash is added; as in equals, the key must be non-null.
        return Boolean.hashCode(this.latchedEnabled) + HashSteps.mixBoolean(this.key.hashCode() * 31, this.desiredEnabled, 31);
    }

    @Override
    public final String toString() {
        return "DeferredFeatureActivation(key=" + this.key + ", desiredEnabled=" + this.desiredEnabled + ", latchedEnabled=" + this.latchedEnabled + ")";
    }

    public final boolean isDesiredEnabled() {
        return this.desiredEnabled;
    }

    public final boolean isLatchedEnabled() {
        return this.latchedEnabled;
    }
}
