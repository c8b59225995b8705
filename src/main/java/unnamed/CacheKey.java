/*
 * Immutable composite key of a provider key and a host. It compares and hashes on both strings, so
 * equal pairs find the same map entry.
 */
package unnamed;

public final class CacheKey {
    public final String host;
    public final String providerKey;

    public CacheKey(String providerKey, String host) {
        this.providerKey = providerKey;
        this.host = host;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // Both fields must be non-null here and in hashCode, or a NullPointerException is
            // thrown.
            if (this.providerKey.equals(cacheKey.providerKey) && this.host.equals(cacheKey.host)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The provider key hash is weighted by 31 before the host hash is added, so swapping the
        // two strings usually gives a different hash.
        return this.host.hashCode() + (this.providerKey.hashCode() * 31);
    }

    public final String toString() {
        return "CacheKey(providerKey=" + this.providerKey + ", host=" + this.host + ")";
    }
}
