/*
 * Singleton Acceptor whose accept always throws the exception from Errors.unsupported for the
 * owner, so any attempt to set a value through it fails.
 */
package unnamed;

public final class LookupKeyInvalidSetter
        implements Acceptor {
    public static final LookupKeyInvalidSetter INSTANCE;

    @Override
    public final void accept(Object owner, Object value) {
        throw Errors.unsupported(owner);
    }

    static {
        LookupKeyInvalidSetter obj = new LookupKeyInvalidSetter();
        INSTANCE = obj;
        {
            Class<LookupKey> keyClass = LookupKey.class;
            // Creating the singleton also runs ChainBuilder over LookupKey with tags 1, 2 and 3,
            // nested inside out; the built result is not kept.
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
