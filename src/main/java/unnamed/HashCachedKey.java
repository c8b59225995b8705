/*
 * Base for keys that compute a hash against a SerializationSchema and can cache it in
 * memoizedHashCode.
 */
package unnamed;

public abstract class HashCachedKey {
    protected int memoizedHashCode;
    
    public abstract int computeHash(final SerializationSchema schema);
}
