/*
 * Encoder whose encode always throws the exception that Errors.wrap returns for its first
 * argument, and writes nothing. Its static block chains six ProtobufTag annotations through
 * DescriptorFactory, passing tag values 1 to 6 in order, and hands the chain to finish without
 * keeping the result.
 */
package unnamed;

public final class ThrowingEncoder2 implements Acceptor {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        Class<ProtobufTag> type1 = ProtobufTag.class;
        Class<ProtobufTag> type2 = ProtobufTag.class;
        Class<ProtobufTag> type3 = ProtobufTag.class;
        Class<ProtobufTag> type4 = ProtobufTag.class;
        Class<ProtobufTag> type5 = ProtobufTag.class;
        DescriptorFactory.finish(DescriptorFactory.annotate(ProtobufTag.class,
                DescriptorFactory.nextTag(DescriptorFactory.annotate(type5,
                DescriptorFactory.nextTag(DescriptorFactory.annotate(type4, DescriptorFactory.nextTag(DescriptorFactory.annotate(type3, DescriptorFactory.nextTag(DescriptorFactory.annotate(type2, DescriptorFactory.nextTag(DescriptorFactory.annotate(type1, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.wrap(obj);
    }
}
