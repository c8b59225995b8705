/*
 * Two-argument acceptor whose shared INSTANCE always throws the error that Errors.failure builds
 * from its first argument.
 */
package unnamed;

public final class ThrowingConsumer4 implements Acceptor {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Runs once at class load. It chains five FieldTag links with indices 1 to 5 and passes
        // the chain to TagChain.finish.
        TagChain.finish(TagChain.link(FieldTag.class,
                TagChain.withIndex(TagChain.link(FieldTag.class,
                        TagChain.withIndex(TagChain.link(FieldTag.class,
                                TagChain.withIndex(TagChain.link(FieldTag.class,
                                        TagChain.withIndex(TagChain.link(FieldTag.class,
                                                new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The second argument is ignored, and this method never returns normally.
        throw Errors.failure(arg1);
    }
}
