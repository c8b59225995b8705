package unnamed;

/**
 * Lookup with an explicit release step once lookups are done.
 */
public interface ReleasableLookup extends KPropertyDelegate, k53 {
    Object get(Object obj);
    void release();
}
