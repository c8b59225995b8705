/*
 * Singleton Acceptor whose static initializer registers one chain for ReflectedMessageType built
 * from field numbers 1 to 4. Its write method never writes anything and always throws the
 * exception Errors.createException builds from the record.
 */
package unnamed;

public final class ReflectiveFieldRegistry implements Acceptor {
    public static final ReflectiveFieldRegistry instance = new ReflectiveFieldRegistry();

    static {
        Class<ReflectedMessageType> cls = ReflectedMessageType.class;
        Class<ReflectedMessageType> cls2 = ReflectedMessageType.class;
        Class<ReflectedMessageType> cls3 = ReflectedMessageType.class;
        // Read the nesting from the inside out: FieldNumberSpec(1) first, then numbers 2, 3 and 4
        // in that order, with each layer tagged by ReflectedMessageType.
        ChainBuilder.register(ChainBuilder.withType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.withType(cls3, ChainBuilder.withNumber(ChainBuilder.withType(cls2, ChainBuilder.withNumber(ChainBuilder.withType(cls, new FieldNumberSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object record, Object output) {
        throw Errors.createException(record);
    }
}
