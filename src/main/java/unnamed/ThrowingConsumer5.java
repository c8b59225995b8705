package unnamed;

/**
 * Rejects every value: accept never returns normally and always throws the unsupported-value
 * failure.
 */
public final class ThrowingConsumer5 implements Acceptor {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        // Builds the descriptors for the tags 1, 2 and 3.
        FieldDescriptors.build(FieldDescriptors.withProperty(PropertyTag.class, FieldDescriptors.propertyTag(
                FieldDescriptors.withProperty(PropertyTag.class, FieldDescriptors.propertyTag(
                        FieldDescriptors.withProperty(PropertyTag.class, new PropertyTagValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // Throws for any input, including null.
        throw Errors.unsupported(value);
    }
}
