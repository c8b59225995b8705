package unnamed;

/**
 * The telemetry context: an immutable array of key/value pairs (key at even index, value after it;
 * keys compared by identity). Copy-on-write: a change makes a new Scope2 (SuppressionUtil). The
 * attached one is read with current(); with none attached it is the empty root.
 */
public final class Scope2 {
    public static final Scope2 ROOT = new Scope2(new Object[0]);

    public final Object[] entries;

    public Scope2(Object[] entries) {
        this.entries = entries;
    }

    public static Scope2 current() {
        Scope2 scope = ContextRegistry.instance.current();
        return scope != null ? scope : ROOT;
    }

    /** The value stored under [key], or null. */
    public Object get(Object key) {
        for (int i = 0; i < this.entries.length; i += 2) {
            if (this.entries[i] == key) return this.entries[i + 1];
        }
        return null;
    }
}
