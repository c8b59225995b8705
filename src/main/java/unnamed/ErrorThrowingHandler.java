/*
 * Registers a nested annotation descriptor once when the class loads, and rejects every accept
 * call by throwing.
 */
package unnamed;

public final class ErrorThrowingHandler implements Acceptor {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        // The five locals and the outer FieldAnnotation.class all name the same annotation type,
        // one for each nesting level.
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        Class<FieldAnnotation> fourthType = FieldAnnotation.class;
        Class<FieldAnnotation> fifthType = FieldAnnotation.class;
        // Builds from the inside out: FieldTag(1) is wrapped in the annotation, then tags 2
        // through 6 are added, each followed by another annotation layer, and the result is
        // registered.
        DescriptorBuilder.register(DescriptorBuilder.withAnnotation(FieldAnnotation.class,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(fifthType,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(fourthType,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(thirdType,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(secondType,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(firstType, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Always throws the error built from value; the second argument is ignored.
     */
    @Override
    public void accept(Object value, Object other) {
        throw Errors.errorFor(value);
    }
}
