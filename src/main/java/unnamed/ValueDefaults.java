package unnamed;

/** The defaults a PersistedValue is built with; no member is called on it. */
public interface ValueDefaults {
}
