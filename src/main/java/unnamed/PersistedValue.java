package unnamed;

/**
 * Base of CachedStringValue: a value persisted under a key with defaults. It holds the key and the defaults the
 * subclass passes up; the five members below are the ones CachedStringValue overrides. Nothing else in the tree
 * names it, so what the base does with them stands in no file.
 */
public abstract class PersistedValue {
    public final String persistenceKey;
    public final ValueDefaults defaultValues;

    public PersistedValue(String persistenceKey, ValueDefaults defaultValues) {
        this.persistenceKey = persistenceKey;
        this.defaultValues = defaultValues;
    }

    public abstract Object getFallback();

    public abstract Object wrap(String rawValue);

    public abstract Object cast(Object value);

    public abstract Object getCached();

    public abstract void setCached(Object value);
}
