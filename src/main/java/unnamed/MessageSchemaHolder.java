/*
 * Provides a singleton Acceptor whose fail method always throws. Its static block also builds a
 * message schema for ReflectedMessageType by nesting SchemaBuilder calls. The schema is built from
 * the inside out: FieldNumberSpec(1) is wrapped by withType, then by withIndex with 2, then by
 * withType again, and so on up to index 12. A final withType wraps the outermost layer before
 * build, which gives twelve withType calls and eleven withIndex calls.
 */
package unnamed;

public final class MessageSchemaHolder implements Acceptor
{
    public static final MessageSchemaHolder INSTANCE;
    
    /**
     * Never returns normally: each call throws whatever Errors.unsupported builds from the first
     * argument, and the second argument is ignored.
     */
    @Override
    public final void fail(final Object o, final Object obj) {
        throw Errors.unsupported(o);
    }
    
    static {
        INSTANCE = new MessageSchemaHolder();
        final Class<ReflectedMessageType> classField = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField2 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField3 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField4 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField5 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField6 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField7 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField8 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField9 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField10 = ReflectedMessageType.class;
        final Class<ReflectedMessageType> classField11 = ReflectedMessageType.class;
        SchemaBuilder.build(SchemaBuilder.withType(ReflectedMessageType.class,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField2,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField3,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField4,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField5,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField6,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField7,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField8,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField9,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField10,
                SchemaBuilder.withIndex(SchemaBuilder.withType(classField11, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
