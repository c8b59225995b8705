/*
 * An Acceptor whose write always throws Errors.unsupported for its object. Loading the class
 * builds, then discards, a nested chain tagging ReflectedMessageType with field numbers 1, 2 and
 * 3.
 */
package unnamed;

public final class MetricsConfigStub implements Acceptor {
    public static final MetricsConfigStub INSTANCE = new MetricsConfigStub();

    static {
        Class<ReflectedMessageType> first = ReflectedMessageType.class;
        Class<ReflectedMessageType> second = ReflectedMessageType.class;
        ChainBuilder.build(ChainBuilder.annotate(ReflectedMessageType.class, ChainBuilder.withTag(ChainBuilder.annotate(second, ChainBuilder.withTag(ChainBuilder.annotate(first, new FieldNumberSpec(1)), 2)), 3)));
    }

    @Override // unnamed.Acceptor
    public final void write(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
