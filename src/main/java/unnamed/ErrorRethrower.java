/*
 * A single shared Acceptor whose rethrow ignores its second argument and throws whatever
 * Errors.toError makes of the first. Its static initializer registers a descriptor that nests
 * FieldMarker annotations four deep, tagged 1 to 4 from the inside out.
 */
package unnamed;

public final class ErrorRethrower implements Acceptor {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Class<FieldMarker> innerType = FieldMarker.class;
        Class<FieldMarker> middleType = FieldMarker.class;
        Class<FieldMarker> outerType = FieldMarker.class;
        DescriptorBuilders.register(DescriptorBuilders.annotate(FieldMarker.class, DescriptorBuilders.withTag(DescriptorBuilders.annotate(outerType, DescriptorBuilders.withTag(DescriptorBuilders.annotate(middleType, DescriptorBuilders.withTag(DescriptorBuilders.annotate(innerType, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void rethrow(Object value, Object other) {
        throw Errors.toError(value);
    }
}
