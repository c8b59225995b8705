/*
 * Singleton Acceptor that rejects every write: accept throws the exception Errors.unsupported
 * creates for the given owner and never stores the value.
 */
package unnamed;

public final class LookupKeyPropertySetterStub
        implements Acceptor {
    public static final LookupKeyPropertySetterStub INSTANCE;

    @Override
    public final void accept(Object owner, Object value) {
        throw Errors.unsupported(owner);
    }

    static {
        LookupKeyPropertySetterStub obj = new LookupKeyPropertySetterStub();
        INSTANCE = obj;
        {
            Class<LookupKey> keyClass = LookupKey.class;
            // Class initialization also builds a ChainBuilder chain over LookupKey with nested
            // tags 1, 2 and 3, and discards the result.
            ChainBuilder.build(
                    ChainBuilder.attach(
                            LookupKey.class,
                            ChainBuilder.withTag(
                                    ChainBuilder.attach(
                                            keyClass, ChainBuilder.withTag(ChainBuilder.attach(keyClass, new TagValue(1)), 2)),
                                    3)));
        }
    }
}
