/*
 * Immutable pairing of a key class and a value class with the ValueConverter for that pair. It
 * holds the three references and adds no behavior.
 */
package unnamed;

public final class TypeConverterEntry {
    public final Class keyType;
    public final Class valueType;
    public final ValueConverter converter;

    public TypeConverterEntry(Class keyType, Class valueType, ValueConverter converter)
    {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
