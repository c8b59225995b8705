/*
 * Holds a key and its ProviderState in volatile fields, so a write on one thread is visible to
 * reads on others.
 */
package unnamed;

public final class CachedEntry {
    public volatile ProviderState value;
    public volatile String key;
}
