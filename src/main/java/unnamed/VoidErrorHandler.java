/*
 * Acceptor whose accept always throws the exception Errors.toException makes from its payload. The
 * static block builds a ReflectedMessageType chain two deep, from field number 1 with step 2.
 */
package unnamed;

public final class VoidErrorHandler implements Acceptor {
    public static final VoidErrorHandler INSTANCE = new VoidErrorHandler();

    @Override
    public final void accept(Object payload, Object response) {
        throw Errors.toException(payload);
    }

    static {
        ChainBuilder.build(
                ChainBuilder.start(ReflectedMessageType.class,
                        ChainBuilder.addStep(
                                ChainBuilder.start(ReflectedMessageType.class, new FieldNumberSpec(1)),
                                2)));
    }
}
