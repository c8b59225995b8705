package unnamed;

/**
 * The value type of a {@link FeatureFlag}: {@link BooleanValueType}, {@link StringValueType},
 * {@link IntType}, {@link LongValueType} or {@link DoubleValueType}. FeatureFlags.getFlagValue
 * converts a remote value to the flag's type.
 */
public abstract class BaseType {
    public final byte kind;

    public BaseType(byte kind) {
        this.kind = kind;
    }
}
