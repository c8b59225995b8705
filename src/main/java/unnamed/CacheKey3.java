/*
 * Lookup key that pairs a ValueType with a string tag. The hash is computed once in the
 * constructor from the two final fields, so it stays valid for the key's lifetime. The mutable
 * encoded array plays no part in equality or hashing.
 */
package unnamed;

public final class CacheKey3 {
    public final String tag;
    public final ValueType type;
    public byte[] encoded;

    public final int hash;

    public CacheKey3(ValueType type, String tag) {
        this.type = type;
        this.tag = tag;
        // A null tag fails here with a NullPointerException, so callers that may hold null should
        // use of().
        this.hash = ((1000003 ^ type.hashCode()) * 1000003) ^ tag.hashCode();
    }

    public static CacheKey3 of(ValueType type, String tag) {
        // A null tag is mapped to "", so of(t, null) equals of(t, "").
        return new CacheKey3(type, tag == null ? "" : tag);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey3) {
            CacheKey3 transportKey = (CacheKey3) obj;
            return type.equals(transportKey.type) && tag.equals(transportKey.tag);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return hash;
    }

    public String toString() {
        return tag;
    }
}
